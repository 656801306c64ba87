/*
 * Binds the activity_my_collection layout, whose LinearLayout root holds a status bar view, a
 * CommonTabLayout and a ViewPager. inflate inflates the layout and delegates to bind. bind looks
 * up the three children in a fixed order and throws if any is absent. Otherwise the private
 * constructor stores them in final fields.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.mellania.heec.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusbar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager vpCollectionExhibitor;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull View statusbar,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager vpCollectionExhibitor) {
    this.rootView = rootView;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.vpCollectionExhibitor = vpCollectionExhibitor;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only informs layout params and the optional
    // addView does the attaching. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order statusbar, tab_layout, vp_collection_exhibitor. id is updated
      // before each one, so a failure reports the first absent view.
      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_collection_exhibitor;
      ViewPager vpCollectionExhibitor = (ViewPager) rootView.findViewById(id);
      if (vpCollectionExhibitor == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, statusbar, tabLayout,
          vpCollectionExhibitor);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
