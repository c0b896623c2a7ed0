/*
 * Paints a left-to-right gradient onto the canvas background or onto the selected text sticker,
 * chosen by the mode fixed at construction.
 */
package editor;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bradezo.logomakerplus.Create_Class;

import text.TextSticker;

/** A swatch of the background (mode 1) or text (mode 2) color and gradient rows. */
public class GradientClickListener implements View.OnClickListener {
    public final int[] gradient;
    public final int mode;

    public GradientClickListener(int[] gradient, int mode) {
        this.gradient = gradient;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Mode 1 ignores the current sticker; any other mode acts only on a selected TextSticker.
        if (mode == 1) {
            Create_Class.backgroundImage.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient));
        } else if (Create_Class.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) Create_Class.stickerView.getCurrentSticker();
            // The shader spans x 0 to the sticker's width as measured now. CLAMP repeats the end
            // colours past that width, and null positions spread the colours evenly.
            textSticker.paint.setShader(new LinearGradient(0, 0, textSticker.getWidth(), 0, gradient, null, Shader.TileMode.CLAMP));
            Create_Class.stickerView.invalidate();
        }
    }
}
