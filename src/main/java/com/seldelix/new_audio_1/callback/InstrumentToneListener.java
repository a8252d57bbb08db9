package com.seldelix.new_audio_1.callback;

/**
 * Receives the string a tuner page picked: its note letter and target frequency in hertz.
 */
public interface InstrumentToneListener {

    /**
     * Both values describe the same picked string and arrive in one call.
     */
    void onInstrumentTone(String tone, double hz);
}
