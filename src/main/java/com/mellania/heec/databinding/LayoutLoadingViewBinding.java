/*
 * Gives typed access to the layout_loading_view layout, a ConstraintLayout root with an
 * AVLoadingIndicatorView img_progress. inflate passes the new tree to bind, which requires
 * img_progress and otherwise fails at once with the missing view's resource name.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView imgProgress;

  @NonNull
  public final ConstraintLayout llProgressBar;

  private LayoutLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView imgProgress, @NonNull ConstraintLayout llProgressBar) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
    this.llProgressBar = llProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only informs layout params. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // Only img_progress is looked up, so its ID is used directly rather than tracked through a
    // variable.
    AVLoadingIndicatorView imgProgress =
        (AVLoadingIndicatorView) rootView.findViewById(R.id.img_progress);
    if (imgProgress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the progress bar container
    ConstraintLayout llProgressBar = (ConstraintLayout) rootView;

    // rootView and llProgressBar are the same object, so changing either one's visibility or
    // padding affects the whole loading view.
    return new LayoutLoadingViewBinding((ConstraintLayout) rootView, imgProgress, llProgressBar);
  }
}
