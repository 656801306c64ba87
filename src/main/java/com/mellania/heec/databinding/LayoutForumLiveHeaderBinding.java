/*
 * Binds layout_forum_live_header, a ConstraintLayout root that is exposed both through getRoot and
 * as clExhibitorLive. It also holds a LinearLayout and a RecyclerView found by ID. inflate builds
 * the tree and calls bind. bind reports the first missing child by its resource name, so a
 * returned binding has every field set.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class LayoutForumLiveHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExhibitorLive;

  @NonNull
  public final LinearLayout llAllExhibitorLive;

  @NonNull
  public final RecyclerView rvExhibitorLive;

  private LayoutForumLiveHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExhibitorLive, @NonNull LinearLayout llAllExhibitorLive,
      @NonNull RecyclerView rvExhibitorLive) {
    this.rootView = rootView;
    this.clExhibitorLive = clExhibitorLive;
    this.llAllExhibitorLive = llAllExhibitorLive;
    this.rvExhibitorLive = rvExhibitorLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForumLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForumLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate step, and
    // asking for it without a parent throws at addView.
    View root = inflater.inflate(R.layout.layout_forum_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForumLiveHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clExhibitorLive is the root itself, not a descendant, so it needs no lookup or null check.
      // This cast runs before any search, so a root of the wrong type throws ClassCastException
      // before a missing ID could be reported.
      ConstraintLayout clExhibitorLive = (ConstraintLayout) rootView;

      // ll_all_exhibitor_live is checked before rv_exhibitor_live, so if both are absent the error
      // names the former.
      id = R.id.ll_all_exhibitor_live;
      LinearLayout llAllExhibitorLive = rootView.findViewById(id);
      if (llAllExhibitorLive == null) {
        break missingId;
      }

      id = R.id.rv_exhibitor_live;
      RecyclerView rvExhibitorLive = rootView.findViewById(id);
      if (rvExhibitorLive == null) {
        break missingId;
      }

      // rootView and clExhibitorLive are the same object, so changes made through either field
      // affect one view.
      return new LayoutForumLiveHeaderBinding((ConstraintLayout) rootView, clExhibitorLive,
          llAllExhibitorLive, rvExhibitorLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
