/*
 * Binds the layout_custom_banner layout, a ConstraintLayout root holding a ViewPager and an
 * IndicatorView. The inflater builds the tree and bind then finds both children by ID. If either
 * is absent, bind throws a NullPointerException naming it, so a returned binding always has both
 * views set.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellania.heec.R;
import com.zhpan.indicator.IndicatorView;

public final class LayoutCustomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager vpBanner;

  private LayoutCustomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately after inflation, and only when asked. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The indicator is looked up before the pager, so a layout lacking both IDs reports
    // indicator_view.
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new LayoutCustomBannerBinding((ConstraintLayout) rootView, indicatorView, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric ID left in id is turned into its resource name so the message says which view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
