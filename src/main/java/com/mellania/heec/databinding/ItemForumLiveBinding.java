/*
 * Binds the item_forum_live layout: a ConstraintLayout root with thirteen required children, among
 * them a constraint Barrier, several image and text views, a status LinearLayout and a divider
 * View. Both inflate methods end in bind, which looks up every child by id in a fixed order and
 * builds the binding only when all are present. Callers reach each child through the public fields
 * and pass getRoot to whatever displays the item.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ItemForumLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper but is still a View in the tree, so findViewById can
   * return it like any child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Here cv_live_img is a CardView, while the item_forum_exhibitor_lives binding types the same id
   * as a FrameLayout; each layout decides the type independently.
   */
  @NonNull
  public final CardView cvLiveImg;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView ivForumLocationItem;

  @NonNull
  public final ImageView ivLiveImgItem;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final TextView tvAppointmentLive;

  @NonNull
  public final TextView tvForumLocationItem;

  @NonNull
  public final TextView tvForumTimeItem;

  @NonNull
  public final TextView tvForumTitleItem;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the single call in bind, because several arguments share a
   * type. Swapping two ImageViews or TextViews would compile but wire the wrong views to the
   * fields.
   */
  private ItemForumLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CardView cvLiveImg, @NonNull ImageView imgLive,
      @NonNull ImageView ivForumLocationItem, @NonNull ImageView ivLiveImgItem,
      @NonNull ImageView ivTime, @NonNull LinearLayout llLiveStatus,
      @NonNull TextView tvAppointmentLive, @NonNull TextView tvForumLocationItem,
      @NonNull TextView tvForumTimeItem, @NonNull TextView tvForumTitleItem,
      @NonNull TextView tvLiveStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvLiveImg = cvLiveImg;
    this.imgLive = imgLive;
    this.ivForumLocationItem = ivForumLocationItem;
    this.ivLiveImgItem = ivLiveImgItem;
    this.ivTime = ivTime;
    this.llLiveStatus = llLiveStatus;
    this.tvAppointmentLive = tvAppointmentLive;
    this.tvForumLocationItem = tvForumLocationItem;
    this.tvForumTimeItem = tvForumTimeItem;
    this.tvForumTitleItem = tvForumTitleItem;
    this.tvLiveStatus = tvLiveStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until a container
    // provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_forum_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumLiveBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name a missing view.
    int id;
    // The thirteen lookups run in field order from barrier to view_line, and the first null breaks
    // out with id still set to that view. For example, if only tv_forum_time_item is missing, the
    // first nine checks pass and the message ends in id/tv_forum_time_item. Views later in the
    // order are not checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cv_live_img;
      CardView cvLiveImg = rootView.findViewById(id);
      if (cvLiveImg == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.iv_forum_location_item;
      ImageView ivForumLocationItem = rootView.findViewById(id);
      if (ivForumLocationItem == null) {
        break missingId;
      }

      id = R.id.iv_live_img_item;
      ImageView ivLiveImgItem = rootView.findViewById(id);
      if (ivLiveImgItem == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout llLiveStatus = rootView.findViewById(id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_appointment_live;
      TextView tvAppointmentLive = rootView.findViewById(id);
      if (tvAppointmentLive == null) {
        break missingId;
      }

      id = R.id.tv_forum_location_item;
      TextView tvForumLocationItem = rootView.findViewById(id);
      if (tvForumLocationItem == null) {
        break missingId;
      }

      id = R.id.tv_forum_time_item;
      TextView tvForumTimeItem = rootView.findViewById(id);
      if (tvForumTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_forum_title_item;
      TextView tvForumTitleItem = rootView.findViewById(id);
      if (tvForumTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      // The divider is typed as plain View, so only its presence is checked, not its class.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even when every child was found.
      return new ItemForumLiveBinding((ConstraintLayout) rootView, barrier, cvLiveImg, imgLive,
          ivForumLocationItem, ivLiveImgItem, ivTime, llLiveStatus, tvAppointmentLive,
          tvForumLocationItem, tvForumTimeItem, tvForumTitleItem, tvLiveStatus, viewLine);
    }
    // getResourceName yields a package:type/entry string. It throws Resources.NotFoundException
    // for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
