/*
 * Wraps the item_previous_review layout, a LinearLayout root with one ImageView and two TextViews,
 * and exposes them as final fields. The inflate overloads build the tree and hand it to bind. bind
 * finds each child by ID and throws an exception naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ItemPreviousReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvPrState;

  @NonNull
  public final TextView tvPrTitle;

  private ItemPreviousReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTips,
      @NonNull TextView tvPrState, @NonNull TextView tvPrTitle) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvPrState = tvPrState;
    this.tvPrTitle = tvPrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the returned root in a container and supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false resolves layout params without attaching. The view is added
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_previous_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a null result leaves it holding the failing ID when
    // the break jumps past the return.
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_pr_state;
      TextView tvPrState = rootView.findViewById(id);
      if (tvPrState == null) {
        break missingId;
      }

      id = R.id.tv_pr_title;
      TextView tvPrTitle = rootView.findViewById(id);
      if (tvPrTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemPreviousReviewBinding((LinearLayout) rootView, ivTips, tvPrState, tvPrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing iv_tips, for example, ends here as a NullPointerException whose message carries
    // that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
