package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_launcher: the splash container and the touch mask laid over it.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * Fields are fixed at construction. This layout has no variables, so nothing is bound into them.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View masker;

  /**
   * _localFieldCount is 0 because there are no observable fields.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.masker = masker;
  }
}
