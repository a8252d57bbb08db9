/*
 * Exercises the metronome tab, the fifth page of MainActivity, through its views: play and stop,
 * pausing the activity, the BPM dialog and step buttons, the meter cycle, the saved tempo, and the
 * sound chosen in settings. openTab builds the activity and reads the fragment's view binding from
 * a private field by reflection. clicks reaches through the fragment's metronomeController to its
 * SoundPool and asks Robolectric's ShadowSoundPool which plays of a raw resource have happened.
 * Beats are counted after idling the main looper for a set number of milliseconds, so expected
 * counts follow from BPM and elapsed time.
 */
package com.seldelix.new_audio_1.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.databinding.FraMainFiveBinding;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;
import com.seldelix.new_audio_1.ui.mime.main.MineActivity;
import com.seldelix.new_audio_1.ui.mime.setting.MetronomeSoundEffectActivity;
import com.seldelix.new_audio_1.utils.Profile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class FiveMainFragmentTest {

    /**
     * All three are set by openTab and replaced when a test calls it again.
     */
    private ActivityController<MainActivity> main;
    private FiveMainFragment fragment;
    private FraMainFiveBinding binding;

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** Opens the metronome tab as a user does: MainActivity, then its rb_my button. */
    private void openTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // rb_my selects the page that the lookup below finds under tag "f4".
        main.get().findViewById(R.id.rb_my).performClick();
        // Runs only what is already due, without moving the clock, so the page fragment exists
        // before the lookup.
        idle(0);
        fragment = (FiveMainFragment) main.get().getSupportFragmentManager().findFragmentByTag("f4");
        // The binding field is declared on FiveMainFragment's superclass, and getDeclaredField
        // doesn't search supertypes, so that class must be named.
        binding = (FraMainFiveBinding) field(fragment, FiveMainFragment.class.getSuperclass(), "binding");
    }

    /**
     * Reads a private field declared exactly on cls. A missing name throws NoSuchFieldException
     * and fails the test.
     */
    private static Object field(Object o, Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Counts are cumulative across a test: every play of resId on this pool so far is returned.
     * The checks of 4, 4 and then 5 plays below rely on that.
     */
    private List<ShadowSoundPool.Playback> clicks(int resId) throws Exception {
        Object controller = field(fragment, FiveMainFragment.class, "metronomeController");
        SoundPool pool = (SoundPool) field(controller, controller.getClass(), "soundPool");
        return shadowOf(pool).getResourcePlaybacks(resId);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due on the way.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each click is followed by idle(0), so its immediate effects are visible to the next assert.
     */
    private void click(int id) {
        binding.getRoot().findViewById(id).performClick();
        idle(0);
    }

    /** Index of the note drawn highlighted, -1 when none is. */
    private int highlighted() {
        // Assumes every child of the row is an ImageView; any other child would throw
        // ClassCastException. Notes are matched by the resource id Robolectric recorded for their
        // drawable, and the first match wins.
        LinearLayout row = binding.llNoteContainer;
        for (int i = 0; i < row.getChildCount(); i++) {
            ImageView note = (ImageView) row.getChildAt(i);
            if (shadowOf(note.getDrawable()).getCreatedFromResId() == R.mipmap.icon_meter_note_1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Taps the BPM value to open the dialog, types text and confirms. The dialog is returned so a
     * caller can check whether confirming closed it.
     */
    private Dialog typeBpm(String text) {
        click(R.id.tv_bpm_value);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.tv_confirm).performClick();
        return dialog;
    }

    @Test
    public void playsClicksAtTheTempoHighlightsTheBeatAndStopsOnPause() throws Exception {
        openTab();
        assertEquals("120", binding.tvBpmValue.getText().toString());
        assertEquals(-1, highlighted());

        click(R.id.v_metronome_play); // 120 BPM: beats at 0, 500, 1000, 1500 ms
        // 1600 ms covers the fourth beat at 1500 ms but not a fifth at 2000 ms.
        idle(1600);
        List<ShadowSoundPool.Playback> played = clicks(R.raw.click_wood);
        assertEquals(4, played.size());
        // The bar's first beat plays at rate 1.5 and its fourth at 1.
        assertEquals(1.5f, played.get(0).rate, 0f);
        assertEquals(1f, played.get(3).rate, 0f);
        // Note 3, the last beat played, is the one drawn highlighted.
        assertEquals(3, highlighted());
        assertEquals("暂停", binding.tvPlay.getText().toString());

        click(R.id.v_metronome_play); // pressing again stops
        // Had play kept running, beats at 2000 and 2500 ms would have fallen in this second; the
        // count stays at 4.
        idle(1000);
        assertEquals(4, clicks(R.raw.click_wood).size());
        assertEquals("播放", binding.tvPlay.getText().toString());

        // Starting again plays one beat at once, making five. Pausing the activity then stops
        // playback, so 2000 ms adds no more.
        click(R.id.v_metronome_play);
        main.pause();
        idle(2000);
        assertEquals(5, clicks(R.raw.click_wood).size());
        assertEquals("播放", binding.tvPlay.getText().toString());
    }

    @Test
    public void bpmDialogRefusesEmptyAndOutOfRangeAndButtonsClamp() throws Exception {
        openTab();
        Dialog dialog = typeBpm("");
        assertEquals("请输入BPM值(60-400)", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Cleared so that the next check sees a toast raised by "59" and not the leftover one.
        ShadowToast.reset();
        typeBpm("59");
        assertEquals("请输入BPM值(60-400)", ShadowToast.getTextOfLatestToast());
        // Rejected input leaves the tempo at its default.
        assertEquals("120", binding.tvBpmValue.getText().toString());

        dialog = typeBpm("999"); // capped to 400 while typing
        assertFalse(dialog.isShowing());
        assertEquals("400", binding.tvBpmValue.getText().toString());
        // The + step at the 400 ceiling stays at 400, and one − step then gives 399.
        click(R.id.iv_bpm_add);
        assertEquals("400", binding.tvBpmValue.getText().toString());
        click(R.id.iv_bpm_reduce);
        assertEquals("399", binding.tvBpmValue.getText().toString());

        // "060" parses to 60, the lower bound, and the − step after it can't go below that.
        typeBpm("060");
        click(R.id.iv_bpm_reduce);
        assertEquals("60", binding.tvBpmValue.getText().toString());
        click(R.id.v_metronome_play); // 60 BPM: beats at 0 and 1000 ms
        idle(1500);
        // 1500 ms covers only the beats at 0 and 1000 ms.
        assertEquals(2, clicks(R.raw.click_wood).size());
    }

    @Test
    public void meterButtonsCycleTheMetersAndRebuildTheBeatRows() throws Exception {
        openTab();
        assertEquals("4/4", binding.tvMeterValue.getText().toString());
        assertEquals(4, binding.llNoteContainer.getChildCount());
        // Each + step moves to the next meter in this order. Both the note row and the dance row
        // then hold one view per beat.
        String[] up = {"4/8", "6/8", "2/2", "3/4"};
        int[] beats = {4, 6, 2, 3};
        for (int i = 0; i < up.length; i++) {
            click(R.id.iv_meter_note_add);
            assertEquals(up[i], binding.tvMeterValue.getText().toString());
            assertEquals(beats[i], binding.llNoteContainer.getChildCount());
            assertEquals(beats[i], binding.llDanceContainer.getChildCount());
        }
        // Two − steps from 3/4 go back through 2/2 to 6/8.
        click(R.id.iv_meter_note_reduce);
        click(R.id.iv_meter_note_reduce);
        assertEquals("6/8", binding.tvMeterValue.getText().toString());

        click(R.id.v_metronome_play); // 120 BPM, 6 beats: the 7th beat is the next bar's accent
        // At 500 ms a beat, 3000 ms covers beats at 0, 500, …, 3000: seven plays.
        idle(3000);
        List<ShadowSoundPool.Playback> played = clicks(R.raw.click_wood);
        assertEquals(7, played.size());
        assertEquals(1.5f, played.get(6).rate, 0f);
        // Beat index 6 in a 6-beat bar wraps to 6 mod 6 = 0, so note 0 is highlighted.
        assertEquals(0, highlighted());
    }

    @Test
    public void tempoSurvivesARestart() throws Exception {
        openTab();
        click(R.id.iv_bpm_add);
        // One + step from 120 gave 121. The whole activity is destroyed, so the second openTab can
        // only find the tempo in storage.
        main.pause().stop().destroy();
        openTab();
        assertEquals("121", binding.tvBpmValue.getText().toString());
    }

    @Test
    public void soundChosenInSettingsIsTheOneTheMetronomePlays() throws Exception {
        openTab();
        // The avatar opens MineActivity, which is built below from that same intent.
        click(R.id.iv_head);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<MineActivity> mine =
                Robolectric.buildActivity(MineActivity.class, intent).setup();
        mine.get().findViewById(R.id.ll_mine_metronome).performClick();
        intent = shadowOf(mine.get()).getNextStartedActivity();
        assertEquals(MetronomeSoundEffectActivity.class.getName(), intent.getComponent().getClassName());
        Activity effects = Robolectric.buildActivity(MetronomeSoundEffectActivity.class, intent).setup().get();
        RecyclerView rv = effects.findViewById(R.id.rv);
        // The first sound in the list starts out selected.
        assertTrue(rv.getChildAt(0).findViewById(R.id.tv_content).isSelected());
        // Picking the third row closes the list and stores its key.
        rv.getChildAt(2).performClick();
        assertTrue(effects.isFinishing());
        assertEquals("拍手", new Profile(effects).getAudioKey());

        // The label is checked after a pause and resume, so the screen must show the stored sound
        // by then.
        mine.pause().resume();
        assertEquals("拍手", ((TextView) mine.get().findViewById(R.id.tv_sound_effect)).getText().toString());
        // The main activity is resumed before play, so the metronome has to pick up the new sound.
        main.pause().resume();
        click(R.id.v_metronome_play);
        // The first beat plays at once using the clap resource, and the wood click is never
        // played.
        assertEquals(1, clicks(R.raw.click_clap).size());
        assertEquals(0, clicks(R.raw.click_wood).size());
    }
}
