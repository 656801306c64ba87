/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout of the fragment_zhan_pin layout,
 * under a FrameLayout root. inflate builds the tree and hands its root to bind. bind finds both
 * views by id and creates the binding only when both are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentZhanPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same rv_exhibitor id as FragmentZhanShangBinding. Each binding searches only the tree
   * it is given, so the shared id does not mix up their views.
   */
  @NonNull
  public final RecyclerView rvExhibitor;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentZhanPinBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvExhibitor,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvExhibitor = rvExhibitor;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhanPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhanPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then calls addView on parent, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_zhan_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhanPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_exhibitor is checked before swipeRefreshLayout, so when both are absent the message names
    // rv_exhibitor.
    missingId: {
      id = R.id.rv_exhibitor;
      RecyclerView rvExhibitor = rootView.findViewById(id);
      if (rvExhibitor == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentZhanPinBinding((FrameLayout) rootView, rvExhibitor, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
