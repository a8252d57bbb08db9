/*
 * Declares only the click-listener variable for activity_guitar_emulator_course and exposes no
 * views; the subclass's setter is the only writer of that listener.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * activity_guitar_emulator_course, a static page: the click listener goes to the title bar.
 */
public abstract class ActivityGuitarEmulatorCourseBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGuitarEmulatorCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
