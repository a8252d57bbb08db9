/*
 * Robolectric test and helpers for the chord-song editor, where chords picked from the rv_chord
 * list fill a DragGridView that holds at most 12. open waits for the chord list, add selects a row
 * and presses add, and drag simulates a long-press drag on the grid; the other guitar tests reuse
 * all three. The test checks that play strums the selected C maj. It also checks that adding a
 * chord already on the grid, or a thirteenth chord, is refused with a toast. Finally, dragging a
 * cell above the grid onto the delete region removes that cell.
 */
package com.seldelix.new_audio_1.ui.mime.guitar;

import static com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivityTest.frame;
import static com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivityTest.played;
import static com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivityTest.row;
import static com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivityTest.start;
import static com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.SoundPlayManager;
import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.widget.view.drag.DragGridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class CreationMusicActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** Started with the caller's intent; waits for the chord list. */
    static CreationMusicActivity open(Intent intent) throws InterruptedException {
        CreationMusicActivity activity = start(CreationMusicActivity.class, intent);
        RecyclerView chords = activity.findViewById(R.id.rv_chord);
        // More than 13 rows are needed because the test adds positions 0 to 12.
        waitFor(() -> chords.getAdapter().getItemCount() > 13);
        return activity;
    }

    static void add(CreationMusicActivity activity, int position) {
        RecyclerView chords = activity.findViewById(R.id.rv_chord);
        // Scrolling first lets row() find a bound view holder. An off-screen position has none,
        // and row() would then throw.
        chords.scrollToPosition(position);
        row(chords, position).performClick();
        activity.findViewById(R.id.btn_add).performClick();
    }

    /** Long press on a cell, move to (x, y) in the grid, release there. */
    static void drag(DragGridView grid, int cell, float x, float y) {
        View from = grid.getChildAt(cell);
        // Starts from the centre of the source cell, in grid coordinates, since getLeft and getTop
        // are relative to the grid.
        float fromX = from.getLeft() + from.getWidth() / 2f;
        float fromY = from.getTop() + from.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // Advancing the looper past the long-press timeout plus 50 ms lets the grid's long press
        // fire, which starts the drag before any move is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        // The move and the up use the same point, so the cell is released exactly where it was
        // moved to. The up is stamped 10 ms later.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the grid apply the change caused by the drop.
        frame();
    }

    @Test
    public void chordPlaysAndGridRefusesARepeatAndAThirteenthAndDropsOneDraggedOut() throws Exception {
        CreationMusicActivity activity = open(new Intent().putExtra("toMusicList", true));
        DragGridView grid = activity.findViewById(R.id.drag_grid_view);
        SoundPlayManager sounds = SoundPlayManager.getInstance(activity);
        waitFor(() -> sounds.soundIds[5][8] != 0);
        activity.findViewById(R.id.btn_play).performClick(); // C maj, x-3-2-0-1-0
        ShadowSoundPool pool = played();
        waitFor(() -> pool.wasResourcePlayed(R.raw.f0));
        assertTrue(pool.wasResourcePlayed(R.raw.b3));

        add(activity, 0);
        add(activity, 0);
        // Position 0 was added twice. The second add is refused with a toast, leaving one cell.
        assertEquals("C maj已出现在和弦面板中", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getAdapter().getCount());

        // Positions 1 to 12 are 12 more adds. After 11 of them the grid holds 1 + 11 = 12 chords,
        // so the add for position 12 is refused.
        for (int i = 1; i < 13; i++) {
            add(activity, i);
        }
        assertEquals("最多添加12个和弦", ShadowToast.getTextOfLatestToast());
        assertEquals(12, grid.getAdapter().getCount());

        // Released above the grid, on the delete region: the cell is gone.
        drag(grid, 0, grid.getWidth() / 2f, -20);
        assertEquals(11, grid.getAdapter().getCount());
        // Removing cell 0, C maj, moves the next chord, C m7, to the front.
        assertEquals("C m7", ((ChordEntity) grid.getAdapter().getItem(0)).getName());
        // The delete region is hidden again once the drag ends.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_delete_region).getVisibility());
    }
}
