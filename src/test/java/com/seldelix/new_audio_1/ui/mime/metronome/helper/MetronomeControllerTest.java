/*
 * Checks MetronomeController on Robolectric's paused main looper together with ShadowSoundPool. It
 * covers beat timing and accent, the click sample chosen from the saved Profile audio key, and
 * saving and restoring the bpm. controller() builds, inits and attaches the listener in that
 * order, so every beat index the controller reports is appended to beats. Time moves only when
 * idle advances the looper clock, so the beat counts asserted here depend on fake time, not real
 * time.
 */
package com.seldelix.new_audio_1.ui.mime.metronome.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.seldelix.new_audio_1.utils.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class MetronomeControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds beat indices in the order they are reported; in savedBpmIsRestoredByInit both
     * controllers add to the same list.
     */
    private final List<Integer> beats = new ArrayList<>();

    private MetronomeController controller() {
        MetronomeController controller = new MetronomeController(context);
        controller.init();
        controller.setListener(beats::add);
        return controller;
    }

    /**
     * idleFor runs every task due within ms of the looper's fake clock, without sleeping.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void clicksFollowTheTempoWithAccentOnBeatZeroUntilStopped() {
        MetronomeController controller = controller();
        controller.setBpm(150); // one beat every 400 ms
        controller.start();
        idle(2000); // beats at 0, 400, ..., 2000 ms

        // With four beats per bar, the six beats at 0 to 2000 ms give indices 0, 1, 2, 3, 0, 1.
        assertEquals(Arrays.asList(0, 1, 2, 3, 0, 1), beats);
        List<ShadowSoundPool.Playback> clicks =
                shadowOf(controller.soundPool).getResourcePlaybacks(R.raw.click_wood);
        assertEquals(6, clicks.size());
        // Playback 4 is beat 0 of the second bar and plays at rate 1.5 as the accent; playback 5
        // is an ordinary beat at rate 1.
        assertEquals(1.5f, clicks.get(4).rate, 0f);
        assertEquals(1f, clicks.get(5).rate, 0f);

        controller.setBeatsPerBar(3); // restarts the bar at 2400 ms
        idle(1200);
        // Beats at 2400, 2800 and 3200 ms restart counting at 0 with three beats per bar, which
        // adds 0, 1, 2.
        assertEquals(Arrays.asList(0, 1, 2, 3, 0, 1, 0, 1, 2), beats);

        controller.stop();
        idle(2000);
        assertFalse(controller.playing);
        // After stop, neither the listener nor the sound pool gets another beat, so both counts
        // stay at 9.
        assertEquals(9, beats.size());
        assertEquals(9, shadowOf(controller.soundPool).getResourcePlaybacks(R.raw.click_wood).size());
    }

    @Test
    public void clickSampleFollowsTheSavedSoundEffect() {
        Profile profile = new Profile(context);
        // The key is saved before controller() runs, so init already picks the clap sample.
        profile.setAudioKey("拍手");
        MetronomeController controller = controller();
        controller.start();
        assertTrue(shadowOf(controller.soundPool).wasResourcePlayed(R.raw.click_clap));

        controller.stop();
        profile.setAudioKey("未知");
        // An unknown key gives the wood click once reloadSample reads the key again.
        controller.reloadSample();
        controller.start();
        assertTrue(shadowOf(controller.soundPool).wasResourcePlayed(R.raw.click_wood));
    }

    @Test
    public void savedBpmIsRestoredByInit() {
        MetronomeController controller = controller();
        assertEquals(120, controller.getBpm());
        controller.setBpm(200);
        controller.saveBpm();
        // A fresh controller from the same context reads the saved 200 in init, while the first
        // one started at 120.
        assertEquals(200, controller().getBpm());
    }
}
