/*
 * Gives typed access to the view_toolbar layout, whose ConstraintLayout root is also exposed as
 * the toolbar field. It sits alongside a back TextView, a menu ImageView and a title TextView.
 * inflate hands the new tree to bind, which resolves the three child views and throws naming the
 * first one that is missing.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarMenu;

  @NonNull
  public final TextView toolbarTitleTv;

  private ViewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarMenu,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the single throw below names whichever of btn_back,
    // toolbar_menu or toolbar_title_tv was missing.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The root view itself is the toolbar
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      // The toolbar assignment above needs no lookup and cannot fail, so id still reads btn_back
      // until it is changed here.
      id = R.id.toolbar_menu;
      ImageView toolbarMenu = (ImageView) rootView.findViewById(id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = (TextView) rootView.findViewById(id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // rootView and toolbar are passed as the same object, so getRoot and the toolbar field
      // return one view.
      return new ViewToolbarBinding((ConstraintLayout) rootView, btnBack, toolbar, toolbarMenu,
          toolbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
