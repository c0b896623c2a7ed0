package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import r5.e_2;

/**
 * Stand-in for the sticker library's view: a FrameLayout that draws its children (the background
 * image), then each sticker, then a frame around the current sticker unless B is set.
 */
public class StickerView extends FrameLayout {
    /** True hides the frame around the current sticker. */
    public boolean B;
    /** The stickers, in drawing order. */
    public final List<e_2> g = new ArrayList<>();
    /** The current sticker. */
    public e_2 A;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.DKGRAY);
    }

    /** Adds the sticker centred on the view, at most half its size, and makes it current. */
    public void a(e_2 sticker) {
        float scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        g.add(sticker);
        A = sticker;
        invalidate();
    }

    public e_2 getCurrentSticker() {
        return A;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (e_2 sticker : g) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (A != null && !B) {
            RectF frame = new RectF(0, 0, A.getWidth(), A.getHeight());
            A.matrix.mapRect(frame);
            canvas.drawRect(frame, framePaint);
        }
    }
}
