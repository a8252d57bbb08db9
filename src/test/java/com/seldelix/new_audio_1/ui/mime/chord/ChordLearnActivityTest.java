/*
 * Robolectric test of the chord-learn lesson, plus openFirstCourse, a helper that the practice and
 * listening tests reuse. openFirstCourse returns the intent the course list fired instead of
 * starting it, so each test builds its own target activity from that intent. The lesson test
 * checks three things: the title comes from the course extra, paging the ViewPager2 updates the
 * shown chord name, and the play button strums the frets of the chord on the current page.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import static com.seldelix.new_audio_1.ui.mime.chord.ChordActivityTest.strummed;
import static com.seldelix.new_audio_1.ui.mime.chord.ChordAllActivityTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.guitar.SoundPlayManager;
import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.seldelix.new_audio_1.ui.mime.chord.adapter.ChordLearnAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class ChordLearnActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** Starts a course list as the chord tab does (no extras) and taps its first course. */
    static Intent openFirstCourse(Class<? extends Activity> list) throws Exception {
        Activity activity = Robolectric.buildActivity(list).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Rows attach only after the list loads. Tapping getChildAt(0) before this wait would hit
        // null.
        waitFor(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aLessonPagesThroughItsChordsAndPlaysTheShownOne() throws Exception {
        Intent intent = openFirstCourse(ChordLearnCourseActivity.class);
        ChordLearnCourseEntity course = (ChordLearnCourseEntity) intent.getSerializableExtra("course");
        ChordLearnActivity activity = Robolectric.buildActivity(ChordLearnActivity.class, intent).setup().get();
        assertEquals(course.getCourseContent(), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ViewPager2 pager = activity.findViewById(R.id.view_page);
        // At least two pages are needed because the test moves to page 1.
        waitFor(() -> pager.getAdapter().getItemCount() > 1);
        ChordLearnAdapter adapter = (ChordLearnAdapter) pager.getAdapter();
        TextView name = activity.findViewById(R.id.tv_chord_name);
        waitFor(() -> adapter.getItem(0).getName().equals(name.getText().toString()));

        // Passing false makes the switch immediate instead of animated, so the name label can
        // settle within waitFor's polling.
        pager.setCurrentItem(1, false);
        waitFor(() -> adapter.getItem(1).getName().equals(name.getText().toString()));
        SoundPlayManager sounds = SoundPlayManager.getInstance(activity);
        // The test treats a non-zero soundIds[5][8] as the sound pool being ready. Pressing play
        // before that could strum nothing.
        waitFor(() -> sounds.soundIds[5][8] != 0);
        activity.findViewById(R.id.iv_play).performClick();
        ChordEntity shown = adapter.getItem(1);
        // The frets come from the chord on page 1, so a pass shows that page's chord was played
        // rather than page 0's.
        waitFor(() -> strummed(shown.getChord().getFrets()));
    }
}
