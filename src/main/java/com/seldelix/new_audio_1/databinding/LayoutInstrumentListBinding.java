/*
 * Abstract base exposing four instrument TextViews as public final fields and one bindable click
 * listener, which the Impl subclass applies.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The instrument popup: four instrument rows; they and the dimmed root share the click listener.
 */
public abstract class LayoutInstrumentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBassGuitar;

  @NonNull
  public final TextView tvGuitar;

  @NonNull
  public final TextView tvUkulele;

  @NonNull
  public final TextView tvViolin;

  /**
   * Assigned only through the subclass setter and read again on each binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are stored in the order they are passed; the subclass decides which mapped slot
   * feeds each one.
   */
  protected LayoutInstrumentListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBassGuitar, TextView tvGuitar, TextView tvUkulele, TextView tvViolin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBassGuitar = tvBassGuitar;
    this.tvGuitar = tvGuitar;
    this.tvUkulele = tvUkulele;
    this.tvViolin = tvViolin;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
