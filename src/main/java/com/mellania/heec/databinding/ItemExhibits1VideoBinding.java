/*
 * Binds the item_exhibits1_video layout, whose root is itself a VideoView from the doikki player
 * library, so there are no children to look up. Both inflate methods end in bind, which only
 * checks for null and casts.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemExhibits1VideoBinding implements ViewBinding {
  @NonNull
  private final VideoView rootView;

  /**
   * This field points to the same object as rootView, so getRoot and this field can be used
   * interchangeably.
   */
  @NonNull
  public final VideoView itemExhibits1Playerview;

  private ItemExhibits1VideoBinding(@NonNull VideoView rootView,
      @NonNull VideoView itemExhibits1Playerview) {
    this.rootView = rootView;
    this.itemExhibits1Playerview = itemExhibits1Playerview;
  }

  @Override
  @NonNull
  public VideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibits1VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibits1VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exhibits1_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibits1VideoBinding bind(@NonNull View rootView) {
    // No findViewById happens here, so an explicit null check takes the place of the missing-id
    // message; the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view was not inflated from a layout whose root is
    // this VideoView class.
    VideoView itemExhibits1Playerview = (VideoView) rootView;

    return new ItemExhibits1VideoBinding((VideoView) rootView, itemExhibits1Playerview);
  }
}
