package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Stand-in for the sticker library's sticker: something drawn in its own bounds, from (0, 0) to
 * its width and height, and placed on the StickerView by its matrix.
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** Sets the alpha, 0 to 255, the sticker is drawn with. */
    public abstract void setAlpha(int alpha);

    /** Releases the sticker once it leaves the view; this stand-in holds nothing to let go. */
    public void release() {
    }
}
