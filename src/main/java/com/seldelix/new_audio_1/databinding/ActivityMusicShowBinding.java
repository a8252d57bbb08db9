/*
 * Holds the title bar binding, the page column and the click listener. The subclass forwards only
 * the listener to the title bar and sets no title.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The page column and title bar of activity_music_show; the click listener goes to the title bar.
 */
public abstract class ActivityMusicShowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  /**
   * Column found by id; this binding sets nothing on it.
   */
  @NonNull
  public final LinearLayout linear;

  /**
   * Latest listener from setOnClickListener, possibly null; every pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMusicShowBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar, LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.linear = linear;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
