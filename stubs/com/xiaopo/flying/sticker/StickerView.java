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

/**
 * Stand-in for the sticker library's view: a FrameLayout that draws its children (the background
 * image), then each sticker, then a frame around the current sticker unless the view is locked.
 */
public class StickerView extends FrameLayout {
    /** True locks the view: no frame is drawn around the current sticker. */
    public boolean locked;
    /** The stickers, in drawing order. */
    public final List<Sticker> stickers = new ArrayList<>();
    /** The current sticker. */
    public Sticker handlingSticker;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.DKGRAY);
    }

    /** Adds the sticker centred on the view, at most half its size, and makes it current. */
    public void addSticker(Sticker sticker) {
        // The library scales a sticker to half the view even when that enlarges it, and waits for
        // layout first; this one never enlarges and works at once, so an unsized view gives a
        // scale of 0.
        float scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (handlingSticker != null && !locked) {
            RectF frame = new RectF(0, 0, handlingSticker.getWidth(), handlingSticker.getHeight());
            handlingSticker.matrix.mapRect(frame);
            canvas.drawRect(frame, framePaint);
        }
    }
}
