/*
 * Abstract holder for the tuner course screen layout. It exposes the included title bar binding
 * and declares the listener setter that the generated subclass implements and pushes into that
 * title bar.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * activity_tuner_course_detail: the title bar, which gets the click listener; the course fragment
 * goes into fl_container.
 */
public abstract class ActivityTunerCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  /**
   * Set only through setOnClickListener, which also marks it dirty for the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityTunerCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
