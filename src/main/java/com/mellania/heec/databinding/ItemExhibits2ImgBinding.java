/*
 * Binds the item_exhibits2_img layout: a RelativeLayout root with two required ImageViews and a
 * third required view of unspecified type. Both inflate methods end in bind, which looks the three
 * up in order and reports the first id not found. The binding is built only when all three exist.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ItemExhibits2ImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemExhibits2Img1;

  @NonNull
  public final ImageView itemExhibits2Img2;

  /**
   * This view is typed as plain View, so only its presence is checked. Callers who need more than
   * View methods must cast it themselves.
   */
  @NonNull
  public final View itemExhibits2Img3;

  private ItemExhibits2ImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemExhibits2Img1, @NonNull ImageView itemExhibits2Img2,
      @NonNull View itemExhibits2Img3) {
    this.rootView = rootView;
    this.itemExhibits2Img1 = itemExhibits2Img1;
    this.itemExhibits2Img2 = itemExhibits2Img2;
    this.itemExhibits2Img3 = itemExhibits2Img3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibits2ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibits2ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's LayoutParams; attaching is left to the check
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_exhibits2_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibits2ImgBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name a missing view.
    int id;
    // The lookups run img1, img2, img3, and the first null stops the block. For example, with img1
    // and img2 present but img3 absent, id still holds item_exhibits2_img3 and the message names
    // it.
    missingId: {
      id = R.id.item_exhibits2_img1;
      ImageView itemExhibits2Img1 = rootView.findViewById(id);
      if (itemExhibits2Img1 == null) {
        break missingId;
      }

      id = R.id.item_exhibits2_img2;
      ImageView itemExhibits2Img2 = rootView.findViewById(id);
      if (itemExhibits2Img2 == null) {
        break missingId;
      }

      id = R.id.item_exhibits2_img3;
      View itemExhibits2Img3 = rootView.findViewById(id);
      if (itemExhibits2Img3 == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new ItemExhibits2ImgBinding((RelativeLayout) rootView, itemExhibits2Img1,
          itemExhibits2Img2, itemExhibits2Img3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
