/*
 * Robolectric test that each listening-practice question is heard as well as shown. It waits for
 * SoundPlayManager to be ready and then opens the first listening course. It checks that the first
 * chord is strummed on open and that each of the next two taps strums the newly shown chord. Once
 * round 1 starts, the chord name is hidden behind a question mark. Answering with the button whose
 * tag matches the asked chord moves to a different chord, which must also be strummed. Calling
 * clearPlayed before each step means every strum check only sees sounds played since that step.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import static com.seldelix.new_audio_1.ui.mime.chord.ChordActivityTest.soundPool;
import static com.seldelix.new_audio_1.ui.mime.chord.ChordActivityTest.strummed;
import static com.seldelix.new_audio_1.ui.mime.chord.ChordAllActivityTest.waitFor;
import static com.seldelix.new_audio_1.ui.mime.chord.ChordLearnActivityTest.openFirstCourse;
import static org.junit.Assert.*;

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
import org.robolectric.RuntimeEnvironment;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class ListeningPracticeActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void eachQuestionPlaysTheChordItAsksAbout() throws Exception {
        SoundPlayManager sounds = SoundPlayManager.getInstance(RuntimeEnvironment.getApplication());
        // Sounds must be ready before the activity opens, because it strums its first chord
        // straight away.
        waitFor(() -> sounds.soundIds[5][8] != 0);
        ListeningPracticeActivity activity = Robolectric.buildActivity(ListeningPracticeActivity.class,
                openFirstCourse(ListeningPracticeCourseActivity.class)).setup().get();
        // The title must match the name of the first listening course, the one openFirstCourse
        // taps.
        assertEquals("基本和弦\u2160", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View next = activity.findViewById(R.id.tv_next);
        ChordView chordView = activity.findViewById(R.id.chordView);
        waitFor(() -> chordView.getChord() != null && strummed(chordView.getChord().getFrets()));

        // the second chord is shown and played, then round 1 asks about the first
        for (int step = 0; step < 2; step++) {
            soundPool().clearPlayed();
            next.performClick();
            Chord shown = chordView.getChord();
            waitFor(() -> strummed(shown.getFrets()));
        }
        assertEquals("?", ((TextView) activity.findViewById(R.id.tv_chord_name)).getText().toString());

        // the right name moves on to the next question, which is played in turn
        ViewGroup names = activity.findViewById(R.id.ll_chord_name_group);
        String asked = chordView.getChord().getName();
        soundPool().clearPlayed();
        for (int i = 0; i < names.getChildCount(); i++) {
            // Clicks every button whose tag equals the asked name, which is normally exactly one.
            if (names.getChildAt(i).getTag().equals(asked)) {
                names.getChildAt(i).performClick();
            }
        }
        Chord second = chordView.getChord();
        // Confirms that the right answer advanced to a different chord before checking that this
        // chord is strummed.
        assertNotEquals(asked, second.getName());
        waitFor(() -> strummed(second.getFrets()));
    }
}
