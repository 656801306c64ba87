/*
 * Binds the exhibit detail layout, whose root is a LinearLayout, holding typed references to its
 * banner, product list, text views, like and back icons and an included toolbar. The inflate
 * overloads inflate R.layout.activity_exhibits_detail and delegate to bind. bind resolves every
 * required view by ID in field order and constructs the holder only after all are found. The
 * toolbar include is wrapped in its own ViewToolbarBinding, so its inner views are reached through
 * the toolbar field.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;
import com.stx.xhb.androidx.XBanner;

public final class ActivityExhibitsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDesc;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivBackExhibitorDetail;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView rvProductsCompany;

  @NonNull
  public final TextView rvProductsTitle;

  /**
   * Nested binding for the included toolbar, created in bind from the view found at R.id.toolbar.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView tvProductDescriptionTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBackground;

  /**
   * Banner view from the com.stx.xhb XBanner library.
   */
  @NonNull
  public final XBanner xbanner;

  private ActivityExhibitsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDesc, @NonNull ImageView imgLike,
      @NonNull ImageView ivBackExhibitorDetail, @NonNull RecyclerView rvProducts,
      @NonNull TextView rvProductsCompany, @NonNull TextView rvProductsTitle,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView tvProductDescriptionTitle,
      @NonNull View view, @NonNull View viewBackground, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.flDesc = flDesc;
    this.imgLike = imgLike;
    this.ivBackExhibitorDetail = ivBackExhibitorDetail;
    this.rvProducts = rvProducts;
    this.rvProductsCompany = rvProductsCompany;
    this.rvProductsTitle = rvProductsTitle;
    this.toolbar = toolbar;
    this.tvProductDescriptionTitle = tvProductDescriptionTitle;
    this.view = view;
    this.viewBackground = viewBackground;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * otherwise parent is used only by the inflater.
   */
  @NonNull
  public static ActivityExhibitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root, which bind expects to be a
    // LinearLayout; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_exhibits_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitsDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the error path, with id holding the
    // ID that was not found. For example, if only the last lookup fails, id holds R.id.xbanner.
    missingId: {
      id = R.id.fl_desc;
      FrameLayout flDesc = rootView.findViewById(id);
      if (flDesc == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.iv_back_exhibitor_detail;
      ImageView ivBackExhibitorDetail = rootView.findViewById(id);
      if (ivBackExhibitorDetail == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rv_products_company;
      TextView rvProductsCompany = rootView.findViewById(id);
      if (rvProductsCompany == null) {
        break missingId;
      }

      id = R.id.rv_products_title;
      TextView rvProductsTitle = rootView.findViewById(id);
      if (rvProductsTitle == null) {
        break missingId;
      }

      // The include's root must exist here; ViewToolbarBinding.bind then applies its own checks to
      // the views inside it.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.tv_product_description_title;
      TextView tvProductDescriptionTitle = rootView.findViewById(id);
      if (tvProductDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      return new ActivityExhibitsDetailBinding((LinearLayout) rootView, flDesc, imgLike,
          ivBackExhibitorDetail, rvProducts, rvProductsCompany, rvProductsTitle, binding_toolbar,
          tvProductDescriptionTitle, view, viewBackground, xbanner);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the message. The
    // exception reports a layout mismatch at bind time rather than at the first field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
