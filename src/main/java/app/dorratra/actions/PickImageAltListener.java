/*
 * Opens the system content picker limited to images when clicked, then closes the dialog that held
 * the button.
 */
package app.dorratra.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bradezo.logomakerplus.Create_Class;

public class PickImageAltListener implements View.OnClickListener {
    public final Create_Class activity;
    public final Dialog dialog;

    public PickImageAltListener(Create_Class activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        // Request code 100 is what the activity receives in its result callback, which tells this
        // pick apart from the one started with 1001.
        activity.startActivityForResult(intent, 100);
        dialog.dismiss();
    }
}
