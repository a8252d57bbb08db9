package com.seldelix.new_audio_1.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.guitar.SoundPlayManager;

/**
 * A guitar neck lying across the view: the nut on the left, frets to the right, six strings with
 * the high E on top and the low E (string 0) at the bottom. The frets given by setFrets are marked;
 * touching a string, or sliding across strings to strum, sounds each string at its held fret (open
 * when nothing is held). Muted strings, and frets past 8 (no samples), stay silent.
 */
public class GuitarView extends View {
    private static final int STRINGS = 6;
    private static final int FRETS = 12;
    private static final int MAX_SAMPLED_FRET = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] frets;
    private int lastString = -1;

    public GuitarView(Context context) {
        super(context);
    }

    public GuitarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Strings 0..5 from low E; -1 muted, 0 open, n the fret. Null clears the neck.
     */
    public void setFrets(int[] frets) {
        this.frets = frets;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch forgets the last string, so pressing the same string again sounds
                // it.
                lastString = -1;
                // fall through: the string under the finger sounds at once
            case MotionEvent.ACTION_MOVE:
                int string = stringAt(event.getY());
                // A slide sounds each string once as the finger enters it, which makes the strum.
                if (string != lastString) {
                    lastString = string;
                    play(string);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastString = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The string nearest to y, counting from the bottom (low E).
     */
    private int stringAt(float y) {
        float gap = getHeight() / (float) STRINGS;
        // Clamped to 0..5, so a finger dragged above or below the view maps to the edge string.
        int fromTop = Math.max(0, Math.min(STRINGS - 1, (int) (y / gap)));
        // Example: a height of 600 gives a gap of 100, and y 50 is band 0 from the top, which is
        // string 5, the high E.
        return STRINGS - 1 - fromTop;
    }

    private void play(int string) {
        // frets needs an entry for each of the six strings. Without frets, every string sounds
        // open.
        int fret = frets != null ? frets[string] : 0;
        if (fret < 0 || fret > MAX_SAMPLED_FRET) {
            return;
        }
        SoundPlayManager manager = SoundPlayManager.getInstance(getContext());
        manager.play(manager.soundIds[string][fret], 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float density = getResources().getDisplayMetrics().density;
        float stringGap = h / STRINGS;
        // The nut takes 16 dp, and the twelve fret gaps share the rest of the width.
        float nutX = 16 * density;
        float fretGap = (w - nutX) / FRETS;

        // Fingerboard, nut and frets.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFE8D3B0);
        canvas.drawRect(nutX, 0, w, h, paint);
        paint.setColor(0xFF2B2B3A);
        canvas.drawRect(nutX - 4 * density, 0, nutX, h, paint);
        paint.setColor(0xFF9A9AA8);
        paint.setStrokeWidth(2 * density);
        for (int f = 1; f <= FRETS; f++) {
            float x = nutX + f * fretGap;
            canvas.drawLine(x, 0, x, h, paint);
        }

        // Strings, thicker toward the low E at the bottom, with each held fret marked.
        for (int s = 0; s < STRINGS; s++) {
            // String s is centred in its band counted from the bottom, matching stringAt.
            float y = h - (s + 0.5f) * stringGap;
            paint.setColor(0xFF5A5A66);
            // Widths run from 3.5 dp for the low E down to 1 dp for the high E.
            paint.setStrokeWidth((3.5f - s * 0.5f) * density);
            canvas.drawLine(0, y, w, y, paint);
            if (frets == null) {
                continue;
            }
            float r = Math.min(stringGap, fretGap) * 0.32f;
            if (frets[s] < 0) {
                paint.setColor(0xFFE0662A);
                paint.setStrokeWidth(2 * density);
                // A muted string gets a cross in the nut area instead of a dot.
                float m = nutX / 3;
                canvas.drawLine(nutX / 2 - m, y - m, nutX / 2 + m, y + m, paint);
                canvas.drawLine(nutX / 2 - m, y + m, nutX / 2 + m, y - m, paint);
            } else if (frets[s] > 0 && frets[s] <= FRETS) {
                paint.setColor(0xFF2B2B3A);
                canvas.drawCircle(nutX + (frets[s] - 0.5f) * fretGap, y, r, paint);
            }
        }
    }
}
