/*
 * Single-method callback that passes its listener an int array of locations.
 */
package com.seldelix.new_audio_1.callback;

public interface PitchListener {
    void onPitches(int[] location);
}
