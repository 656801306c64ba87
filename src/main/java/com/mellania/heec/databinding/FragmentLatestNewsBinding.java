/*
 * Gives typed access to the two required views of the fragment_latest_news layout, whose root is a
 * FrameLayout. inflate builds the layout and hands its root to bind. bind finds the RecyclerView
 * and the SwipeRefreshLayout by id and creates the binding through the private constructor only
 * when both exist.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class FragmentLatestNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLatestNews2;

  /**
   * Unlike in FragmentHomeBinding, this refresh layout is a descendant found by id, not the root
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLatestNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLatestNews2, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvLatestNews2 = rvLatestNews2;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_latest_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id breaks out of the block with id still set to it. If both views are
    // absent, the message names rv_latest_news_2, because it is checked first.
    missingId: {
      id = R.id.rv_latest_news_2;
      RecyclerView rvLatestNews2 = rootView.findViewById(id);
      if (rvLatestNews2 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentLatestNewsBinding((FrameLayout) rootView, rvLatestNews2,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
