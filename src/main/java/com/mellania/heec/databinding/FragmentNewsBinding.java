/*
 * Holds the three required views of the fragment_news layout, a SlidingTabLayout, a TextView and a
 * ViewPager, under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * finds each view by id and builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first id missing.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mellania.heec.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SlidingTabLayout from an external library. This binding only finds it and does not connect
   * it to vpNews.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final ViewPager vpNews;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView textSearch, @NonNull ViewPager vpNews) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.textSearch = textSearch;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to parent afterwards only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If more than one view is missing, only the first in the order tab_layout, text_search,
    // vp_news is reported.
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.vp_news;
      ViewPager vpNews = rootView.findViewById(id);
      if (vpNews == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentNewsBinding((LinearLayout) rootView, tabLayout, textSearch, vpNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
