package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the chord song list. Its adapter reads the views by id, so there are no fields or
 * variables.
 */
public abstract class LayoutChordMusicItemBinding extends ViewDataBinding {
  /**
   * Only the base state is set up here; the local field count passes through unchanged to
   * ViewDataBinding.
   */
  protected LayoutChordMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
