/*
 * Binds the custom_toast layout, rooted in a RelativeLayout, exposing an image, two text views and
 * the root again as toastRoot. Inflation hands the tree to bind, which looks up three ids in
 * order. It throws a NullPointerException naming the first one not found.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toastBg;

  @NonNull
  public final TextView toastContent;

  /**
   * Refers to the same RelativeLayout as getRoot(). bind takes it from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout toastRoot;

  @NonNull
  public final TextView toastTitle;

  private CustomToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView toastBg,
      @NonNull TextView toastContent, @NonNull RelativeLayout toastRoot,
      @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.toastBg = toastBg;
    this.toastContent = toastContent;
    this.toastRoot = toastRoot;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false, then an optional addView: the returned root is the layout's own, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.toast_bg;
      ImageView toastBg = rootView.findViewById(id);
      if (toastBg == null) {
        break missingId;
      }

      id = R.id.toast_content;
      TextView toastContent = rootView.findViewById(id);
      if (toastContent == null) {
        break missingId;
      }

      // The root fills toastRoot directly, so only three ids are searched. A root of another type
      // throws ClassCastException here.
      RelativeLayout toastRoot = (RelativeLayout) rootView;

      id = R.id.toast_title;
      TextView toastTitle = rootView.findViewById(id);
      if (toastTitle == null) {
        break missingId;
      }

      return new CustomToastBinding((RelativeLayout) rootView, toastBg, toastContent, toastRoot,
          toastTitle);
    }
    // Example: with toast_bg present and toast_content absent, id is R.id.toast_content and the
    // message ends in id/toast_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
