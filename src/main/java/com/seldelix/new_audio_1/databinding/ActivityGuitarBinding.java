/*
 * Declares the activity_guitar views callers use directly and the click-listener variable. The
 * subclass finds each view and passes it in, and only its setter writes the listener and schedules
 * the views to receive it.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_audio_1.widget.view.GuitarView;

/**
 * Views of activity_guitar that GuitarActivity reads; the click listener goes to the back and
 * more icons.
 */
public abstract class ActivityGuitarBinding extends ViewDataBinding {
  @NonNull
  public final GuitarView guitarView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llChordNameGroup;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Null until setOnClickListener runs; this field alone does not reach any view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount, GuitarView guitarView, ImageView ivMore, LinearLayout llChordNameGroup, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarView = guitarView;
    this.ivMore = ivMore;
    this.llChordNameGroup = llChordNameGroup;
    this.tvMusicName = tvMusicName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
