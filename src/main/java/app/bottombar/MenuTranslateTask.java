package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateTask implements Runnable {
    public final BottomAppBar bottomBar;
    public final boolean fabAttached;
    public final int fabAlignmentMode;
    public final ActionMenuView menuView;

    public MenuTranslateTask(BottomAppBar bar, ActionMenuView view, int alignmentMode, boolean attached) {
        bottomBar = bar;
        menuView = view;
        fabAlignmentMode = alignmentMode;
        fabAttached = attached;
    }

    /**
     * Runnable so it can be posted to the menu view. It sets translationX to the bar's translation
     * for this view, alignment mode and attached flag.
     */
    @Override
    public void run() {
        menuView.setTranslationX(bottomBar.getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabAttached));
    }
}
