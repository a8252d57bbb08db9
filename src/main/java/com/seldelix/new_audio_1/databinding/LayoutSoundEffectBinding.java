package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the sound list; the adapter reaches tv_content by id.
 */
public abstract class LayoutSoundEffectBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding watches;
   * LayoutSoundEffectBindingImpl passes 0.
   */
  protected LayoutSoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
