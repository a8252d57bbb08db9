/*
 * Exposes the included title bar and a bindable click listener for the course tab layout; the Impl
 * maps the title bar from slot 1 and forwards the listener to it.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_metronome_course_tab: the title bar over fl_container, which holds a course fragment.
 */
public abstract class ActivityMetronomeCourseTabBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the title bar as handed in; the subclass passes 0 for _localFieldCount.
   */
  protected ActivityMetronomeCourseTabBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
