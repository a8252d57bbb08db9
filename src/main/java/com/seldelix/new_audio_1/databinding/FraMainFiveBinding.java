/*
 * Abstract holder for the metronome tab layout. It exposes the two row containers, the dial, the
 * tempo and meter values and the play view, and declares the listener setter that the generated
 * subclass implements.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_audio_1.widget.view.RotateView;

/**
 * Views of the metronome tab: beat rows, meter and tempo controls, the dial and the play button.
 */
public abstract class FraMainFiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDanceContainer;

  @NonNull
  public final LinearLayout llNoteContainer;

  @NonNull
  public final RotateView rotateView;

  /**
   * This is the only public field here that the subclass also gives the click listener.
   */
  @NonNull
  public final TextView tvBpmValue;

  @NonNull
  public final TextView tvMeterValue;

  @NonNull
  public final TextView tvPlay;

  /**
   * Handed to eight views in the subclass binding pass, so this one listener receives all their
   * clicks.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainFiveBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDanceContainer, LinearLayout llNoteContainer, RotateView rotateView, TextView tvBpmValue, TextView tvMeterValue, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDanceContainer = llDanceContainer;
    this.llNoteContainer = llNoteContainer;
    this.rotateView = rotateView;
    this.tvBpmValue = tvBpmValue;
    this.tvMeterValue = tvMeterValue;
    this.tvPlay = tvPlay;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
