package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the collected chords list, its empty hint and the bottom container.
 */
public abstract class ActivityChordCollectBinding extends ViewDataBinding {
  /**
   * The three views exposed here come from slots 2 to 4 of the Impl.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rv;

  /**
   * tvEmpty is the empty hint named on the class; the screen decides when it shows.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * One listener for every clickable view of the layout; the screen tells them apart by id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityChordCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      RecyclerView rv,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
