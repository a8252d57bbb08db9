/*
 * Exposes the views of one layout as public final fields and holds a bindable click listener for
 * them. FraMainMyBindingImpl finds each view in the inflated tree and passes it to the
 * constructor, which stores it once; the listener changes only through the abstract setter.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings page: the two switches, the sound label, the hidden privacy row and the banner container.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llYinsiSetting;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final Switch stPmkq;

  @NonNull
  public final TextView tvSoundEffect;

  /**
   * Starts null; the implementation hands it, null included, to each clickable row on every
   * binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout llYinsiSetting, Switch stGxh, Switch stPmkq, TextView tvSoundEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
    this.stPmkq = stPmkq;
    this.tvSoundEffect = tvSoundEffect;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
