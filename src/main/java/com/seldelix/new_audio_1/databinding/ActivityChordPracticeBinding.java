/*
 * Declares the chord practice binding: eight view references fixed at construction and a bindable
 * click listener that implementations store and hand to the clickable views.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.guitar.chord.ChordView;

/**
 * Holder for the visual chord quiz. tvName holds the current answer and stays gone in the layout.
 */
public abstract class ActivityChordPracticeBinding extends ViewDataBinding {
  /**
   * Bound by expression in the implementation, so it receives the shared click listener like the
   * title bar does.
   */
  @NonNull
  public final ChordView chordView;

  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final LinearLayout llChordNameGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChordName;

  @NonNull
  public final TextView tvName;

  /**
   * Also receives the shared listener when bindings run.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  /**
   * One listener for every clickable view of the layout; the screen tells them apart by id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters arrive in field order; the implementation casts each one from its slot in the
   * mapped binding array, so that order must match.
   */
  protected ActivityChordPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChordView chordView,
      LayoutTitleBinding includeTitleBar,
      LinearLayout llChordNameGroup,
      ProgressBar progressBar,
      TextView tvChordName,
      TextView tvName,
      TextView tvNext,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordView = chordView;
    this.includeTitleBar = includeTitleBar;
    this.llChordNameGroup = llChordNameGroup;
    this.progressBar = progressBar;
    this.tvChordName = tvChordName;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
  }

  /**
   * Implementations store the listener and mark it dirty; views see it only on the next binding
   * pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
