/*
 * Callback for binding a Chord to a given view.
 */
package com.seldelix.new_audio_1.widget.chord.listener;

import android.view.View;

import com.example.guitar.chord.Chord;

public interface ChordViewBinder {
    void bindChord(View view, Chord chord);
}
