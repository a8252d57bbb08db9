/*
 * Abstract base for a binding that carries one bindable click listener; the Impl subclass applies
 * it to that layout's entries.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * layout_music_more: the click listener goes to the edit, delete and cancel entries.
 */
public abstract class LayoutMusicMoreBinding extends ViewDataBinding {
  /**
   * Changed only by the subclass setter; each binding pass reads it again.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutMusicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
