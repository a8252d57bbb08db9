package com.example.guitar.chord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A square chord box: six strings (index 0 = low E, on the left), the frets of the shape, a dot per
 * fretted string, "X" over muted and "O" over open strings, and a barre where ChordAnalyzer finds
 * one. Shapes that reach past fret 5 start at their lowest fret, which is labelled at the left.
 */
public class ChordView extends View {
    private static final int STRINGS = 6;
    private static final int MIN_ROWS = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Chord chord;

    public ChordView(Context context) {
        this(context, null);
    }

    public ChordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(0xFF2B2B3A);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setColor(0xFF2B2B3A);
        textPaint.setColor(0xFF2B2B3A);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A null chord, or one with null frets, draws an empty box.
     */
    public void setChord(Chord chord) {
        this.chord = chord;
        invalidate();
    }

    public Chord getChord() {
        return chord;
    }

    /**
     * Always square: the side is the smaller of the two sizes offered, so callers may read the
     * measured height as the width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED side counts as unbounded, so the minimum takes the other side.
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(w, h);
        // Both sides unbounded falls back to 200 dp; at density 2.0 that is 400 px.
        if (size == Integer.MAX_VALUE) {
            size = (int) (200 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller side is used, so the box stays square even if the layout stretches the view.
        float size = Math.min(getWidth(), getHeight());
        float left = size * 0.2f;
        // The margins leave room for the fret label on the left and the X and O marks above the
        // box.
        float right = size * 0.88f;
        float top = size * 0.2f;
        float bottom = size * 0.94f;
        // At size 200 the strings run from x 40 to 176, so stringGap = 136 / 5 = 27.2.
        float stringGap = (right - left) / (STRINGS - 1);

        int[] frets = chord != null ? chord.getFrets() : null;
        int startFret = 1;
        int rows = MIN_ROWS;
        // Shapes with maxFret of 5 or less are drawn from fret 1 in five rows. With maxFret 8 and
        // minFret 5 the box starts at fret 5 with max(5, 4) = 5 rows; maxFret 10 and minFret 3
        // give 8 rows.
        if (frets != null && chord.maxFret() > MIN_ROWS) {
            startFret = chord.minFret();
            rows = Math.max(MIN_ROWS, chord.maxFret() - startFret + 1);
        }
        float fretGap = (bottom - top) / rows;
        // Lines are never thinner than 1 px; at size 240 they are 2 px.
        float stroke = Math.max(1f, size / 120f);

        // Strings and frets; the nut is thick when the box starts at fret 1.
        linePaint.setStrokeWidth(stroke);
        for (int s = 0; s < STRINGS; s++) {
            float x = left + s * stringGap;
            canvas.drawLine(x, top, x, bottom, linePaint);
        }
        for (int r = 0; r <= rows; r++) {
            float y = top + r * fretGap;
            canvas.drawLine(left, y, right, y, linePaint);
        }
        if (startFret == 1) {
            linePaint.setStrokeWidth(stroke * 4);
            canvas.drawLine(left, top, right, top, linePaint);
            // The width is put back because the X and O marks below draw with the same paint.
            linePaint.setStrokeWidth(stroke);
        } else {
            textPaint.setTextSize(fretGap * 0.5f);
            // Subtracting half of ascent plus descent centres the digits vertically in the first
            // row.
            canvas.drawText(String.valueOf(startFret), left / 2,
                    top + fretGap / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        if (frets == null) {
            return;
        }

        float radius = Math.min(stringGap, fretGap) * 0.36f;
        // barreShape is asked only when minFret() is above 0. barre[0] is the fret and barre[1]
        // the number of strings.
        int[] barre = chord.minFret() > 0 ? new ChordAnalyzer().barreShape(chord) : null;
        // A barre counts its strings from the high E side; it is drawn only when both of its end
        // strings are pressed on its fret.
        if (barre != null && barre[1] > 1 && frets[STRINGS - barre[1]] == barre[0]
                && frets[STRINGS - 1] == barre[0]) {
            // Adding 0.5 puts the barre in the middle of its row: fret 5 with startFret 5 lands
            // halfway down the first row.
            float y = top + (barre[0] - startFret + 0.5f) * fretGap;
            // Index STRINGS - barre[1] is the leftmost barred string, so barre[1] 6 starts at
            // string 0 and 5 at string 1. The bar runs to the right edge, and the radius overhang
            // covers the end dots.
            canvas.drawRoundRect(left + (STRINGS - barre[1]) * stringGap - radius, y - radius,
                    right + radius, y + radius, radius, radius, dotPaint);
        }
        // The marks sit 9% of the size above the top line, inside the 20% margin.
        float markY = top - size * 0.09f;
        float mark = size * 0.035f;
        for (int s = 0; s < STRINGS; s++) {
            float x = left + s * stringGap;
            // A negative fret draws an X, so any negative value counts as muted.
            if (frets[s] < 0) {
                canvas.drawLine(x - mark, markY - mark, x + mark, markY + mark, linePaint);
                canvas.drawLine(x - mark, markY + mark, x + mark, markY - mark, linePaint);
            } else if (frets[s] == 0) {
                canvas.drawCircle(x, markY, mark, linePaint);
            } else {
                // A dot sits mid-row: fret 3 with startFret 1 is drawn 2.5 rows below the top.
                canvas.drawCircle(x, top + (frets[s] - startFret + 0.5f) * fretGap, radius, dotPaint);
            }
        }
    }
}
