/*
 * Binds fragment_exposition: a LinearLayout root with a view named statusbar, a ConstraintLayout
 * named clTab, a search image, a CommonTabLayout and a ViewPager. inflate builds the tree, and
 * bind resolves five ids in order, returning the binding only when all are found. The tab layout
 * and pager are handed out unconnected, and bind does not link tab selection to page changes.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.mellania.heec.R;

public final class FragmentExpositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView imgSearch;

  /**
   * A plain View, so its lookup only checks that some view carries the statusbar id.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final CommonTabLayout tabExhibitor;

  @NonNull
  public final ViewPager vpExhibitor;

  private FragmentExpositionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull ImageView imgSearch, @NonNull View statusbar,
      @NonNull CommonTabLayout tabExhibitor, @NonNull ViewPager vpExhibitor) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.imgSearch = imgSearch;
    this.statusbar = statusbar;
    this.tabExhibitor = tabExhibitor;
    this.vpExhibitor = vpExhibitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, the root is added by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpositionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Suppose a view's id matches but its class differs from the declared type. That view fails at
    // the assignment with ClassCastException, not with the missing-id message.
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tab_exhibitor;
      CommonTabLayout tabExhibitor = rootView.findViewById(id);
      if (tabExhibitor == null) {
        break missingId;
      }

      id = R.id.vp_exhibitor;
      ViewPager vpExhibitor = rootView.findViewById(id);
      if (vpExhibitor == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentExpositionBinding((LinearLayout) rootView, clTab, imgSearch, statusbar,
          tabExhibitor, vpExhibitor);
    }
    // Example: if only vp_exhibitor is missing, all four earlier lookups succeed and the message
    // names "<package>:id/vp_exhibitor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
