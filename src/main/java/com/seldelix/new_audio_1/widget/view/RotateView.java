package com.seldelix.new_audio_1.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The tempo dial: a 270 degree arc open at the bottom, from min at the lower left to max at the
 * lower right, with a knob at the value. Dragging round the dial sets the value; the listener hears
 * each change with finish false and the last value with finish true when the finger lifts.
 */
public class RotateView extends View {
    /**
     * Canvas angles run clockwise from three o'clock, so 135 is the lower left. The arc ends at
     * 135 + 270 = 405, which is the lower right.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;

    public interface OnTempChangeListener {
        void onTempChange(int temp, boolean finish);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int min = 0;
    private int max = 100;
    private int value;
    private OnTempChangeListener listener;

    public RotateView(Context context) {
        super(context);
    }

    public RotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(int min, int max, int value) {
        this.min = min;
        this.max = max;
        setValue(value);
    }

    /**
     * Clamps to the range and redraws; the listener is not called.
     */
    public void setValue(int value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setOnTempChangeListener(OnTempChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is what makes the view receive the later move and up
                // events.
                moveTo(event.getX(), event.getY(), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX(), event.getY(), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    // Up and cancel both report the current value as final.
                    listener.onTempChange(value, true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Maps the touch angle onto the arc; a touch in the open gap takes the nearer end. While
     * dragging, a jump of more than half the range (across the gap) is ignored, so the value stops
     * at an end instead of wrapping round.
     */
    private void moveTo(float x, float y, boolean down) {
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // This is the angle past the arc's start, normalised into [0, 360). Java's % can return a
        // negative number, hence the + 360 and the second %. Example: a touch straight below the
        // centre is at 90°, which becomes 315.
        double a = ((angle - START_ANGLE) % 360 + 360) % 360;
        // The gap covers 270 to 360 and its middle is 315. Below 315 snaps to max and from 315 up
        // snaps to min, so straight down gives min.
        double fraction = a <= SWEEP ? a / SWEEP : (a < (SWEEP + 360) / 2 ? 1 : 0);
        // Example: with a range of 40..240, a fraction of 0.5 gives 140.
        int newValue = (int) Math.round(min + fraction * (max - min));
        // A first touch may jump anywhere. An unchanged value never notifies. The half range uses
        // integer division.
        if (newValue == value || (!down && Math.abs(newValue - value) > (max - min) / 2)) {
            return;
        }
        value = newValue;
        invalidate();
        if (listener != null) {
            listener.onTempChange(value, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 10 * density;
        // The margin of one stroke keeps both the stroke and the knob, whose radius is the stroke,
        // inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // An empty range (max equal to min) draws no progress instead of dividing by zero.
        float sweep = max > min ? SWEEP * (value - min) / (max - min) : 0;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFDDDDE4);
        canvas.drawArc(oval, START_ANGLE, SWEEP, false, paint);
        paint.setColor(0xFFF5A623);
        canvas.drawArc(oval, START_ANGLE, sweep, false, paint);

        double knob = Math.toRadians(START_ANGLE + sweep);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF2B2B3A);
        canvas.drawCircle(cx + (float) (radius * Math.cos(knob)), cy + (float) (radius * Math.sin(knob)),
                stroke, paint);
    }
}
