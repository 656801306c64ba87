/*
 * Binds the item_forum_exhibitor_lives layout: a ConstraintLayout root with five required
 * children, including a NiceImageView from this app's view package. Both inflate methods end in
 * bind, which resolves each id in turn under the root. The binding is created only when all five
 * exist, and the first absent id is named in the exception.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;
import com.mellania.heec.view.NiceImageView;

public final class ItemForumExhibitorLivesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout cv_live_img is a FrameLayout, while the item_forum_live binding reads the same
   * id as a CardView. Each binding casts to its own layout's type, so the two must not be swapped.
   */
  @NonNull
  public final FrameLayout cvLiveImg;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final NiceImageView ivLiveImgItem;

  @NonNull
  public final TextView tvName;

  /**
   * The field is typed as plain View, so any view class carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemForumExhibitorLivesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cvLiveImg, @NonNull ImageView imgLive,
      @NonNull NiceImageView ivLiveImgItem, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.cvLiveImg = cvLiveImg;
    this.imgLive = imgLive;
    this.ivLiveImgItem = ivLiveImgItem;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumExhibitorLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumExhibitorLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the separate addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_forum_exhibitor_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumExhibitorLivesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name a missing view.
    int id;
    // The order is cv_live_img, img_live, iv_live_img_item, tv_name, view, and the first failure
    // ends the block. For example, if the NiceImageView is absent, the first two lookups pass and
    // the message ends in id/iv_live_img_item.
    missingId: {
      id = R.id.cv_live_img;
      FrameLayout cvLiveImg = rootView.findViewById(id);
      if (cvLiveImg == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.iv_live_img_item;
      // findViewById returns a generic type, so a view with this id that is not a NiceImageView
      // fails with ClassCastException at this assignment, not with the missing-view message.
      NiceImageView ivLiveImgItem = rootView.findViewById(id);
      if (ivLiveImgItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemForumExhibitorLivesBinding((ConstraintLayout) rootView, cvLiveImg, imgLive,
          ivLiveImgItem, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
