package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for one chord type row. The adapter reads its views by id.
 */
public abstract class ItemChordGroupChildBinding extends ViewDataBinding {
  /**
   * No views or variables are exposed; the local field count passes through unchanged.
   */
  protected ItemChordGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
