package com.seldelix.new_audio_1.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * User settings kept across restarts: the keep-screen-on switch and the metronome sound effect
 * (its name, empty until one is chosen).
 */
public class Profile {
    private static final String PREFS = "profile";
    private static final String KEY_KEEP_SCREEN = "keep_screen";
    private static final String KEY_AUDIO = "audio_key";
    private final SharedPreferences prefs;

    public Profile(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean getKeepScreen() {
        return prefs.getBoolean(KEY_KEEP_SCREEN, false);
    }

    public void setKeepScreen(boolean keepScreen) {
        // apply writes to disk in the background; reads in this process see the new value at once.
        prefs.edit().putBoolean(KEY_KEEP_SCREEN, keepScreen).apply();
    }

    public String getAudioKey() {
        // Stays empty until setAudioKey runs; MetronomeController plays the wood block for an
        // empty key.
        return prefs.getString(KEY_AUDIO, "");
    }

    public void setAudioKey(String audioKey) {
        prefs.edit().putString(KEY_AUDIO, audioKey).apply();
    }
}
