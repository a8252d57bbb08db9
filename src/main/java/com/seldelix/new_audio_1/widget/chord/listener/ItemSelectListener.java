/*
 * Callback reporting a selected item's view, position and data.
 */
package com.seldelix.new_audio_1.widget.chord.listener;

import android.view.View;

public interface ItemSelectListener {
    void onItemSelected(View view, int position, Object data);
}
