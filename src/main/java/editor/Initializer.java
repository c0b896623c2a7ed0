/*
 * Must run after the activity's panels and logoItems exist, since it reads them. It also resets
 * the shared mode to 1.
 */
package editor;

import com.bradezo.logomakerplus.Create_Class;

/** Opens the editor on the logo panel, with the logo button and tab marked and the logo grid filled. */
public class Initializer {
    public static void init(Create_Class activity) {
        LogoPresets.selectedMode = 1;
        LayoutToggler.toggle(activity.logoRelative, activity.backRelative, activity.textRelative, 1);
        activity.highlightTab(1);
        activity.highlightTab(7);
        activity.populateRecycler(1, activity.logoItems);
    }
}
