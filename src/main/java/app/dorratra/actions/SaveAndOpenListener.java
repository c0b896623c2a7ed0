/*
 * Saves the current sticker canvas as a logo and opens the saved-logo screen when clicked. It
 * works on the editor activity's static sticker view and background image rather than on fields of
 * its own. The background is stripped before the save task is created and given its default
 * drawable back after, and the dialog is dismissed last.
 */
package app.dorratra.actions;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bradezo.logomakerplus.Constants.LogoSaved_Class;
import com.bradezo.logomakerplus.Create_Class;
import com.bradezo.logomakerplus.R;

import app.dorratra.tasks.SaveLogoTask;

public class SaveAndOpenListener implements View.OnClickListener {
    public final Create_Class activity;
    public final Dialog dialog;

    public SaveAndOpenListener(Create_Class activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Both branches do the same work; the first also locks the view and redraws first. Either
        // way, the view is unlocked at the end.
        if (!Create_Class.stickerView.locked) {
            Create_Class.stickerView.locked = true;
            Create_Class.stickerView.invalidate();
            // Clearing the color filter, background resource, background drawable and bitmap
            // leaves the background image empty while the save task is created and started.
            Create_Class.backgroundImage.setColorFilter(Color.TRANSPARENT);
            Create_Class.backgroundImage.setBackgroundResource(0);
            Create_Class.backgroundImage.setBackground(null);
            Create_Class.backgroundImage.setImageBitmap(null);
            new SaveLogoTask(Create_Class.stickerView, activity).execute();
            // Put back right after execute() returns, so the editor shows its default background
            // again behind the stickers.
            Create_Class.backgroundImage.setBackgroundResource(R.drawable.image_bg);
            activity.startActivity(new Intent(activity, LogoSaved_Class.class));
        } else {
            Create_Class.backgroundImage.setColorFilter(Color.TRANSPARENT);
            Create_Class.backgroundImage.setBackgroundResource(0);
            Create_Class.backgroundImage.setBackground(null);
            Create_Class.backgroundImage.setImageBitmap(null);
            new SaveLogoTask(Create_Class.stickerView, activity).execute();
            Create_Class.backgroundImage.setBackgroundResource(R.drawable.image_bg);
            activity.startActivity(new Intent(activity, LogoSaved_Class.class));
        }
        // Runs on both paths, so the sticker view always ends up unlocked and redrawn, whatever
        // its lock state was on entry.
        Create_Class.stickerView.locked = false;
        Create_Class.stickerView.invalidate();
        dialog.dismiss();
    }
}
