/*
 * Abstract base for a binding that exposes one bindable click listener; the Impl subclass stores
 * it and applies it to its views.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * layout_delete: the click listener goes to the delete and cancel entries.
 */
public abstract class LayoutDeleteBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, and read again in each binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
