package com.seldelix.new_audio_1.ui.mime.chord;

import static com.seldelix.new_audio_1.ui.mime.chord.ChordActivityTest.soundPool;
import static com.seldelix.new_audio_1.ui.mime.chord.ChordActivityTest.strummed;
import static com.seldelix.new_audio_1.ui.mime.chord.ChordAllActivityTest.waitFor;
import static com.seldelix.new_audio_1.ui.mime.chord.ChordLearnActivityTest.openFirstCourse;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.guitar.SoundPlayManager;
import com.example.guitar.chord.Chord;
import com.example.guitar.chord.ChordView;
import com.seldelix.new_audio_1.Singletons;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class ListeningPracticeActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void eachQuestionPlaysTheChordItAsksAbout() throws Exception {
        ListeningPracticeActivity activity = Robolectric.buildActivity(ListeningPracticeActivity.class,
                openFirstCourse(ListeningPracticeCourseActivity.class)).setup().get();
        assertEquals("基本和弦\u2160", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View next = activity.findViewById(R.id.tv_next);
        ChordView chordView = activity.findViewById(R.id.chordView);
        SoundPlayManager sounds = SoundPlayManager.getInstance(activity);
        waitFor(() -> next.getVisibility() == View.VISIBLE && sounds.soundIds[5][8] != 0);
        next.performClick();
        Thread.sleep(500);
        waitFor(() -> next.getVisibility() == View.VISIBLE);

        soundPool().clearPlayed();
        next.performClick(); // round 1: the first question
        assertEquals("?", ((TextView) activity.findViewById(R.id.tv_chord_name)).getText().toString());
        Chord asked = chordView.getChord();
        waitFor(() -> strummed(asked.getFrets()));

        // the right name moves on to the next question, which is played in turn
        ViewGroup names = activity.findViewById(R.id.ll_chord_name_group);
        soundPool().clearPlayed();
        for (int i = 0; i < names.getChildCount(); i++) {
            if (names.getChildAt(i).getTag().equals(asked.getName())) {
                names.getChildAt(i).performClick();
            }
        }
        Chord second = chordView.getChord();
        waitFor(() -> strummed(second.getFrets()));
    }
}
