/*
 * Holds the score list view and the click listener. The title bar binding stays private in the
 * subclass, which also gives it its title.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The score list of activity_music_list; the click listener goes to the title bar.
 */
public abstract class ActivityMusicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView musicRec;

  /**
   * Listener from the last setOnClickListener call, null allowed; read on each binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView musicRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicRec = musicRec;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
