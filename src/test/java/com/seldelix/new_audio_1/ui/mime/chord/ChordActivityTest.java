/*
 * Drives ChordActivity for C maj under Robolectric and checks which samples reach the SoundPool.
 * Play strums the first voicing, the chord-subset dialog plays a related shape, and a tap after
 * two quick taps still plays all strings. Playback is read from the ShadowSoundPool behind
 * SoundPlayManager's static pool, and the @After drops the singletons.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import static com.seldelix.new_audio_1.ui.mime.chord.ChordAllActivityTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.SoundPlayManager;
import com.example.guitar.chord.Chord;
import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.dao.ChordEntityDao;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.ui.mime.chord.adapter.ChordSubsetListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class ChordActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    static ShadowSoundPool soundPool() {
        try {
            // SoundPlayManager keeps its SoundPool in a static field, read by reflection;
            // reflection failures become an AssertionError, so callers need no checked exceptions.
            Field f = SoundPlayManager.class.getDeclaredField("soundPool");
            f.setAccessible(true);
            return shadowOf((SoundPool) f.get(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether string i (sample a = low E .. f = high E) sounded fret frets[i] once and nothing else; -1 = muted. */
    static boolean strummed(int[] frets) {
        // Each sample is a raw resource named by string letter and fret, 0 to 8. Example: for
        // frets {-1, 3, 2, 0, 1, 0}, b3 must play once and a0 to a8 never, since -1 matches no
        // fret.
        for (int i = 0; i < 6; i++) {
            for (int fret = 0; fret <= 8; fret++) {
                int res = RuntimeEnvironment.getApplication().getResources().getIdentifier(
                        (char) ('a' + i) + "" + fret, "raw", RuntimeEnvironment.getApplication().getPackageName());
                // Any count off, whether a sample is missing, played twice, or is a stray fret,
                // fails the whole check.
                if (soundPool().getResourcePlaybacks(res).size() != (frets[i] == fret ? 1 : 0)) return false;
            }
        }
        return true;
    }

    /** C maj's chord page, opened once the samples are loaded and its voicings are shown. */
    private static ChordActivity openCMaj() throws Exception {
        ChordEntityDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getChordEntityDao();
        SoundPlayManager sounds = SoundPlayManager.getInstance(RuntimeEnvironment.getApplication());
        // A non-zero id for string 5 at fret 8 serves as the signal that the samples are loaded.
        waitFor(() -> sounds.soundIds[5][8] != 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChordActivity.class)
                .putExtra("chord", dao.findFirstByName("C maj"));
        ChordActivity activity = Robolectric.buildActivity(ChordActivity.class, intent).setup().get();
        // The pager fills asynchronously, so the test waits for one page per stored C maj voicing
        // and then requires more than one.
        RecyclerView.Adapter<?> pages = ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.view_page)).getAdapter();
        int voicings = dao.queryByName("C maj").size();
        waitFor(() -> pages.getItemCount() == voicings);
        assertTrue(voicings > 1);
        return activity;
    }

    @Test
    public void playStrumsTheVoicingAndTheSubsetDialogPlaysARelatedShape() throws Exception {
        ChordActivity activity = openCMaj();

        View play = activity.findViewById(R.id.tv_play);
        play.performClick();
        // Play stays selected while the strum runs and clears when it ends, so waiting for that
        // means every string has been sent.
        assertTrue(play.isSelected());
        waitFor(() -> !play.isSelected());
        assertTrue(strummed(new int[]{-1, 3, 2, 0, 1, 0})); // x-3-2-0-1-0, the first voicing

        activity.findViewById(R.id.tv_chord_subset).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_chord_subset);
        waitFor(() -> rows.getChildCount() > 0);
        // The played list is cleared before the row tap, so only the related shape's samples
        // count; the dialog must still be open afterwards.
        soundPool().clearPlayed();
        rows.getChildAt(0).performClick();
        Chord related = ((ChordSubsetListAdapter) rows.getAdapter()).getItem(0);
        waitFor(() -> strummed(related.getFrets()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aTapAfterTwoQuickTapsStillPlaysTheWholeChord() throws Exception {
        ChordActivity activity = openCMaj();
        View play = activity.findViewById(R.id.tv_play);
        play.performClick();
        // The second tap comes 100 ms after the first. Once both strums end, the list is cleared,
        // so the third tap is judged alone and must still sound the full x-3-2-0-1-0.
        Thread.sleep(100);
        play.performClick();
        waitFor(() -> !play.isSelected());
        soundPool().clearPlayed();
        play.performClick();
        waitFor(() -> !play.isSelected());
        assertTrue(strummed(new int[]{-1, 3, 2, 0, 1, 0}));
    }
}
