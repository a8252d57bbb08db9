/*
 * Exposes the song list RecyclerView of activity_guitar_music and the click-listener variable. The
 * subclass finds the list by id and passes it in, and its setter is the only writer of the
 * listener.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The song list of activity_guitar_music; the click listener goes to the title bar.
 */
public abstract class ActivityGuitarMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGuitarMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
