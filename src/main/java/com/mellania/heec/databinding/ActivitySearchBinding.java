/*
 * Gives typed access to the views of the activity_search layout, including a CommonTabLayout and a
 * ViewPager. The inflate overloads build the tree and hand its root to bind, which looks up each
 * child id in order and throws on the first one that is absent. The root is stored twice:
 * privately as rootView and publicly as searchRoot, both the same ConstraintLayout object.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.mellania.heec.R;

public final class ActivitySearchBinding implements ViewBinding {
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

  /**
   * The same object as getRoot(). It is taken from the root itself rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final CommonTabLayout tabSearch;

  @NonNull
  public final ViewPager vpSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnDel, @NonNull TextView btnSearch, @NonNull EditText edSearch,
      @NonNull ConstraintLayout searchRoot, @NonNull CommonTabLayout tabSearch,
      @NonNull ViewPager vpSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDel = btnDel;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.searchRoot = searchRoot;
    this.tabSearch = tabSearch;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows, so the return value is the layout root, not
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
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
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      // searchRoot is the root itself, so it needs no id lookup or null check. A root of another
      // type makes this cast throw ClassCastException instead of the missing-view exception.
      ConstraintLayout searchRoot = (ConstraintLayout) rootView;

      id = R.id.tab_search;
      CommonTabLayout tabSearch = rootView.findViewById(id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.vp_search;
      ViewPager vpSearch = rootView.findViewById(id);
      if (vpSearch == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, btnBack, btnDel, btnSearch,
          edSearch, searchRoot, tabSearch, vpSearch);
    }
    // Example: if tab_search is absent, id is R.id.tab_search here and the message ends in
    // id/tab_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
