/*
 * Exposes four string-button text views as final fields set once in the constructor, and a click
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
 * The four bass string buttons, lowest string first.
 */
public abstract class FraTunerBassGuitarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToneA2;

  @NonNull
  public final TextView tvToneD2;

  @NonNull
  public final TextView tvToneE2;

  @NonNull
  public final TextView tvToneG1;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * FraTunerBassGuitarBindingImpl passes slots 2, 3, 1 and 4 here, so tvToneE2 comes from slot 1.
   */
  protected FraTunerBassGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToneA2, TextView tvToneD2, TextView tvToneE2, TextView tvToneG1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToneA2 = tvToneA2;
    this.tvToneD2 = tvToneD2;
    this.tvToneE2 = tvToneE2;
    this.tvToneG1 = tvToneG1;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
