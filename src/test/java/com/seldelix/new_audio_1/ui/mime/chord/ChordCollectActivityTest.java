/*
 * Robolectric test of the collect round trip. The collect list starts empty. Starring the G maj
 * voicing in a chord screen puts it on the list, and starring it again from the list's own chord
 * screen takes it off. The list and both chord screens share the chord DAO's collected state, so
 * the test pauses and resumes the list to make it show each change. Singletons.reset after each
 * test clears that shared state.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import static com.seldelix.new_audio_1.ui.mime.chord.ChordAllActivityTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.dao.DatabaseManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class ChordCollectActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void collectingPutsAChordOnTheListAndUncollectingTakesItOff() throws Exception {
        ChordAllActivity all = Robolectric.buildActivity(ChordAllActivity.class).setup().get();
        all.findViewById(R.id.tv_chord_collect).performClick();
        // The collect list is built from the intent the all-chords screen fired on its collect
        // button, so it starts as a user would reach it.
        ActivityController<ChordCollectActivity> collect =
                Robolectric.buildActivity(ChordCollectActivity.class, shadowOf(all).getNextStartedActivity()).setup();
        View empty = collect.get().findViewById(R.id.tv_empty);
        RecyclerView rv = collect.get().findViewById(R.id.rv);
        // waitFor advances the main looper, so the empty view only becomes visible once the list
        // has loaded with no rows.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // the star on a voicing collects it
        Intent open = new Intent(all, ChordActivity.class)
                .putExtra("chord", DatabaseManager.getInstance(all).getChordEntityDao().findFirstByName("G maj"));
        ChordActivity chord = Robolectric.buildActivity(ChordActivity.class, open).setup().get();
        // The star view exists only after the voicings are bound, so the test waits for it before
        // clicking.
        waitFor(() -> chord.findViewById(R.id.tv_collect) != null);
        chord.findViewById(R.id.tv_collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list drives its resume path, which the test relies on to reread
        // the collected chords.
        collect.pause().resume();
        // Both the adapter count and the laid-out child count must reach 1, because getChildAt(0)
        // below needs a bound row.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("G maj", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // a collected row opens just that voicing, whose star takes it off again
        rv.getChildAt(0).performClick();
        Intent fromList = shadowOf(collect.get()).getNextStartedActivity();
        // A row from the list passes type 1, and the chord screen then hides tv_type, which is
        // checked next.
        assertEquals(1, fromList.getIntExtra("type", 0));
        ChordActivity single = Robolectric.buildActivity(ChordActivity.class, fromList).setup().get();
        assertEquals(View.INVISIBLE, single.findViewById(R.id.tv_type).getVisibility());
        // isSelected on the star reflects the collected state. Waiting for it makes sure the click
        // below uncollects rather than collects.
        waitFor(() -> single.findViewById(R.id.tv_collect) != null && single.findViewById(R.id.tv_collect).isSelected());
        single.findViewById(R.id.tv_collect).performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());

        collect.pause().resume();
        waitFor(() -> rv.getAdapter().getItemCount() == 0 && empty.getVisibility() == View.VISIBLE);
        // Checks the database as well as the UI: no chord is left collected.
        assertEquals(0, DatabaseManager.getInstance(all).getChordEntityDao().queryCollected().size());
    }
}
