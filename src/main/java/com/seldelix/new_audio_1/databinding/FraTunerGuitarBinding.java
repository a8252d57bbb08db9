/*
 * Exposes six string-button text views as final fields set once in the constructor, and a click
 * listener changed only through the abstract setter.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The six guitar string buttons, lowest string first.
 */
public abstract class FraTunerGuitarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToneA;

  @NonNull
  public final TextView tvToneB;

  @NonNull
  public final TextView tvToneD;

  @NonNull
  public final TextView tvToneE2;

  @NonNull
  public final TextView tvToneE4;

  @NonNull
  public final TextView tvToneG;

  /**
   * Null until set; applied to all six string views on each pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * FraTunerGuitarBindingImpl fills these parameters from slots 2, 5, 3, 1, 6 and 4, so tvToneE2
   * is slot 1 and tvToneE4 is slot 6.
   */
  protected FraTunerGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToneA, TextView tvToneB, TextView tvToneD, TextView tvToneE2, TextView tvToneE4, TextView tvToneG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToneA = tvToneA;
    this.tvToneB = tvToneB;
    this.tvToneD = tvToneD;
    this.tvToneE2 = tvToneE2;
    this.tvToneE4 = tvToneE4;
    this.tvToneG = tvToneG;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
