/*
 * Opens the system content picker limited to images when clicked, then closes the dialog that held
 * the button.
 */
package app.dorratra.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bradezo.logomakerplus.Create_Class;

public class PickImageListener implements View.OnClickListener {
    public final Create_Class activity;
    public final Dialog dialog;

    public PickImageListener(Create_Class activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        // Request code 1001 comes back with the chosen image in the activity's result callback,
        // separating this pick from the one that uses 100.
        activity.startActivityForResult(intent, 1001);
        dialog.dismiss();
    }
}
