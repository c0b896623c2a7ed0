/*
 * Turns the typed string into a TextSticker on the static sticker view. The dialog and its field
 * come from the caller.
 */
package editor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bradezo.logomakerplus.Create_Class;

import text.TextSticker;

/**
 * The add button of the text dialog: puts the typed text on the canvas as a TextSticker and closes
 * the dialog. An empty field adds nothing, says so, and leaves the dialog open.
 */
public class AddTextClickListener implements View.OnClickListener {
    public final EditText editText;
    public final Create_Class activity;
    public final Dialog dialog;

    public AddTextClickListener(EditText editText, Create_Class activity, Dialog dialog) {
        this.editText = editText;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = editText.getText().toString();
        // Only a zero-length string is refused. Spaces are not trimmed, so a field of blanks
        // becomes a sticker.
        if (text.isEmpty()) {
            Toast.makeText(activity, "Type some text first", Toast.LENGTH_SHORT).show();
            return;
        }
        Create_Class.stickerView.addSticker(new TextSticker(text));
        // Dismissed only after a sticker is added, so the empty-field path is the only one that
        // leaves the dialog open.
        dialog.dismiss();
    }
}
