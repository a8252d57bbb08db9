/*
 * Checks the chord library screen, reached from MainActivity's chord tab. It lists one row per
 * root in the grouped query's order. A tap on a root inserts a row of its types, and a tap on a
 * type starts an activity carrying that chord. Also holds waitFor and layout, which
 * ChordActivityTest reuses.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class ChordAllActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** Runs the main looper (50 ms of its clock a step) until the condition holds or about 5 s have passed. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds: each advances the looper clock by 50 ms and sleeps 50 ms of real
        // time so other threads can progress. The final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void layout(View v) {
        // Measures and places the view at an exact 1080 by 1920, so its children are laid out
        // before getChildAt reads them.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsRootsAndATypeOpensItsVoicings() throws Exception {
        // the chord tab (second RadioButton of MainActivity) opens the library
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        // Idling the main looper runs the pending fragment work, so the chord tab's fragment, tag
        // f1, can be looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.iv_banner_1).performClick();
        // The banner click only records the start; the intent is taken from the shadow and used to
        // build ChordAllActivity directly.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ChordAllActivity activity = Robolectric.buildActivity(ChordAllActivity.class, intent).setup().get();

        // The expected roots come from the grouped query, with repeats dropped in first-seen
        // order.
        List<String> roots = new ArrayList<>();
        for (ChordEntity c : DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getChordEntityDao().getGroupedChords()) {
            if (!roots.contains(c.getRoot())) roots.add(c.getRoot());
        }
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == roots.size());
        layout(rv);
        assertEquals(roots.get(0), ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // a tap on the root expands its types; a tap on a type opens that chord
        rv.getChildAt(0).performClick();
        layout(rv);
        // Expanding the first root adds one row, at position 1, that holds a nested list of that
        // root's types.
        assertEquals(roots.size() + 1, rv.getAdapter().getItemCount());
        // The second type of the first root.
        View second = ((RecyclerView) rv.getChildAt(1).findViewById(R.id.rv)).getChildAt(1);
        second.performClick();
        // The started intent's chord extra must belong to the first root, and its type must equal
        // the tapped row's title.
        ChordEntity chord = (ChordEntity) shadowOf(activity).getNextStartedActivity().getSerializableExtra("chord");
        assertEquals(roots.get(0), chord.getRoot());
        assertEquals(((TextView) second.findViewById(R.id.tv_title)).getText().toString(), chord.getType());
    }
}
