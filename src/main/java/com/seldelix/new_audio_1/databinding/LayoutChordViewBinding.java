package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for one voicing page: diagram plus play, subset and collect buttons. The adapter reads
 * its views by id.
 */
public abstract class LayoutChordViewBinding extends ViewDataBinding {
  /**
   * Subclasses pass a field count of 0, since no observable fields are watched.
   */
  protected LayoutChordViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
