/*
 * Gives typed, final access to eight views of the tuner layout and a bindable click listener. The
 * constructor stores each view once; FraMainOneBindingImpl supplies them from its slot array. The
 * listener changes only through the abstract setter, whose implementation also schedules the pass
 * that attaches it.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_audio_1.widget.view.InstrumentCharView;

/**
 * Views of the tuner tab: instrument bar (the popup anchor), mode switch, chart, tips and the child tuner container.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final InstrumentCharView instrumentCharView;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final TextView tvInstrumentDetail;

  @NonNull
  public final TextView tvInstrumentName;

  @NonNull
  public final TextView tvPermissionTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final LinearLayout vBg2;

  /**
   * Null until set; the binding pass forwards it unchanged, null included, to the clickable text
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments must come in exactly this order; FraMainOneBindingImpl passes slots 8, 7, 4, 3, 5,
   * 9, 10 and 6 in turn.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, InstrumentCharView instrumentCharView, Switch switchAuto, TextView tvInstrumentDetail, TextView tvInstrumentName, TextView tvPermissionTip, TextView tvTip1, TextView tvTip2, LinearLayout vBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instrumentCharView = instrumentCharView;
    this.switchAuto = switchAuto;
    this.tvInstrumentDetail = tvInstrumentDetail;
    this.tvInstrumentName = tvInstrumentName;
    this.tvPermissionTip = tvPermissionTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.vBg2 = vBg2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
