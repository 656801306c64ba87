/*
 * Binds the item_heec_history layout, whose LinearLayout root holds one required
 * ShapeableImageView, img_bg. inflate builds the tree and passes the root to bind, which looks up
 * the image and constructs the binding. bind can also take a tree inflated elsewhere.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mellania.heec.R;

public final class ItemHeecHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgBg;

  private ItemHeecHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgBg) {
    this.rootView = rootView;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeecHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeecHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root, and parent only
    // supplies its layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_heec_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException. A missing img_bg throws
   * NullPointerException ending in com.mellania.heec:id/img_bg.
   */
  @NonNull
  public static ItemHeecHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.img_bg;
      ShapeableImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // The root cast runs only after img_bg is found, so a tree lacking it fails with
      // NullPointerException whatever its root type.
      return new ItemHeecHistoryBinding((LinearLayout) rootView, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
