package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A cell of the course grid. Its adapter reads the views by id, so there are no fields or
 * variables.
 */
public abstract class LayoutCourseItemBinding extends ViewDataBinding {
  /**
   * The subclass passes a field count of 0, so no observable field is ever registered.
   */
  protected LayoutCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
