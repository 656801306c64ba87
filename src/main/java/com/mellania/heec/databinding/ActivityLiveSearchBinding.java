/*
 * Gives typed access to activity_live_search, where five child views (TextViews, an ImageView, an
 * EditText and a FrameLayout) sit under a ConstraintLayout root. inflate builds the tree, and bind
 * looks up the five views in order, then uses the root itself as searchRoot. A missing ID ends in
 * a NullPointerException that names it.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityLiveSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Taken from rootView instead of searched for, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout searchRoot;

  private ActivityLiveSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnDel, @NonNull TextView btnSearch, @NonNull EditText edSearch,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout searchRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDel = btnDel;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.frameLayout = frameLayout;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      // A view under ed_search that is not an EditText throws ClassCastException at this
      // assignment instead of breaking out.
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check here. This cast, like the one below, throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout searchRoot = (ConstraintLayout) rootView;

      return new ActivityLiveSearchBinding((ConstraintLayout) rootView, btnBack, btnDel, btnSearch,
          edSearch, frameLayout, searchRoot);
    }
    // id still holds the last ID tried, so the message names the first missing view, for example
    // one ending in id/frame_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
