package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the list of listening practice courses.
 */
public abstract class ActivityListeningPracticeCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * One listener for every clickable view of the layout; the screen tells them apart by id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * rv is the only view exposed here, because the subclass keeps the title bar private.
   */
  protected ActivityListeningPracticeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Null is handed to the title bar unchanged on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
