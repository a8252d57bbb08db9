package com.seldelix.new_audio_1.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * One beat of the metronome bar: a rounded block, full height for the downbeat and shorter for the
 * other beats, drawn in the highlight colour while its beat sounds.
 */
public class NoteBlockView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean drawFull;
    private boolean drawBeat;

    public NoteBlockView(Context context) {
        super(context);
    }

    public void setDrawFull(boolean drawFull) {
        this.drawFull = drawFull;
        invalidate();
    }

    public void setDrawBeat(boolean drawBeat) {
        this.drawBeat = drawBeat;
        invalidate();
    }

    /**
     * The height is 80dp unless the parent fixes it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 80dp in pixels. For example, 240 px at density 3.
        int height = (int) (80 * getResources().getDisplayMetrics().density);
        // resolveSize uses the parent's size when it is exact, and caps 80dp at the parent's limit
        // when the size is at most that limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // The corner radius is a sixth of the width, whatever the block's height.
        float radius = getWidth() / 6f;
        // The short block starts 40% down, so it is 60% of the height.
        rect.set(0, drawFull ? 0 : h * 0.4f, getWidth(), h);
        paint.setColor(drawBeat ? 0xFFF5A623 : 0xFFD5D5DE);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
