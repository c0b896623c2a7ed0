/*
 * One instance per swatch holds the shared colour array and its index; the colour is read from the
 * array at tap time.
 */
package editor;

import android.graphics.PorterDuff;
import android.view.View;

import com.bradezo.logomakerplus.Create_Class;
import com.xiaopo.flying.sticker.DrawableSticker;

/** A swatch of the logo color row: tints the current logo sticker with colors[index]. */
public class ColorClickListener implements View.OnClickListener {
    public final int[] colors;
    public final int index;

    public ColorClickListener(int[] colors, int index) {
        this.colors = colors;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Text stickers, and a tap with nothing selected, are left untouched.
        if (Create_Class.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            ((DrawableSticker) Create_Class.stickerView.getCurrentSticker()).drawable.setColorFilter(colors[index], PorterDuff.Mode.SRC_ATOP);
            Create_Class.stickerView.invalidate();
        }
    }
}
