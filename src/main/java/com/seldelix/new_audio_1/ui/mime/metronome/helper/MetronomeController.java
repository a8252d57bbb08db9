package com.seldelix.new_audio_1.ui.mime.metronome.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.utils.Profile;

/**
 * Plays the metronome clicks through a SoundPool on the main looper and reports each beat there.
 * Beats are posted at absolute uptime, one every 60000 / bpm ms, so handler delays don't add up;
 * beat 0 of every bar is accented.
 */
public class MetronomeController {

    public interface OnBeatListener {
        void onBeat(int beat);
    }

    private static final String KEY_BPM = "bpm";

    private final Context context;
    private final SharedPreferences preferences;
    /**
     * Ticks run on the main looper, so onBeat may update views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * At most two clicks can sound at once, so one click may still ring while the next starts.
     */
    final SoundPool soundPool = new SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build())
            .build();
    private int soundId;
    private OnBeatListener listener;
    private int bpm = 120;
    private int beatsPerBar = 4;
    private int beat;
    private long nextBeatTime;
    public boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The accent is louder and half again as high.
            float volume = beat == 0 ? 1f : 0.6f;
            soundPool.play(soundId, volume, volume, 1, 0, beat == 0 ? 1.5f : 1f);
            listener.onBeat(beat);
            // The beat wraps to 0 each bar. setBeatsPerBar resets it to 0 so it never stays past
            // the new meter.
            beat = (beat + 1) % beatsPerBar;
            // After a stall the next beat comes at once instead of a burst of missed ones.
            nextBeatTime = Math.max(nextBeatTime + 60000 / bpm, SystemClock.uptimeMillis());
            // nextBeatTime is uptime, which is what postAtTime expects. At 120 bpm beats are 500
            // ms apart; at 70 bpm they are 857 ms apart, the fraction dropped.
            handler.postAtTime(this, nextBeatTime);
        }
    };

    public MetronomeController(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("metronome", Context.MODE_PRIVATE);
    }

    public void init() {
        // Only bpm is restored; beatsPerBar starts at 4 every time.
        bpm = preferences.getInt(KEY_BPM, 120);
        reloadSample();
    }

    public void setListener(OnBeatListener listener) {
        this.listener = listener;
    }

    public int getBpm() {
        return bpm;
    }

    /** Takes effect from the next beat on. */
    public void setBpm(int bpm) {
        // This does not persist the value; saveBpm writes it.
        this.bpm = bpm;
    }

    public int getBeatsPerBar() {
        return beatsPerBar;
    }

    /** A new meter starts again at beat 0. */
    public void setBeatsPerBar(int beatsPerBar) {
        this.beatsPerBar = beatsPerBar;
        beat = 0;
    }

    /** Plays beat 0 at once. */
    public void start() {
        playing = true;
        beat = 0;
        nextBeatTime = SystemClock.uptimeMillis();
        // The first tick runs on the caller's thread; the later ones run on the main looper.
        tick.run();
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    /** Loads the click of the sound effect saved in Profile, dropping the one loaded before. */
    public void reloadSample() {
        // soundId 0 is the initial value, before anything has been loaded.
        if (soundId != 0) {
            soundPool.unload(soundId);
        }
        // SoundPool loads in the background, so a tick that comes before loading finishes plays
        // nothing.
        soundId = soundPool.load(context, sampleOf(new Profile(context).getAudioKey()), 1);
    }

    public void saveBpm() {
        preferences.edit().putInt(KEY_BPM, bpm).apply();
    }

    public void release() {
        stop();
        // The pool can't be used after this, so a new controller is needed to play again.
        soundPool.release();
    }

    /** Empty or unknown keys get the wood block. */
    private static int sampleOf(String audioKey) {
        if ("低音鼓".equals(audioKey)) {
            return R.raw.click_kick;
        } else if ("拍手".equals(audioKey)) {
            return R.raw.click_clap;
        } else if ("响棒".equals(audioKey)) {
            return R.raw.click_stick;
        } else if ("电子".equals(audioKey)) {
            return R.raw.click_beep;
        }
        return R.raw.click_wood;
    }
}
