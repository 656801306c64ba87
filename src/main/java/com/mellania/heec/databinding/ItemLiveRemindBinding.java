/*
 * Gives typed access to the views of the item_live_remind layout: a ConstraintLayout root holding
 * a NiceImageView, two ImageViews and four TextViews. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be called directly on a tree that is already
 * inflated. It resolves each child by ID and stops with an exception if any is absent. Fields are
 * final and set only by the private constructor, so a binding always points at one fixed tree.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;
import com.mellania.heec.view.NiceImageView;

public final class ItemLiveRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView imgLiveIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSeeLive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView imgLiveIcon, @NonNull ImageView ivLocation,
      @NonNull ImageView ivTime, @NonNull TextView tvLocation, @NonNull TextView tvSeeLive,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLiveIcon = imgLiveIcon;
    this.ivLocation = ivLocation;
    this.ivTime = ivTime;
    this.tvLocation = tvLocation;
    this.tvSeeLive = tvSeeLive;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container, and
    // the caller has to add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root's layout attributes are read against that
    // container without adding the view. Attaching happens separately below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object wraps the same root the parent now
    // holds.
    return bind(root);
  }

  @NonNull
  public static ItemLiveRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding
    // exactly that view's ID for the error below. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.img_live_icon;
      NiceImageView imgLiveIcon = rootView.findViewById(id);
      if (imgLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_see_live;
      TextView tvSeeLive = rootView.findViewById(id);
      if (tvSeeLive == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all seven children were found.
      return new ItemLiveRemindBinding((ConstraintLayout) rootView, imgLiveIcon, ivLocation,
          ivTime, tvLocation, tvSeeLive, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so a layout lacking
    // tv_time is reported by that entry's name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
