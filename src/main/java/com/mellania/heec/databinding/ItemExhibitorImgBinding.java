/*
 * Wraps the item_exhibitor_img layout, whose root is a CardView, and holds a typed reference to
 * its one required ImageView. Both inflate methods end in bind, so a binding exists only after the
 * image view has been found under the root.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ItemExhibitorImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivExhibitorImgItem;

  private ItemExhibitorImgBinding(@NonNull CardView rootView,
      @NonNull ImageView ivExhibitorImgItem) {
    this.rootView = rootView;
    this.ivExhibitorImgItem = ivExhibitorImgItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitorImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here and attaches separately, so parent only supplies
    // LayoutParams for the root. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_exhibitor_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitorImgBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name a missing view.
    int id;
    missingId: {
      id = R.id.iv_exhibitor_img_item;
      ImageView ivExhibitorImgItem = rootView.findViewById(id);
      if (ivExhibitorImgItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root ends in a
      // ClassCastException instead of the missing-view message below.
      return new ItemExhibitorImgBinding((CardView) rootView, ivExhibitorImgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
