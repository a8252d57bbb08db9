package com.seldelix.new_audio_1.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The tuner chart: the target note, the current frequency and how far off it is in cents, with the
 * recent offsets plotted over time (newest at the top) against an in-tune band.
 * In manual mode the target is the last selected tone; in auto mode it is the auto tone nearest to
 * the current frequency.
 */
public class InstrumentCharView extends View {
    /**
     * Offsets beyond ±50 cents are drawn at the chart's edge. The cents readout still shows the
     * real value.
     */
    private static final float RANGE_CENTS = 50f;
    /**
     * The in-tune test is inclusive: an offset of exactly ±5 cents counts as in tune.
     */
    private static final float IN_TUNE_CENTS = 5f;
    /**
     * The history keeps at most this many offsets. This count also fixes the row spacing of the
     * plot.
     */
    private static final int HISTORY = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<Double> history = new ArrayList<>();

    private boolean auto;
    private String[] autoNames;
    private double[] autoHz;
    private String selectedName;
    private double selectedHz;

    private String autoTargetName;
    private double currentHz;
    private double cents;
    private boolean hasOffset;

    public InstrumentCharView(Context context) {
        super(context);
    }

    public InstrumentCharView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Switching mode keeps both targets, so a tone selected just before auto goes off stays the
     * manual target. A change of target hides the offset until the next frequency comes in.
     */
    public void setAuto(boolean auto) {
        this.auto = auto;
        hasOffset = false;
        invalidate();
    }

    /**
     * Clears the targets, the current frequency and the history; the mode stays.
     */
    public void reset() {
        autoNames = null;
        autoHz = null;
        selectedName = null;
        selectedHz = 0;
        autoTargetName = null;
        currentHz = 0;
        hasOffset = false;
        history.clear();
        invalidate();
    }

    public void setAutoTone(String[] names, double[] hz) {
        autoNames = names;
        autoHz = hz;
        hasOffset = false;
        invalidate();
    }

    public void setSelectedTone(String name, double hz) {
        selectedName = name;
        selectedHz = hz;
        hasOffset = false;
        invalidate();
    }

    /**
     * Values of 0 or less (silence) are ignored.
     */
    public void setCurrentHz(double hz) {
        if (hz <= 0) {
            return;
        }
        currentHz = hz;
        // In auto mode the target starts at 0, so the loop always takes the first auto tone before
        // it compares distances.
        double targetHz = auto ? 0 : selectedHz;
        autoTargetName = null;
        // The loop runs only in auto mode. It picks the tone nearest in cents, not in Hz. On a tie
        // the earlier tone stays, because the comparison is strict. autoNames must be at least as
        // long as autoHz.
        for (int i = 0; auto && autoHz != null && i < autoHz.length; i++) {
            if (targetHz == 0 || Math.abs(centsBetween(hz, autoHz[i])) < Math.abs(centsBetween(hz, targetHz))) {
                targetHz = autoHz[i];
                autoTargetName = autoNames[i];
            }
        }
        // With no target (manual mode with no selected tone, or auto mode with no tones), the
        // frequency is still shown but nothing is added to the history.
        hasOffset = targetHz > 0;
        if (hasOffset) {
            cents = centsBetween(hz, targetHz);
            history.add(0, cents);
            if (history.size() > HISTORY) {
                // The newest offset is at index 0, so dropping index HISTORY discards the oldest
                // and keeps 60.
                history.remove(HISTORY);
            }
        }
        invalidate();
    }

    private static double centsBetween(double hz, double targetHz) {
        // Worked example: 445 Hz against 440 Hz gives about +19.6 cents, and 880 Hz against 440 Hz
        // gives +1200.
        return 1200 * Math.log(hz / targetHz) / Math.log(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float density = getResources().getDisplayMetrics().density;
        String targetName = auto ? autoTargetName : selectedName;
        boolean inTune = hasOffset && Math.abs(cents) <= IN_TUNE_CENTS;
        int stateColor = !hasOffset ? 0xFF2B2B3A : inTune ? 0xFF2E9E4F : 0xFFE0662A;

        // Texts: target name, then current frequency and cents.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(stateColor);
        paint.setTextSize(36 * density);
        float y = 40 * density;
        canvas.drawText(targetName != null ? targetName : "--", w / 2, y, paint);
        paint.setColor(0xFF2B2B3A);
        paint.setTextSize(14 * density);
        y += 24 * density;
        String hzText = currentHz > 0 ? String.format(Locale.US, "%.2f Hz", currentHz) : "-- Hz";
        if (hasOffset) {
            hzText += String.format(Locale.US, "   %+.0f cents", cents);
        }
        canvas.drawText(hzText, w / 2, y, paint);

        // Chart: -50..+50 cents across, the in-tune band in the middle, newest offset at the top.
        float top = y + 16 * density;
        float bottom = h - 8 * density;
        // On a view too short for the chart, only the texts are drawn.
        if (bottom <= top) {
            return;
        }
        float centerX = w / 2;
        // This is pixels per cent, so that ±50 cents spans the width less an 8dp margin on each
        // side. Example: 1080 px wide at density 3 gives (540 - 24) / 50 = 10.32 px per cent.
        float scale = (w / 2 - 8 * density) / RANGE_CENTS;
        paint.setColor(0x332E9E4F);
        canvas.drawRect(centerX - IN_TUNE_CENTS * scale, top, centerX + IN_TUNE_CENTS * scale, bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFF9A9AA8);
        canvas.drawLine(centerX, top, centerX, bottom, paint);
        canvas.drawLine(centerX - RANGE_CENTS * scale, bottom, centerX + RANGE_CENTS * scale, bottom, paint);
        if (history.isEmpty()) {
            return;
        }
        // The spacing is fixed by HISTORY rather than by the current size. A full history reaches
        // the bottom, and a shorter one leaves the lower part empty.
        float step = (bottom - top) / (HISTORY - 1);
        path.reset();
        for (int i = 0; i < history.size(); i++) {
            float x = centerX + (float) clamp(history.get(i)) * scale;
            if (i == 0) {
                path.moveTo(x, top);
            } else {
                path.lineTo(x, top + i * step);
            }
        }
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFF2B2B3A);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(stateColor);
        canvas.drawCircle(centerX + (float) clamp(history.get(0)) * scale, top, 6 * density, paint);
    }

    private static double clamp(double c) {
        return Math.max(-RANGE_CENTS, Math.min(RANGE_CENTS, c));
    }
}
