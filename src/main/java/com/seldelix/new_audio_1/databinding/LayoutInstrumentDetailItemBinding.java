package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One preset row of the instrument detail popup; the popup inflates it plainly and reaches its views by id.
 */
public abstract class LayoutInstrumentDetailItemBinding extends ViewDataBinding {
  /**
   * Subclasses pass 0 as the field count; there is no observable field.
   */
  protected LayoutInstrumentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
