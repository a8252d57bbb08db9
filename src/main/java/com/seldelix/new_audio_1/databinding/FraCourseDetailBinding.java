/*
 * Abstract holder for the course detail layout. It gives direct access to the top image, the
 * background view and three text views, and declares the listener setter that the generated
 * subclass implements.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fra_course_detail that CourseFragment fills. No view takes the click listener.
 */
public abstract class FraCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitl3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The local field count goes straight to the superclass. The five views are whatever the
   * subclass cast from its slot array.
   */
  protected FraCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTopBg, TextView tvContent, TextView tvTitl3, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.tvContent = tvContent;
    this.tvTitl3 = tvTitl3;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
