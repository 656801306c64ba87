/*
 * Gives typed access to the status bar view, the tab layout and the ViewPager of the
 * activity_history layout, under a LinearLayout root. inflate builds the tree and passes its root
 * to bind. bind looks the three views up in order and throws a NullPointerException naming the
 * first missing ID.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusbar;

  /**
   * Held apart from vpHistoryExhibitor, since this class does not link the tabs to the pager's
   * pages.
   */
  @NonNull
  public final CommonTabLayout tabHistoryExhibitor;

  @NonNull
  public final ViewPager vpHistoryExhibitor;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull View statusbar,
      @NonNull CommonTabLayout tabHistoryExhibitor, @NonNull ViewPager vpHistoryExhibitor) {
    this.rootView = rootView;
    this.statusbar = statusbar;
    this.tabHistoryExhibitor = tabHistoryExhibitor;
    this.vpHistoryExhibitor = vpHistoryExhibitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs. Attaching is done
    // afterwards through addView when asked.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tab_history_exhibitor;
      // The assignment casts to CommonTabLayout, so a view of another type under this ID throws
      // ClassCastException instead of breaking out.
      CommonTabLayout tabHistoryExhibitor = rootView.findViewById(id);
      if (tabHistoryExhibitor == null) {
        break missingId;
      }

      id = R.id.vp_history_exhibitor;
      ViewPager vpHistoryExhibitor = rootView.findViewById(id);
      if (vpHistoryExhibitor == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((LinearLayout) rootView, statusbar, tabHistoryExhibitor,
          vpHistoryExhibitor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
