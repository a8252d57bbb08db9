/*
 * Robolectric test that plays a whole chord-practice session from the first practice course. The
 * activity first shows its chords one by one through the next button. It then runs rounds in which
 * the ChordView shows a chord and the buttons in ll_chord_name_group are tagged with full chord
 * names. The test answers by matching a button's tag to the shown chord's name. It checks that a
 * wrong answer disables that button without moving progress, that the session takes 18 right
 * answers, and that it ends at 100% with a toast and a PracticeCompleteDialog whose confirm
 * finishes the activity.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import static com.seldelix.new_audio_1.ui.mime.chord.ChordAllActivityTest.waitFor;
import static com.seldelix.new_audio_1.ui.mime.chord.ChordLearnActivityTest.openFirstCourse;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.guitar.chord.ChordView;
import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.dialog.PracticeCompleteDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class ChordPracticeActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void aRoundAcceptsTheRightNameRejectsAWrongOneAndEndsWithTheDialog() throws Exception {
        ChordPracticeActivity activity = Robolectric.buildActivity(ChordPracticeActivity.class,
                openFirstCourse(ChordPracticeCourseActivity.class)).setup().get();
        View next = activity.findViewById(R.id.tv_next);
        ViewGroup names = activity.findViewById(R.id.ll_chord_name_group);
        TextView progress = activity.findViewById(R.id.tv_progress);
        ChordView chordView = activity.findViewById(R.id.chordView);
        // Next stays hidden until the activity has loaded its chords.
        waitFor(() -> next.getVisibility() == View.VISIBLE);
        next.performClick(); // shows the second chord
        next.performClick(); // starts round 1

        // a wrong name is refused: the button is held back and the progress stays
        String asked = chordView.getChord().getName();
        // Picks whichever of the first two buttons is not the asked chord. This guarantees a wrong
        // answer as long as the group has at least two buttons.
        View wrong = names.getChildAt(0).getTag().equals(asked) ? names.getChildAt(1) : names.getChildAt(0);
        wrong.performClick();
        assertFalse(wrong.isEnabled());
        assertEquals("0%", progress.getText().toString());

        int answers = 0;
        // Loops until the completion dialog appears. Between rounds next becomes visible again and
        // is clicked to start the following round.
        while (ShadowDialog.getLatestDialog() == null) {
            if (next.getVisibility() == View.VISIBLE) {
                next.performClick();
                continue;
            }
            for (int i = 0; i < names.getChildCount(); i++) {
                TextView button = (TextView) names.getChildAt(i);
                assertEquals(button.getTag(), button.getText().toString()); // the full name shows
                if (button.getTag().equals(chordView.getChord().getName())) {
                    button.performClick();
                    answers++;
                    break;
                }
            }
            // Fails once answers reach 20, beyond the 18 expected, so a session that keeps asking
            // stops the test.
            assertTrue(answers < 20);
        }
        assertEquals(8 + 6 + 4, answers); // four chords: rounds of 2, 3 and 4 chords, each asked twice
        assertEquals("100%", progress.getText().toString());
        assertEquals("完成练习", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PracticeCompleteDialog);
        // Idling the main looper lets the dialog finish setting up before its confirm button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
