/*
 * Declares the ukulele tuner's binding: the four string TextViews are fixed once at construction,
 * while one click listener is held here and applied to those views by a subclass through
 * setOnClickListener.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The four ukulele string buttons in playing order G C E A.
 */
public abstract class FraTunerUkuleleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToneA4;

  @NonNull
  public final TextView tvToneC4;

  @NonNull
  public final TextView tvToneE4;

  @NonNull
  public final TextView tvToneG4;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in name order A, C, E, G rather than playing order, so a subclass must pass its
   * slots to match that order.
   */
  protected FraTunerUkuleleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToneA4, TextView tvToneC4, TextView tvToneE4, TextView tvToneG4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToneA4 = tvToneA4;
    this.tvToneC4 = tvToneC4;
    this.tvToneE4 = tvToneE4;
    this.tvToneG4 = tvToneG4;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
