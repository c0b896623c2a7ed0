/*
 * Draws a fixed string with its own paint and sizes itself from that paint's metrics.
 */
package text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.xiaopo.flying.sticker.Sticker;

/** A sticker of typed text, drawn with its public paint: its color, typeface and alpha are the sticker's. */
public class TextSticker extends Sticker {
    public final String text;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSticker(String text) {
        this.text = text;
        paint.setTextSize(64);
        paint.setColor(Color.BLACK);
    }

    @Override
    public void draw(Canvas canvas) {
        // Ascent is negative, so a baseline at -ascent puts the top of the text at y 0. With an
        // ascent of -60, for example, the baseline sits at 60.
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }
}
