package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holder for a learning lesson: a pager of chord diagrams, page dots, the name and a play button.
 */
public abstract class ActivityChordLearnBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  /**
   * Besides the title bar, this is the only view here that gets the shared click listener. The
   * others are only exposed.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView tvChordName;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * One listener for every clickable view of the layout; the screen tells them apart by id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order is not slot order; the Impl casts each view from its own slot of the
   * mapBindings array.
   */
  protected ActivityChordLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includeTitleBar,
      ImageView ivPlay,
      LinearLayout llDot,
      TextView tvChordName,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivPlay = ivPlay;
    this.llDot = llDot;
    this.tvChordName = tvChordName;
    this.viewPage = viewPage;
  }

  /**
   * Use this rather than the field: it marks the listener dirty and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
