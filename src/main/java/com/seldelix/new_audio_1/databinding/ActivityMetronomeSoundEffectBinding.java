/*
 * Holds the sound screen's title bar binding, its list view and the click listener. The concrete
 * subclass fills the view fields once and pushes the listener to the title bar.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_metronome_sound_effect: the title bar and the list of sounds.
 */
public abstract class ActivityMetronomeSoundEffectBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Last listener passed to setOnClickListener, null included; it is read again on every binding
   * pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMetronomeSoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
