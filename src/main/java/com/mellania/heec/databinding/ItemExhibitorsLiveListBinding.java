/*
 * Holds typed references to the eight required child views of the item_exhibitors_live_list
 * layout, whose root is a ConstraintLayout. Both inflate methods funnel into bind, so a binding is
 * only built once every child id has been found beneath the root. Callers fill an item through the
 * public fields and hand getRoot to the container that displays it.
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

public final class ItemExhibitorsLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLive;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgLiveIcon;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final TextView tvExhibitorName;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  private ItemExhibitorsLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLive, @NonNull ImageView imgLive, @NonNull ImageView imgLiveIcon,
      @NonNull LinearLayout llLiveStatus, @NonNull TextView tvExhibitorName,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvLive = cvLive;
    this.imgLive = imgLive;
    this.imgLiveIcon = imgLiveIcon;
    this.llLiveStatus = llLiveStatus;
    this.tvExhibitorName = tvExhibitorName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitorsLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until some container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitorsLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same result as attaching during
    // inflation. Passing parent still lets the root's layout_ attributes become LayoutParams of
    // the parent's type.
    View root = inflater.inflate(R.layout.item_exhibitors_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitorsLiveListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name a missing view.
    int id;
    // Each step writes id before calling findViewById, so a break leaves id on the first missing
    // view in this order, and later views are not checked. For example, if cv_live and img_live
    // exist but img_live_icon does not, the block exits at the third check and the message ends in
    // id/img_live_icon.
    missingId: {
      id = R.id.cv_live;
      CardView cvLive = rootView.findViewById(id);
      if (cvLive == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_live_icon;
      ImageView imgLiveIcon = rootView.findViewById(id);
      if (imgLiveIcon == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout llLiveStatus = rootView.findViewById(id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_exhibitor_name;
      TextView tvExhibitorName = rootView.findViewById(id);
      if (tvExhibitorName == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding a view from a layout with another root
      // type throws ClassCastException.
      return new ItemExhibitorsLiveListBinding((ConstraintLayout) rootView, cvLive, imgLive,
          imgLiveIcon, llLiveStatus, tvExhibitorName, tvLiveStatus, tvPosition, tvTitle);
    }
    // getResourceName turns the int id into a package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
