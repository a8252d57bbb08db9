/*
 * Feeds PitchDetectPresenter synthetic audio through ShadowAudioRecord. It checks that string
 * pitches are reported within two cents on the main thread, that nothing is reported after
 * stopRecord, and that silence and noise report nothing. feed replaces every AudioRecord read with
 * samples computed from the running sample index, and the counter it returns shows how many
 * samples have been read. Each reported pitch reaches pitches through the callback passed to the
 * constructor. tearDown stops recording and clears the source, so neither carries into the next
 * test.
 */
package com.seldelix.new_audio_1.ui.mime.tuner.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.LongToDoubleFunction;

@RunWith(RobolectricTestRunner.class)
public class PitchDetectPresenterTest {

    private final List<Double> pitches = new ArrayList<>();
    private final PitchDetectPresenter presenter =
            new PitchDetectPresenter(RuntimeEnvironment.getApplication(), pitches::add);

    /** Makes every AudioRecord read return samples[n] (PCM16, 44.1 kHz); returns the samples read. */
    static AtomicLong feed(LongToDoubleFunction samples) {
        // One counter spans all reads, so the signal continues across buffer boundaries without a
        // phase jump.
        AtomicLong n = new AtomicLong();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // The cast to short truncates; a value outside the 16-bit range would wrap,
                    // while the sine's peak of 8000 stays inside it.
                    buffer[offset + i] = (short) samples.applyAsDouble(n.getAndIncrement());
                }
                return size;
            }
        });
        return n;
    }

    static AtomicLong feedSine(double hz) {
        // At 44100 samples per second, a 110 Hz sine repeats about every 400.9 samples (44100 /
        // 110).
        return feed(n -> 8000 * Math.sin(2 * Math.PI * hz * n / 44100));
    }

    @After
    public void tearDown() {
        presenter.stopRecord();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void stringFrequenciesAreReportedOnMainThreadWithinTwoCents() {
        // Five-string bass B0, bass E1, guitar A2, violin E5; one presenter stopped and restarted
        // between them, as onPause and onResume do.
        for (double hz : new double[]{30.87, 41.20, 110, 659.26}) {
            feedSine(hz);
            presenter.startRecord();
            // Reports reach pitches only while the main looper runs, so the loop idles it until
            // the first pitch arrives or 5 s of real time pass.
            for (long end = System.currentTimeMillis() + 5000; pitches.isEmpty() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            presenter.stopRecord();
            assertTrue("no pitch for " + hz, !pitches.isEmpty());
            // The error in cents is 1200 times log2 of reported over expected. For example,
            // 110.127 Hz against 110 Hz gives about 2.0 cents, right at the allowed limit.
            assertEquals(0, 1200 * Math.log(pitches.get(0) / hz) / Math.log(2), 2);
            pitches.clear();
            // A report queued before stopRecord would run during this idle and fail the next
            // assert.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("reported after stopRecord", pitches.isEmpty());
        }
    }

    @Test
    public void silenceAndNoiseReportNothing() throws InterruptedException {
        // A fixed seed gives the same noise on every run.
        Random random = new Random(1);
        List<LongToDoubleFunction> sources = List.of(n -> 0, n -> random.nextGaussian() * 4000);
        for (LongToDoubleFunction source : sources) {
            AtomicLong read = feed(source);
            presenter.startRecord();
            // The loop sleeps in real time until one second of audio (44100 samples) has been
            // read; idling is not needed for reading.
            for (long end = System.currentTimeMillis() + 5000; read.get() < 44100 && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
            }
            presenter.stopRecord();
            shadowOf(Looper.getMainLooper()).idle();
            // This proves that a full second was analysed, so the empty list means no pitch was
            // found, not that too little audio was read.
            assertTrue(read.get() >= 44100);
            assertTrue(pitches.isEmpty());
        }
    }
}
