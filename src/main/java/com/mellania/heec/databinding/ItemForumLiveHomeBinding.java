/*
 * Wraps one inflated item_forum_live_home view tree and exposes its eleven child views as fields,
 * so callers reach them without repeated lookups. Either inflate overload builds the tree and
 * hands its root to bind. bind finds every child by id, casts the root to ConstraintLayout and
 * passes all twelve references to the private constructor. bind can also be called directly on a
 * tree inflated elsewhere. The fields are final, so one instance stays tied to one tree, and a new
 * tree needs a new bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ItemForumLiveHomeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so bind is its only caller, and bind passes only views it has already found.
   */
  private ItemForumLiveHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLiveImg,
      @NonNull ImageView imgLive, @NonNull ImageView ivForumLocationItem,
      @NonNull ImageView ivLiveImgItem, @NonNull ImageView ivTime, @NonNull LinearLayout llLiveStatus,
      @NonNull TextView tvAppointmentLive, @NonNull TextView tvForumLocationItem,
      @NonNull TextView tvForumTimeItem, @NonNull TextView tvForumTitleItem,
      @NonNull TextView tvLiveStatus) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static ItemForumLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root itself rather than the
    // parent. A non-null parent only supplies layout params for that root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_forum_live_home, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // Attaching happens before bind, so if bind then throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains all eleven ids.
   * findViewById searches the root and its descendants, so these views may sit at any depth.
   */
  @NonNull
  public static ItemForumLiveHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, the exception names
      // cv_live_img before img_live, and so on down the list.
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

      // The cast runs only after every lookup succeeds, so a tree missing a view fails with
      // NullPointerException even if its root type is also wrong. A complete tree with another
      // root type throws ClassCastException here.
      return new ItemForumLiveHomeBinding((ConstraintLayout) rootView, cvLiveImg, imgLive,
          ivForumLocationItem, ivLiveImgItem, ivTime, llLiveStatus, tvAppointmentLive,
          tvForumLocationItem, tvForumTimeItem, tvForumTitleItem, tvLiveStatus);
    }
    // Reached only through a break, so id holds the missing view's id. It resolves to the full
    // name, e.g. com.mellania.heec:id/cv_live_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
