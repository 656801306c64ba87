/*
 * Binds the item_latest_news_img layout, whose root is itself a ShadowLayout around one ImageView.
 * inflate builds the tree and hands the root to bind, which finds the image by id and reuses the
 * root as slImg.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;
import com.lihang.ShadowLayout;

public final class ItemLatestNewsImgBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivLatestNewsImgItem;

  /**
   * The same object as the root returned by getRoot, so a change made through either one shows in
   * both.
   */
  @NonNull
  public final ShadowLayout slImg;

  private ItemLatestNewsImgBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivLatestNewsImgItem, @NonNull ShadowLayout slImg) {
    this.rootView = rootView;
    this.ivLatestNewsImgItem = ivLatestNewsImgItem;
    this.slImg = slImg;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestNewsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestNewsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the ShadowLayout root is what bind receives.
    View root = inflater.inflate(R.layout.item_latest_news_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestNewsImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_latest_news_img_item;
      ImageView ivLatestNewsImgItem = rootView.findViewById(id);
      if (ivLatestNewsImgItem == null) {
        break missingId;
      }

      // slImg needs no lookup, so it can never be reported missing, and iv_latest_news_img_item is
      // the only id that can be. A root that is not a ShadowLayout throws ClassCastException here.
      ShadowLayout slImg = (ShadowLayout) rootView;

      return new ItemLatestNewsImgBinding((ShadowLayout) rootView, ivLatestNewsImgItem, slImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
