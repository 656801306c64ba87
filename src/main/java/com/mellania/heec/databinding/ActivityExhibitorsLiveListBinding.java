/*
 * Binds the live-list layout, whose root is a LinearLayout, exposing its RecyclerView, status-bar
 * view and SwipeRefreshLayout. inflate inflates R.layout.activity_exhibitors_live_list and passes
 * the root to bind. bind looks up the three views by ID in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityExhibitorsLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final View statusbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityExhibitorsLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLive, @NonNull View statusbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvLive = rvLive;
    this.statusbar = statusbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitorsLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitorsLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than parent. Attachment, if
    // requested, is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exhibitors_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitorsLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the missing view
    // for the message below.
    missingId: {
      id = R.id.rv_live;
      RecyclerView rvLive = rootView.findViewById(id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ActivityExhibitorsLiveListBinding((LinearLayout) rootView, rvLive, statusbar,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
