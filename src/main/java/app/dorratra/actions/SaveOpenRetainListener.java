/*
 * Saves the sticker canvas and opens the saved-logo screen when clicked, keeping the background
 * image as it is. It shares the editor activity's static sticker view and background image, and
 * dismisses the dialog as its last step.
 */
package app.dorratra.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bradezo.logomakerplus.Constants.LogoSaved_Class;
import com.bradezo.logomakerplus.Create_Class;

import app.dorratra.tasks.SaveLogoTask;

public class SaveOpenRetainListener implements View.OnClickListener {
    public final Create_Class activity;
    public final Dialog dialog;

    public SaveOpenRetainListener(Create_Class activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Like the other save action, but the background is only redrawn, not cleared. The view is
        // locked if needed and always unlocked after the save task starts.
        if (!Create_Class.stickerView.locked) {
            Create_Class.stickerView.locked = true;
            Create_Class.stickerView.invalidate();
            Create_Class.backgroundImage.invalidate();
            // The task gets the sticker view and the activity; the saved-logo screen is started as
            // soon as execute() returns, without any result from the task.
            new SaveLogoTask(Create_Class.stickerView, activity).execute();
            activity.startActivity(new Intent(activity, LogoSaved_Class.class));
        } else {
            Create_Class.backgroundImage.invalidate();
            new SaveLogoTask(Create_Class.stickerView, activity).execute();
            activity.startActivity(new Intent(activity, LogoSaved_Class.class));
        }
        Create_Class.stickerView.locked = false;
        Create_Class.stickerView.invalidate();
        dialog.dismiss();
    }
}
