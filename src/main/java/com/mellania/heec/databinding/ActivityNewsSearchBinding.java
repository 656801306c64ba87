/*
 * Binds the activity_news_search layout, a ConstraintLayout root with back, delete and search
 * controls, an EditText and a FrameLayout. inflate inflates the layout and passes its root to
 * bind. bind checks five child IDs in order and throws a NullPointerException naming the first one
 * that is missing. Otherwise it builds the holder, reusing the root as searchRoot.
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

public final class ActivityNewsSearchBinding implements ViewBinding {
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
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout searchRoot;

  private ActivityNewsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull ImageView btnDel, @NonNull TextView btnSearch,
      @NonNull EditText edSearch, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout searchRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDel = btnDel;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.frameLayout = frameLayout;
    this.searchRoot = searchRoot;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while addView alone
    // decides attachment. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it identifies the view that was
      // missing.
      id = R.id.btn_back;
      TextView btnBack = (TextView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_del;
      // The cast throws ClassCastException if the view with this ID is not an ImageView. Absence
      // is caught by the null check instead.
      ImageView btnDel = (ImageView) rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = (TextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = (EditText) rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is used directly and is not null-checked. The cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout searchRoot = (ConstraintLayout) rootView;

      // rootView is passed twice, as the root and as searchRoot, alongside the five looked-up
      // views.
      return new ActivityNewsSearchBinding((ConstraintLayout) rootView, btnBack, btnDel, btnSearch,
          edSearch, frameLayout, searchRoot);
    }
    // Reached only through a break. The numeric ID becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
