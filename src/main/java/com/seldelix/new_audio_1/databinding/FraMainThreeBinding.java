/*
 * Exposes the avatar text view, the status bar spacer and the grid of one layout as final fields
 * set once in the constructor, plus a click listener that only the abstract setter changes;
 * FraMainThreeBindingImpl fills the fields from slots 1, 3 and 2.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;

/**
 * Views of the course tab: avatar button, status bar spacer and the course grid.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Null until set; ivHead is its only target.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivHead, RecyclerView rv, StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rv = rv;
    this.statusBarView = statusBarView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
