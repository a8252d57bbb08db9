package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * activity_play_course: the click listener goes to the two entries and the title bar.
 */
public abstract class ActivityPlayCourseBinding extends ViewDataBinding {
  /**
   * Change it only through setOnClickListener, which raises dirty bit 0x1 and requests a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * No views are exposed here; the subclass keeps them private.
   */
  protected ActivityPlayCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
