package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for one chord name row. The adapter reads its views by id.
 */
public abstract class ItemChordListBinding extends ViewDataBinding {
  /**
   * No views or variables are exposed; the field count passes through unchanged.
   */
  protected ItemChordListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
