/*
 * Holds typed references to the views of the activity_expo_detail layout, whose root is a
 * NestedScrollView, so callers need not look each one up by ID. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds all twelve child views and passes them to the
 * private constructor, and callers then use getRoot and the public final fields. bind fails with a
 * NullPointerException naming the first ID it cannot find, so the layout and this class must keep
 * the same IDs and view types.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityExpoDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clDateAddress;

  @NonNull
  public final ImageView ivAddressExpoDetail;

  @NonNull
  public final ImageView ivBackExpoDetail;

  @NonNull
  public final ImageView ivDateExpoDetail;

  @NonNull
  public final ImageView ivExpoDetail;

  @NonNull
  public final RelativeLayout rlIntroduction;

  @NonNull
  public final TextView tvAddressExpoDetail;

  @NonNull
  public final TextView tvDateExpoDetail;

  @NonNull
  public final TextView tvExhibitorIntroduction;

  @NonNull
  public final TextView tvExpoIntroduction;

  @NonNull
  public final TextView tvExpoTitleDetail;

  @NonNull
  public final TextView tvHistory;

  private ActivityExpoDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clDateAddress, @NonNull ImageView ivAddressExpoDetail,
      @NonNull ImageView ivBackExpoDetail, @NonNull ImageView ivDateExpoDetail,
      @NonNull ImageView ivExpoDetail, @NonNull RelativeLayout rlIntroduction,
      @NonNull TextView tvAddressExpoDetail, @NonNull TextView tvDateExpoDetail,
      @NonNull TextView tvExhibitorIntroduction, @NonNull TextView tvExpoIntroduction,
      @NonNull TextView tvExpoTitleDetail, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.clDateAddress = clDateAddress;
    this.ivAddressExpoDetail = ivAddressExpoDetail;
    this.ivBackExpoDetail = ivBackExpoDetail;
    this.ivDateExpoDetail = ivDateExpoDetail;
    this.ivExpoDetail = ivExpoDetail;
    this.rlIntroduction = rlIntroduction;
    this.tvAddressExpoDetail = tvAddressExpoDetail;
    this.tvDateExpoDetail = tvDateExpoDetail;
    this.tvExhibitorIntroduction = tvExhibitorIntroduction;
    this.tvExpoIntroduction = tvExpoIntroduction;
    this.tvExpoTitleDetail = tvExpoTitleDetail;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is asked for, because with true LayoutInflater
    // returns the parent instead of the layout root, and bind needs the root. Passing parent still
    // lets the root take layout params from it.
    View root = inflater.inflate(R.layout.activity_expo_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and a break leaves this block with id
    // still naming the view that was not found. The lookups after it are skipped.
    missingId: {
      id = R.id.cl_date_address;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // ID. The assignment also casts the result, so a view of another type under this ID throws
      // ClassCastException.
      ConstraintLayout clDateAddress = rootView.findViewById(id);
      if (clDateAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_expo_detail;
      ImageView ivAddressExpoDetail = rootView.findViewById(id);
      if (ivAddressExpoDetail == null) {
        break missingId;
      }

      id = R.id.iv_back_expo_detail;
      ImageView ivBackExpoDetail = rootView.findViewById(id);
      if (ivBackExpoDetail == null) {
        break missingId;
      }

      id = R.id.iv_date_expo_detail;
      ImageView ivDateExpoDetail = rootView.findViewById(id);
      if (ivDateExpoDetail == null) {
        break missingId;
      }

      id = R.id.iv_expo_detail;
      ImageView ivExpoDetail = rootView.findViewById(id);
      if (ivExpoDetail == null) {
        break missingId;
      }

      id = R.id.rl_introduction;
      RelativeLayout rlIntroduction = rootView.findViewById(id);
      if (rlIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_address_expo_detail;
      TextView tvAddressExpoDetail = rootView.findViewById(id);
      if (tvAddressExpoDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_expo_detail;
      TextView tvDateExpoDetail = rootView.findViewById(id);
      if (tvDateExpoDetail == null) {
        break missingId;
      }

      id = R.id.tv_exhibitor_introduction;
      TextView tvExhibitorIntroduction = rootView.findViewById(id);
      if (tvExhibitorIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_expo_introduction;
      TextView tvExpoIntroduction = rootView.findViewById(id);
      if (tvExpoIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_expo_title_detail;
      TextView tvExpoTitleDetail = rootView.findViewById(id);
      if (tvExpoTitleDetail == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed, and the cast requires the layout root to be
      // a NestedScrollView.
      return new ActivityExpoDetailBinding((NestedScrollView) rootView, clDateAddress,
          ivAddressExpoDetail, ivBackExpoDetail, ivDateExpoDetail, ivExpoDetail, rlIntroduction,
          tvAddressExpoDetail, tvDateExpoDetail, tvExhibitorIntroduction, tvExpoIntroduction,
          tvExpoTitleDetail, tvHistory);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_history
    // yields a message ending in id/tv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
