/*
 * Binds the item_exhibits1_img layout: a RelativeLayout root with a required ImageView and a
 * required ViewStub. The inflate methods end in bind, which finds both children in order and
 * reports the first one absent. The stub is exposed as-is, so callers decide when to inflate what
 * it holds.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ItemExhibits1ImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemExhibits1Img1;

  /**
   * The field keeps the ViewStub itself. Once the stub is inflated it leaves the hierarchy, so the
   * inflated content must be reached through the view that ViewStub.inflate returns, not through
   * this field.
   */
  @NonNull
  public final ViewStub itemExhibits1Playerlayout;

  private ItemExhibits1ImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemExhibits1Img1, @NonNull ViewStub itemExhibits1Playerlayout) {
    this.rootView = rootView;
    this.itemExhibits1Img1 = itemExhibits1Img1;
    this.itemExhibits1Playerlayout = itemExhibits1Playerlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibits1ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibits1ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exhibits1_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibits1ImgBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name a missing view.
    int id;
    missingId: {
      id = R.id.item_exhibits1_img1;
      ImageView itemExhibits1Img1 = rootView.findViewById(id);
      if (itemExhibits1Img1 == null) {
        break missingId;
      }

      // bind has to run before the stub is inflated, because afterwards the stub is gone from the
      // tree and this lookup cannot yield it. If the image is missing, the break happens one step
      // earlier and the message names item_exhibits1_img1.
      id = R.id.item_exhibits1_playerlayout;
      ViewStub itemExhibits1Playerlayout = rootView.findViewById(id);
      if (itemExhibits1Playerlayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemExhibits1ImgBinding((RelativeLayout) rootView, itemExhibits1Img1,
          itemExhibits1Playerlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
