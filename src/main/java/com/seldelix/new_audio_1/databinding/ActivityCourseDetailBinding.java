/*
 * Declares the course detail binding: a public reference to the part column and a bindable click
 * listener that implementations store and pass to views when bindings run.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The part column of activity_course_detail; the click listener goes to the title bar.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The column arrives already cast from its mapped slot.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
