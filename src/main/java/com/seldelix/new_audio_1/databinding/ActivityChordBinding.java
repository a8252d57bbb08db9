package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holder for one chord name's voicings: a pager of diagrams with a row of page dots.
 */
public abstract class ActivityChordBinding extends ViewDataBinding {
  /**
   * Unlike the other screens, the title bar binding is public here, so the screen can reach it
   * directly.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * One listener for every clickable view of the layout; the screen tells them apart by id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All four views come from slots 1 to 4 of the Impl and are set once.
   */
  protected ActivityChordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includeTitleBar,
      LinearLayout llDot,
      TextView tvType,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.llDot = llDot;
    this.tvType = tvType;
    this.viewPage = viewPage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
