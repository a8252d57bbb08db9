package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * activity_tuner_course: the click listener goes to the three entries and the title bar.
 */
public abstract class ActivityTunerCourseBinding extends ViewDataBinding {
  /**
   * Change it only through setOnClickListener; a plain field write marks nothing dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityTunerCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * One listener serves all four targets, the title bar included.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
