/*
 * Abstract holder for the emulator tab layout. It exposes only the container frame and declares
 * the listener setter that the generated subclass implements.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the emulator tab: the banner container and the three entry tiles.
 */
public abstract class FraMainFourBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass hands this to the five tagged text views, not to the container.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainFourBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
