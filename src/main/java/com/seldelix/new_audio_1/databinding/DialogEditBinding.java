package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_edit that EditDialog and BpmDialog read; the click listener goes to the cancel
 * and confirm buttons.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order follows the fields, not the slots: etContent comes from slot 4 and tvTitle from
   * slot 3.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Both buttons share this listener, and the handler must tell them apart by view id. It is
   * applied on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
