/*
 * Abstract base that holds one bindable click listener for its layout; the Impl subclass decides
 * which views receive it.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * layout_guitar_emulator_more: the click listener goes to the select and create entries.
 */
public abstract class LayoutGuitarEmulatorMoreBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setter; each binding pass reads it again.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutGuitarEmulatorMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
