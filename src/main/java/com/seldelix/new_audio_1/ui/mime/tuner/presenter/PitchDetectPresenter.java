package com.seldelix.new_audio_1.ui.mime.tuner.presenter;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

/**
 * Records mono PCM16 from the microphone on a worker thread, estimates the fundamental frequency
 * of each window with YIN (about 30 to 1400 Hz) and reports it on the main thread. Silence and
 * sounds without a clear pitch report nothing. The caller holds RECORD_AUDIO.
 */
public class PitchDetectPresenter {
    private static final int SAMPLE_RATE = 44100;
    /** Analysis window; half of it is the YIN integration window, enough for a 30 Hz period. */
    private static final int WINDOW = 4096;
    /** Samples read per step, about 21 reports per second. */
    private static final int HOP = 2048;
    private static final int MIN_HZ = 30;
    private static final int MAX_HZ = 1400;
    /** YIN's absolute threshold on the normalised difference; no dip below it means no pitch. */
    private static final double THRESHOLD = 0.15;
    /** RMS below this (about -50 dBFS) counts as silence. */
    private static final double SILENCE_RMS = 100;

    private final Handler mainHandler;
    private final OnPitchListener listener;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean running;

    public PitchDetectPresenter(Context context, OnPitchListener listener) {
        this.mainHandler = new Handler(context.getMainLooper());
        this.listener = listener;
    }

    /**
     * Starts recording, first stopping any earlier recording of this presenter, since a second
     * recorder on the microphone fails. Does nothing if the microphone can't be opened.
     */
    public void startRecord() {
        stopRecord();
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, WINDOW * 2));
        // A recorder that failed to open still has to be released.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return;
        }
        audioRecord = record;
        audioRecord.startRecording();
        running = true;
        thread = new Thread(this::readLoop, "PitchDetect");
        thread.start();
    }

    /**
     * Stops the worker, frees the recorder and drops results not yet delivered. startRecord may be
     * called again afterwards.
     */
    public void stopRecord() {
        running = false;
        if (thread != null) {
            try {
                // Waits until readLoop has left before the recorder is stopped and released.
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        // Drops onPitch posts queued before the worker ended, so no pitch arrives after
        // stopRecord.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void readLoop() {
        short[] hop = new short[HOP];
        float[] window = new float[WINDOW];
        int filled = 0;
        while (running) {
            // A zero or negative return (an error code) ends the loop.
            int read = audioRecord.read(hop, 0, HOP);
            if (read <= 0) {
                break;
            }
            // Slides the window left by read samples and appends the new ones, so it always holds
            // the latest 4096 samples. The first window is analysed after two hops, about 93 ms.
            System.arraycopy(window, read, window, 0, WINDOW - read);
            for (int i = 0; i < read; i++) {
                window[WINDOW - read + i] = hop[i];
            }
            filled = Math.min(WINDOW, filled + read);
            if (filled < WINDOW) {
                continue;
            }
            double pitchInHz = detectPitch(window);
            if (pitchInHz > 0 && running) {
                mainHandler.post(() -> listener.onPitch(pitchInHz));
            }
        }
    }

    /**
     * YIN over one window: difference function, cumulative mean normalisation, the first dip under
     * THRESHOLD, then parabolic interpolation on the difference function. Returns -1 for silence
     * or no clear pitch.
     */
    static double detectPitch(float[] x) {
        double energy = 0;
        for (float v : x) {
            energy += v * v;
        }
        if (Math.sqrt(energy / x.length) < SILENCE_RMS) {
            return -1;
        }
        int half = x.length / 2;
        // Integer division: 44100 / 1400 = 31 samples is the shortest lag searched, about 1423 Hz.
        int tauMin = SAMPLE_RATE / MAX_HZ;
        // With half 2048 this is min(2046, 1470) = 1470. The -2 keeps diff[tauMax + 1] and x[j +
        // tau] inside the window.
        int tauMax = Math.min(half - 2, SAMPLE_RATE / MIN_HZ);
        double[] diff = new double[tauMax + 2];
        // Computed one lag past tauMax so that the interpolation can read diff[found + 1].
        for (int tau = 1; tau <= tauMax + 1; tau++) {
            double sum = 0;
            for (int j = 0; j < half; j++) {
                double delta = x[j] - x[j + tau];
                sum += delta * delta;
            }
            diff[tau] = sum;
        }
        double cumulative = 0;
        int found = -1;
        double[] cmnd = new double[tauMax + 2];
        // Starts at lag 1, including the lags below tauMin, because the running mean needs every
        // lag from 1.
        for (int tau = 1; tau <= tauMax + 1; tau++) {
            cumulative += diff[tau];
            // When every difference is 0 the value is set to 1, which never passes THRESHOLD.
            cmnd[tau] = cumulative == 0 ? 1 : diff[tau] * tau / cumulative;
        }
        for (int tau = tauMin; tau <= tauMax; tau++) {
            if (cmnd[tau] < THRESHOLD) {
                // Walks down to the bottom of the dip instead of stopping at its first sample
                // under the threshold.
                while (tau < tauMax && cmnd[tau + 1] < cmnd[tau]) {
                    tau++;
                }
                found = tau;
                break;
            }
        }
        if (found < 0) {
            return -1;
        }
        // found lies within tauMin..tauMax, so found - 1 and found + 1 are valid indexes.
        double a = diff[found - 1], b = diff[found], c = diff[found + 1];
        double denominator = a - 2 * b + c;
        // Only a valley with positive curvature is interpolated; otherwise the integer lag is
        // kept.
        double shift = denominator > 0 ? (a - c) / (2 * denominator) : 0;
        // Example: found 100 with shift 0.2 gives 44100 / 100.2, about 440.1 Hz.
        return SAMPLE_RATE / (found + shift);
    }

    public interface OnPitchListener {
        void onPitch(double pitchInHz);
    }
}
