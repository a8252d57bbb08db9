/*
 * Declares the violin tuner's binding: four string TextViews fixed at construction and one click
 * listener, stored here and pushed to those views by a subclass through setOnClickListener.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The four string buttons of the violin family; their texts and Hz tags come from the current preset.
 */
public abstract class FraTunerViolinBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTone1;

  @NonNull
  public final TextView tvTone2;

  @NonNull
  public final TextView tvTone3;

  @NonNull
  public final TextView tvTone4;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views come in string order 1 to 4, which a subclass matches slot for slot; the local field
   * count is passed unchanged to the base class.
   */
  protected FraTunerViolinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTone1, TextView tvTone2, TextView tvTone3, TextView tvTone4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTone1 = tvTone1;
    this.tvTone2 = tvTone2;
    this.tvTone3 = tvTone3;
    this.tvTone4 = tvTone4;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
