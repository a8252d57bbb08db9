/*
 * Binds a list item layout made of a rounded cover image and a name text, with no bindable
 * variables. The image and the text are exposed as final fields for callers to fill directly.
 * Every static inflate and bind method resolves to the ViewDataBinding helpers with the
 * rec_item_music resource.
 */
package com.seldelix.new_audio_1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cio.audio.app.R;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RecItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView musicImg;

  @NonNull
  public final TextView musicName;

  protected RecItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView musicImg, TextView musicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicImg = musicImg;
    this.musicName = musicName;
  }

  /**
   * With attachToRoot false the parent supplies layout params but does not receive the view.
   */
  @NonNull
  public static RecItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecItemMusicBinding>inflateInternal(inflater, R.layout.rec_item_music, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the item root gets no layout params from a container.
   */
  @NonNull
  public static RecItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecItemMusicBinding>inflateInternal(inflater, R.layout.rec_item_music, null, false, component);
  }

  /**
   * Binds a view already inflated from rec_item_music, using the default binding component.
   */
  public static RecItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecItemMusicBinding)bind(component, view, R.layout.rec_item_music);
  }
}
