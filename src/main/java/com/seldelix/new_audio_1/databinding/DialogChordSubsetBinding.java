package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the other-voicings dialog; the listener goes to its close button.
 */
public abstract class DialogChordSubsetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChordSubset;

  @NonNull
  public final TextView tvSubsetEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * One listener for every clickable view of the layout; the screen tells them apart by id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument must match the type of its layout view, since the subclass casts its slot
   * to that type.
   */
  protected DialogChordSubsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChordSubset,
      TextView tvSubsetEmpty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChordSubset = rvChordSubset;
    this.tvSubsetEmpty = tvSubsetEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes effect on the next binding pass. Passing null removes click handling from the close
   * button.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
