/*
 * Gives typed access to the layout_img_3 layout, a FlexboxLayout root holding three ImageViews.
 * inflate builds the view tree and hands it to bind. bind checks that all three image views exist
 * and wraps them with the root, which getRoot returns for adding to the screen.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellania.heec.R;

public final class LayoutImg3Binding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView ivExhibitorImg1;

  @NonNull
  public final ImageView ivExhibitorImg2;

  @NonNull
  public final ImageView ivExhibitorImg3;

  private LayoutImg3Binding(@NonNull FlexboxLayout rootView, @NonNull ImageView ivExhibitorImg1,
      @NonNull ImageView ivExhibitorImg2, @NonNull ImageView ivExhibitorImg3) {
    this.rootView = rootView;
    this.ivExhibitorImg1 = ivExhibitorImg1;
    this.ivExhibitorImg2 = ivExhibitorImg2;
    this.ivExhibitorImg3 = ivExhibitorImg3;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImg3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The separate addView below means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_img_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImg3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_1, img_2, img_3, and id is updated before each one, so the
    // first missing view ends the block. For example, if img_2 is absent, img_3 is never searched
    // and the error names img_2.
    missingId: {
      id = R.id.iv_exhibitor_img_1;
      ImageView ivExhibitorImg1 = (ImageView) rootView.findViewById(id);
      if (ivExhibitorImg1 == null) {
        break missingId;
      }

      id = R.id.iv_exhibitor_img_2;
      ImageView ivExhibitorImg2 = (ImageView) rootView.findViewById(id);
      if (ivExhibitorImg2 == null) {
        break missingId;
      }

      id = R.id.iv_exhibitor_img_3;
      ImageView ivExhibitorImg3 = (ImageView) rootView.findViewById(id);
      if (ivExhibitorImg3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FlexboxLayout.
      return new LayoutImg3Binding((FlexboxLayout) rootView, ivExhibitorImg1, ivExhibitorImg2,
          ivExhibitorImg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
