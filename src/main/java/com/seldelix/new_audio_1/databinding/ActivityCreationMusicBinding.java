/*
 * Declares the activity_creation_music views that callers read directly, plus the click-listener
 * variable. A subclass resolves each view from the inflated tree and passes it to the constructor.
 * Only that subclass's setter writes the listener and schedules the views to receive it.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.chord.ChordView;
import com.seldelix.new_audio_1.widget.view.drag.DragGridView;

/**
 * Views of activity_creation_music that CreationMusicActivity reads; the click listener goes to
 * the play, add, cancel and save buttons and to the title bar.
 */
public abstract class ActivityCreationMusicBinding extends ViewDataBinding {
  @NonNull
  public final ChordView chordView;

  @NonNull
  public final DragGridView dragGridView;

  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final LinearLayout llChordGroup;

  @NonNull
  public final RecyclerView rvChord;

  @NonNull
  public final TextView tvChordName;

  @NonNull
  public final TextView viewDeleteRegion;

  /**
   * Stays null until setOnClickListener runs. Storing a value here alone does not attach it to any
   * view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views already cast, in this order. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes zero.
   */
  protected ActivityCreationMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ChordView chordView, DragGridView dragGridView, LayoutTitleBinding includeTitleBar, LinearLayout llChordGroup, RecyclerView rvChord, TextView tvChordName, TextView viewDeleteRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordView = chordView;
    this.dragGridView = dragGridView;
    this.includeTitleBar = includeTitleBar;
    this.llChordGroup = llChordGroup;
    this.rvChord = rvChord;
    this.tvChordName = tvChordName;
    this.viewDeleteRegion = viewDeleteRegion;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
