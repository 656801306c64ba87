/*
 * Binds the item_latest_news3 layout: a ConstraintLayout root holding a ShadowLayout from the
 * com.lihang library, an ImageView and two TextViews. inflate builds the tree and passes its root
 * to bind. bind finds each view by id in declaration order, casts the root and hands all five
 * references to the private constructor. The title and date ids are the same ones the other
 * latest-news bindings look up.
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
import com.lihang.ShadowLayout;

public final class ItemLatestNews3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the com.lihang ShadowLayout, so that class's own methods are usable without a cast.
   */
  @NonNull
  public final ShadowLayout cvIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvLatestNewTitleItem;

  @NonNull
  public final TextView tvLatestNewsDate;

  private ItemLatestNews3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cvIcon, @NonNull ImageView imgIcon,
      @NonNull TextView tvLatestNewTitleItem, @NonNull TextView tvLatestNewsDate) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.imgIcon = imgIcon;
    this.tvLatestNewTitleItem = tvLatestNewTitleItem;
    this.tvLatestNewsDate = tvLatestNewsDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestNews3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root, and the parent, if given, only
    // supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_latest_news3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException for a non-ConstraintLayout root. A missing view throws
   * NullPointerException, e.g. ending in com.mellania.heec:id/cv_icon.
   */
  @NonNull
  public static ItemLatestNews3Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The ShadowLayout is checked first, so a tree lacking every view reports cv_icon.
      id = R.id.cv_icon;
      ShadowLayout cvIcon = rootView.findViewById(id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_latest_new_title_item;
      TextView tvLatestNewTitleItem = rootView.findViewById(id);
      if (tvLatestNewTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_latest_news_date;
      TextView tvLatestNewsDate = rootView.findViewById(id);
      if (tvLatestNewsDate == null) {
        break missingId;
      }

      // The cast runs only after all four lookups, so a missing view is reported even when the
      // root type is also wrong.
      return new ItemLatestNews3Binding((ConstraintLayout) rootView, cvIcon, imgIcon,
          tvLatestNewTitleItem, tvLatestNewsDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
