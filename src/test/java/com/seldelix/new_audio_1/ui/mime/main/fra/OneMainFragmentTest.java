/*
 * Tests the tuner tab, MainActivity's first page. Robolectric's AudioRecord is fed a generated
 * sine wave, and the tests read the pitch InstrumentCharView holds through its private fields. The
 * hz field sets the tone the fake microphone produces, and reads counts how often it was read, so
 * a test can change pitch mid-run and see whether recording is active. await idles the main looper
 * in a loop until a condition holds or time runs out, and the asserts after it decide. The tests
 * cover auto and manual string choice, the instrument and preset popups, pausing, the
 * missing-permission path and the course link.
 */
package com.seldelix.new_audio_1.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;
import com.seldelix.new_audio_1.ui.mime.teach.TunerCourseActivity;
import com.seldelix.new_audio_1.ui.mime.tuner.BassGuitarTunerFragment;
import com.seldelix.new_audio_1.ui.mime.tuner.ViolinTunerFragment;
import com.seldelix.new_audio_1.widget.view.InstrumentCharView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.function.BooleanSupplier;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    /**
     * All four are set by start, which every test calls first.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private OneMainFragment fragment;
    private InstrumentCharView chart;
    /** Frequency of the sine the microphone hears; 0 is silence. */
    private volatile double hz;
    /** Reads the microphone has served. */
    private volatile int reads;

    @After
    public void tearDown() throws Exception {
        // The activity is torn down before the source is cleared, so nothing is still reading when
        // the source goes away.
        controller.pause().stop().destroy();
        ShadowAudioRecord.clearSource();
        Singletons.reset();
    }

    /** Starts the app's main screen on its default tab, the tuner, with a sine source on the microphone. */
    private void start(boolean micGranted) {
        // Granted before the activity is built, so the fragment sees the permission when it is
        // created; start(false) leaves it denied.
        if (micGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        // A one-element array lets the anonymous source keep advancing the phase across calls,
        // since a captured local must be effectively final.
        double[] phase = new double[1];
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                reads++;
                for (int i = 0; i < size; i++) {
                    // The phase steps by 2π·hz/44100 per sample, giving a sine at hz sampled at
                    // 44.1 kHz. Carrying it across calls avoids a jump at buffer edges, and hz of
                    // 0 gives flat silence.
                    phase[0] += 2 * Math.PI * hz / 44100;
                    buffer[offset + i] = (short) (8000 * Math.sin(phase[0]));
                }
                // At the pace of a real microphone.
                SystemClock.sleep(size * 1000L / 44100);
                return size;
            }
        });
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs what setup posted, so the page fragment tagged "f0" exists for the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (OneMainFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        chart = view(R.id.instrument_char_view);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        return (V) fragment.requireView().findViewById(id);
    }

    private Object chartField(String name) {
        try {
            java.lang.reflect.Field field = InstrumentCharView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(chart);
        } catch (ReflectiveOperationException e) {
            // Reflection errors become an AssertionError with the cause attached, so a renamed
            // field fails the test plainly.
            throw new AssertionError(e);
        }
    }

    private double cents() {
        // Gives NaN while the chart has no offset. Any comparison with NaN is false, so await
        // keeps waiting.
        return (Boolean) chartField("hasOffset") ? (Double) chartField("cents") : Double.NaN;
    }

    /** Runs the main looper until the condition holds or 5 s pass. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // Uses wall-clock time, because the fake microphone really sleeps. Each pass runs queued
        // main-thread work and then sleeps 10 ms. On timeout it returns quietly, leaving the
        // failure to the caller's assertion.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Plays hz and waits until the chart shows an offset within 2 cents of the expected one. */
    private void play(double playHz, double expectedCents) throws InterruptedException {
        hz = playHz;
        // Waits until the reading is within 2 cents, then asserts with the same tolerance, so a
        // timeout shows the last value seen.
        await(() -> Math.abs(cents() - expectedCents) < 2);
        assertEquals(expectedCents, cents(), 2);
    }

    /**
     * A cent is 1/1200 of an octave. For example, offBy(41.20, -30) = 41.20·2^(-30/1200) ≈ 40.49
     * Hz.
     */
    private static double offBy(double hz, double cents) {
        return hz * Math.pow(2, cents / 1200);
    }

    @Test
    public void autoModeShowsTheNearestStringOfThePresetAndTheOffset() throws InterruptedException {
        start(true);
        // With the microphone granted, the normal tip shows and the permission tip is hidden.
        assertEquals(View.VISIBLE, ((View) view(R.id.tv_tip1)).getVisibility());
        assertEquals(View.GONE, ((View) view(R.id.tv_permission_tip)).getVisibility());
        ((View) view(R.id.switch_auto)).performClick();

        // Default preset: four-string bass, E A D G = 41.20 55 73.42 98.
        play(98, 0);
        // 98 Hz is exactly the G string, so the offset is 0.
        assertEquals("G", chartField("autoTargetName"));
        // 40.49 Hz is nearest E, so auto mode moves to E and shows −30 cents.
        play(offBy(41.20, -30), -30);
        assertEquals("E", chartField("autoTargetName"));
    }

    @Test
    public void stringTapInManualModeSetsTheTarget() throws InterruptedException {
        start(true);
        CompoundButton auto = view(R.id.switch_auto);
        auto.performClick();
        View a = child(BassGuitarTunerFragment.class).requireView().findViewById(R.id.tv_tone_a2);
        // After the switch click, tapping the A string has to leave the switch unchecked.
        a.performClick();

        assertFalse(auto.isChecked());
        assertTrue(a.isSelected());
        assertEquals("A", chartField("selectedName"));
        // The play below expects 1200·log2(73.42/55) ≈ +500 cents against A, not 0 against the
        // nearer D.
        assertEquals(55.0, (Double) chartField("selectedHz"), 0.01);
        // Manual mode measures against the tapped string even when another is nearer.
        play(73.42, 1200 * Math.log(73.42 / 55) / Math.log(2));
    }

    @Test
    public void instrumentAndPresetPopupsSwitchTheTuner() throws InterruptedException {
        start(true);
        ((View) view(R.id.tv_instrument_name)).performClick();
        // Runs the posted work, so the popup is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The current instrument, bass, is the one marked.
        assertTrue(popup.getContentView().findViewById(R.id.tv_bass_guitar).isSelected());
        // Choosing violin closes the popup and swaps the shown child fragment.
        popup.getContentView().findViewById(R.id.tv_violin).performClick();

        assertFalse(popup.isShowing());
        ViolinTunerFragment violin = child(ViolinTunerFragment.class);
        assertFalse(violin.isHidden());
        assertTrue(child(BassGuitarTunerFragment.class).isHidden());
        assertEquals("提琴", ((TextView) view(R.id.tv_instrument_name)).getText().toString());
        assertEquals("小提琴", ((TextView) view(R.id.tv_instrument_detail)).getText().toString());
        // The violin's first string view is kept and tapped again later, after presets and
        // instruments change.
        TextView firstString = violin.requireView().findViewById(R.id.tv_tone_1);
        assertEquals("G", firstString.getText().toString());

        ((View) view(R.id.tv_instrument_detail)).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout rows = popup.getContentView().findViewById(R.id.ll_container);
        // Four presets, with the first, violin, marked as current.
        assertEquals(4, rows.getChildCount());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        View viola = rows.getChildAt(1);
        assertEquals("C G D A", ((TextView) viola.findViewById(R.id.tv_tone)).getText().toString());
        viola.performClick();

        assertEquals("中提琴", ((TextView) view(R.id.tv_instrument_detail)).getText().toString());
        // Under the viola preset, the same first string now targets C at 130.81 Hz.
        firstString.performClick();
        assertEquals("C", chartField("selectedName"));
        assertEquals(130.81, (Double) chartField("selectedHz"), 0.01);

        // Back from the guitar, the violin tuner keeps the viola preset, and the violin can be picked again.
        for (int instrument : new int[]{R.id.tv_guitar, R.id.tv_violin}) {
            ((View) view(R.id.tv_instrument_name)).performClick();
            // Each round opens the instrument popup and then picks guitar, then violin.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(instrument).performClick();
        }
        assertEquals("中提琴", ((TextView) view(R.id.tv_instrument_detail)).getText().toString());
        ((View) view(R.id.tv_instrument_detail)).performClick();
        rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_container);
        // Row 1, the viola, is still the marked preset.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.iv_check).getVisibility());
        rows.getChildAt(0).performClick();
        assertEquals("小提琴", ((TextView) view(R.id.tv_instrument_detail)).getText().toString());
        firstString.performClick();
        // Back on the violin preset, the first string is G at 196 Hz.
        assertEquals(196, (Double) chartField("selectedHz"), 0.01);
    }

    @Test
    public void pauseFreesTheMicrophoneUntilResume() throws InterruptedException {
        start(true);
        // Waits for at least one read, so recording has surely started before the pause.
        await(() -> reads > 0);
        controller.pause();
        int paused = reads;
        // 300 ms of real time with the count unchanged shows that nothing reads the microphone
        // while paused.
        Thread.sleep(300);
        assertEquals(paused, reads);
        controller.resume();
        // Resume has to start reading again.
        await(() -> reads > paused);
        assertTrue(reads > paused);
    }

    @Test
    public void withoutMicPermissionTheTipAsksForIt() throws InterruptedException {
        start(false);
        View tip = view(R.id.tv_permission_tip);
        // Without the permission, the permission tip replaces the normal one.
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(View.GONE, ((View) view(R.id.tv_tip1)).getVisibility());
        tip.performClick();

        // The request is only recorded by Robolectric, so the test grants the permission and
        // delivers the result to the activity itself.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // The user grants it: recording starts and the tip goes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The tip hides once the granted result arrives.
        assertEquals(View.GONE, tip.getVisibility());
        hz = 55;
        await(() -> (Double) chartField("currentHz") > 0);
        // The 55 Hz sine is read back within 0.1 Hz.
        assertEquals(55, (Double) chartField("currentHz"), 0.1);
    }

    @Test
    public void courseLinkOpensTunerCourse() {
        start(true);
        ((View) view(R.id.tv_jc)).performClick();
        assertEquals(TunerCourseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first child fragment of the given type in the tuner's child manager, and fails
     * with that type if none is attached.
     */
    private <F extends Fragment> F child(Class<F> type) {
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }
}
