/*
 * Binds the activity_previous_review layout, a LinearLayout root holding a RecyclerView and a
 * status bar view. inflate inflates the layout and hands the root to bind. bind looks up both
 * children in order and throws naming the first missing ID. Otherwise it stores the two views in
 * final fields through the private constructor.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityPreviousReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcPreviouspeview;

  @NonNull
  public final View statusbar;

  private ActivityPreviousReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcPreviouspeview, @NonNull View statusbar) {
    this.rootView = rootView;
    this.rcPreviouspeview = rcPreviouspeview;
    this.statusbar = statusbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. Attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_previous_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the message names
      // rc_previouspeview.
      id = R.id.rc_previouspeview;
      RecyclerView rcPreviouspeview = (RecyclerView) rootView.findViewById(id);
      if (rcPreviouspeview == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPreviousReviewBinding((LinearLayout) rootView, rcPreviouspeview, statusbar);
    }
    // getResourceName renders the numeric ID as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
