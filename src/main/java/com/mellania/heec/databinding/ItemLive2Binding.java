/*
 * Binds the item_live2 layout: a ConstraintLayout root holding two ImageViews, a LinearLayout and
 * three TextViews. The root is exposed both through getRoot and as clLive. inflate builds the tree
 * and passes its root to bind. bind casts the root first, then finds the six child views by id in
 * field order and passes all references to the private constructor. bind also works on a tree
 * inflated elsewhere.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ItemLive2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, so no separate lookup exists for it.
   */
  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTime;

  private ItemLive2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLive, @NonNull ImageView imgLive, @NonNull ImageView imgTime,
      @NonNull LinearLayout llLiveStatus, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLive = clLive;
    this.imgLive = imgLive;
    this.imgTime = imgTime;
    this.llLiveStatus = llLiveStatus;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the item root comes back. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_live2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException for a non-ConstraintLayout root. Throws NullPointerException naming
   * the first missing id, e.g. com.mellania.heec:id/img_live.
   */
  @NonNull
  public static ItemLive2Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Unlike the other bindings here, the cast runs before any lookup, so a root of the wrong
      // type throws ClassCastException even when child views are also missing. id is still unset
      // at this point. Java's definite-assignment rule still holds, because every break follows an
      // assignment to id.
      ConstraintLayout clLive = (ConstraintLayout) rootView;

      id = R.id.img_live;
      ImageView imgLive = rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout llLiveStatus = rootView.findViewById(id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clLive.
      return new ItemLive2Binding((ConstraintLayout) rootView, clLive, imgLive, imgTime,
          llLiveStatus, tvLiveStatus, tvLiveTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
