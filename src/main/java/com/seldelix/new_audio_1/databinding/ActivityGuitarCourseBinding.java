package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * activity_guitar_course: the click listener goes to the title bar; the course list fragment goes
 * into fl_container.
 */
public abstract class ActivityGuitarCourseBinding extends ViewDataBinding {
  /**
   * The only target is the included title bar. It is pushed there when the listener or the whole
   * binding is dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGuitarCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is passed on and clears the title bar's listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
