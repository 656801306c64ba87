/*
 * Binds the activity_web_view layout, rooted in a RelativeLayout. It nests a ViewToolbarBinding
 * for the child with id layout_toolbar, so the toolbar's views are reached through layoutToolbar
 * rather than directly. bind finds each id in order and builds the nested binding as soon as its
 * container is found. It throws a NullPointerException naming the first missing id.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id fl_content must be a LinearLayout, since bind assigns the lookup result to a
   * LinearLayout variable.
   */
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView imgCollection;

  /**
   * A nested binding, not a view. Its root is the view found with id layout_toolbar.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final View statusbar;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flContent,
      @NonNull FrameLayout flWebView, @NonNull ImageView imgCollection,
      @NonNull ViewToolbarBinding layoutToolbar, @NonNull View statusbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flWebView = flWebView;
    this.imgCollection = imgCollection;
    this.layoutToolbar = layoutToolbar;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus an optional addView returns the layout root rather than parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      LinearLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_web_view;
      FrameLayout flWebView = rootView.findViewById(id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before statusbar is checked. If statusbar then turns out to be
      // missing, this nested binding is discarded and the exception below names statusbar. Any
      // exception thrown by ViewToolbarBinding.bind itself propagates out of this method.
      ViewToolbarBinding binding_layoutToolbar = ViewToolbarBinding.bind(layoutToolbar);

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((RelativeLayout) rootView, flContent, flWebView,
          imgCollection, binding_layoutToolbar, statusbar);
    }
    // Reached only by a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
