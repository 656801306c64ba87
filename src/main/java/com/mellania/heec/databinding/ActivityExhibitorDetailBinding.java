/*
 * Wraps an inflated exhibitor detail layout whose root is a NestedScrollView, holding a typed
 * reference to each required child view. Callers either use an inflate overload, which inflates
 * the layout resource and hands the result to bind, or call bind directly on an already inflated
 * view. bind looks each view up by ID in a fixed order and wraps the included live item in its own
 * ItemLive2Binding. It constructs the holder only once every lookup has succeeded, and the first
 * missing ID aborts with a NullPointerException naming that ID. All fields are final, so they keep
 * pointing at the same views for the life of the binding.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class ActivityExhibitorDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; exhibitorDtRootview refers to this same
   * object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clExhibitorCardDetail;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView exhibitorDtRootview;

  @NonNull
  public final FrameLayout flCompanyDesc;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivBackExhibitorDetail;

  @NonNull
  public final ImageView ivEmailBusinessItem;

  @NonNull
  public final ImageView ivExpoDetail;

  @NonNull
  public final ImageView ivPhoneBusinessItem;

  @NonNull
  public final ImageView ivWebsiteBusinessItem;

  /**
   * Child binding for an included layout. bind finds the include's root by R.id.layout_live and
   * passes it to ItemLive2Binding.bind, so the live item's inner views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final ItemLive2Binding layoutLive;

  @NonNull
  public final LinearLayout llAllLive;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Video player view from the xyz.doikki videoplayer library, typed so callers can use its player
   * methods without casting.
   */
  @NonNull
  public final VideoView playerView;

  @NonNull
  public final LinearLayout rlExhibitingSchedule;

  @NonNull
  public final RelativeLayout rlExhibits;

  @NonNull
  public final RelativeLayout rlIntroduction;

  @NonNull
  public final ConstraintLayout rlLiveList;

  @NonNull
  public final RecyclerView rvExhibitDetail;

  @NonNull
  public final RecyclerView rvExhibitingSchedule;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView tvAddressKey;

  @NonNull
  public final TextView tvEmailDetail;

  @NonNull
  public final TextView tvExhibit;

  @NonNull
  public final TextView tvExhibitorHallDetail;

  @NonNull
  public final TextView tvExhibitorIntroduction;

  @NonNull
  public final TextView tvExpoDetail;

  @NonNull
  public final TextView tvExpoTitleDetail;

  @NonNull
  public final TextView tvPhoneDetail;

  @NonNull
  public final TextView tvWebsiteDetail;

  @NonNull
  public final TextView tvWebsiteKey;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityExhibitorDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clExhibitorCardDetail,
      @NonNull NestedScrollView exhibitorDtRootview, @NonNull FrameLayout flCompanyDesc,
      @NonNull ImageView imgLike, @NonNull ImageView ivBackExhibitorDetail,
      @NonNull ImageView ivEmailBusinessItem, @NonNull ImageView ivExpoDetail,
      @NonNull ImageView ivPhoneBusinessItem, @NonNull ImageView ivWebsiteBusinessItem,
      @NonNull ItemLive2Binding layoutLive, @NonNull LinearLayout llAllLive,
      @NonNull LinearLayout llToolbar, @NonNull VideoView playerView,
      @NonNull LinearLayout rlExhibitingSchedule, @NonNull RelativeLayout rlExhibits,
      @NonNull RelativeLayout rlIntroduction, @NonNull ConstraintLayout rlLiveList,
      @NonNull RecyclerView rvExhibitDetail, @NonNull RecyclerView rvExhibitingSchedule,
      @NonNull View statusbar, @NonNull TextView tvAddressKey, @NonNull TextView tvEmailDetail,
      @NonNull TextView tvExhibit, @NonNull TextView tvExhibitorHallDetail,
      @NonNull TextView tvExhibitorIntroduction, @NonNull TextView tvExpoDetail,
      @NonNull TextView tvExpoTitleDetail, @NonNull TextView tvPhoneDetail,
      @NonNull TextView tvWebsiteDetail, @NonNull TextView tvWebsiteKey) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clExhibitorCardDetail = clExhibitorCardDetail;
    this.exhibitorDtRootview = exhibitorDtRootview;
    this.flCompanyDesc = flCompanyDesc;
    this.imgLike = imgLike;
    this.ivBackExhibitorDetail = ivBackExhibitorDetail;
    this.ivEmailBusinessItem = ivEmailBusinessItem;
    this.ivExpoDetail = ivExpoDetail;
    this.ivPhoneBusinessItem = ivPhoneBusinessItem;
    this.ivWebsiteBusinessItem = ivWebsiteBusinessItem;
    this.layoutLive = layoutLive;
    this.llAllLive = llAllLive;
    this.llToolbar = llToolbar;
    this.playerView = playerView;
    this.rlExhibitingSchedule = rlExhibitingSchedule;
    this.rlExhibits = rlExhibits;
    this.rlIntroduction = rlIntroduction;
    this.rlLiveList = rlLiveList;
    this.rvExhibitDetail = rvExhibitDetail;
    this.rvExhibitingSchedule = rvExhibitingSchedule;
    this.statusbar = statusbar;
    this.tvAddressKey = tvAddressKey;
    this.tvEmailDetail = tvEmailDetail;
    this.tvExhibit = tvExhibit;
    this.tvExhibitorHallDetail = tvExhibitorHallDetail;
    this.tvExhibitorIntroduction = tvExhibitorIntroduction;
    this.tvExpoDetail = tvExpoDetail;
    this.tvExpoTitleDetail = tvExpoTitleDetail;
    this.tvPhoneDetail = tvPhoneDetail;
    this.tvWebsiteDetail = tvWebsiteDetail;
    this.tvWebsiteKey = tvWebsiteKey;
  }

  /**
   * Returns the root captured in bind; the covariant NestedScrollView return type saves callers a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout attributes have no container to build
   * LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static ActivityExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_exhibitor_detail and binds it. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Parent is still passed so LayoutInflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_exhibitor_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which bind needs
    // as its NestedScrollView root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView with findViewById, in field order, and returns a
   * new binding only if every one is found. rootView must itself be a NestedScrollView, or the
   * casts fail with ClassCastException. For example, if barrier is found but
   * cl_exhibitor_card_detail is absent, the second check breaks out with id still holding
   * R.id.cl_exhibitor_card_detail, and the thrown message names that resource.
   */
  @NonNull
  public static ActivityExhibitorDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is set before each findViewById so that, after a
    // break, it identifies the view that was missing.
    int id;
    // Labeled block: any break skips the return at its end and falls through to the error path
    // below, so a single throw serves every check.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_exhibitor_card_detail;
      ConstraintLayout clExhibitorCardDetail = rootView.findViewById(id);
      if (clExhibitorCardDetail == null) {
        break missingId;
      }

      // The root is not searched for by ID; it is cast and reused, so no null check is needed for
      // it.
      NestedScrollView exhibitorDtRootview = (NestedScrollView) rootView;

      id = R.id.fl_company_desc;
      FrameLayout flCompanyDesc = rootView.findViewById(id);
      if (flCompanyDesc == null) {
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

      id = R.id.iv_email_business_item;
      ImageView ivEmailBusinessItem = rootView.findViewById(id);
      if (ivEmailBusinessItem == null) {
        break missingId;
      }

      id = R.id.iv_expo_detail;
      ImageView ivExpoDetail = rootView.findViewById(id);
      if (ivExpoDetail == null) {
        break missingId;
      }

      id = R.id.iv_phone_business_item;
      ImageView ivPhoneBusinessItem = rootView.findViewById(id);
      if (ivPhoneBusinessItem == null) {
        break missingId;
      }

      id = R.id.iv_website_business_item;
      ImageView ivWebsiteBusinessItem = rootView.findViewById(id);
      if (ivWebsiteBusinessItem == null) {
        break missingId;
      }

      // Only the include's root is checked here; whatever ItemLive2Binding.bind requires of the
      // views inside it is enforced by that call.
      id = R.id.layout_live;
      View layoutLive = rootView.findViewById(id);
      if (layoutLive == null) {
        break missingId;
      }
      ItemLive2Binding binding_layoutLive = ItemLive2Binding.bind(layoutLive);

      id = R.id.ll_all_live;
      LinearLayout llAllLive = rootView.findViewById(id);
      if (llAllLive == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.player_view;
      VideoView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_exhibiting_schedule;
      LinearLayout rlExhibitingSchedule = rootView.findViewById(id);
      if (rlExhibitingSchedule == null) {
        break missingId;
      }

      id = R.id.rl_exhibits;
      RelativeLayout rlExhibits = rootView.findViewById(id);
      if (rlExhibits == null) {
        break missingId;
      }

      id = R.id.rl_introduction;
      RelativeLayout rlIntroduction = rootView.findViewById(id);
      if (rlIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_live_list;
      ConstraintLayout rlLiveList = rootView.findViewById(id);
      if (rlLiveList == null) {
        break missingId;
      }

      id = R.id.rv_exhibit_detail;
      RecyclerView rvExhibitDetail = rootView.findViewById(id);
      if (rvExhibitDetail == null) {
        break missingId;
      }

      id = R.id.rv_exhibiting_schedule;
      RecyclerView rvExhibitingSchedule = rootView.findViewById(id);
      if (rvExhibitingSchedule == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tv_address_key;
      TextView tvAddressKey = rootView.findViewById(id);
      if (tvAddressKey == null) {
        break missingId;
      }

      id = R.id.tv_email_detail;
      TextView tvEmailDetail = rootView.findViewById(id);
      if (tvEmailDetail == null) {
        break missingId;
      }

      id = R.id.tv_exhibit;
      TextView tvExhibit = rootView.findViewById(id);
      if (tvExhibit == null) {
        break missingId;
      }

      id = R.id.tv_exhibitor_hall_detail;
      TextView tvExhibitorHallDetail = rootView.findViewById(id);
      if (tvExhibitorHallDetail == null) {
        break missingId;
      }

      id = R.id.tv_exhibitor_introduction;
      TextView tvExhibitorIntroduction = rootView.findViewById(id);
      if (tvExhibitorIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_expo_detail;
      TextView tvExpoDetail = rootView.findViewById(id);
      if (tvExpoDetail == null) {
        break missingId;
      }

      id = R.id.tv_expo_title_detail;
      TextView tvExpoTitleDetail = rootView.findViewById(id);
      if (tvExpoTitleDetail == null) {
        break missingId;
      }

      id = R.id.tv_phone_detail;
      TextView tvPhoneDetail = rootView.findViewById(id);
      if (tvPhoneDetail == null) {
        break missingId;
      }

      id = R.id.tv_website_detail;
      TextView tvWebsiteDetail = rootView.findViewById(id);
      if (tvWebsiteDetail == null) {
        break missingId;
      }

      id = R.id.tv_website_key;
      TextView tvWebsiteKey = rootView.findViewById(id);
      if (tvWebsiteKey == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null, matching the @NonNull
      // contract of the fields.
      return new ActivityExhibitorDetailBinding((NestedScrollView) rootView, barrier,
          clExhibitorCardDetail, exhibitorDtRootview, flCompanyDesc, imgLike, ivBackExhibitorDetail,
          ivEmailBusinessItem, ivExpoDetail, ivPhoneBusinessItem, ivWebsiteBusinessItem,
          binding_layoutLive, llAllLive, llToolbar, playerView, rlExhibitingSchedule, rlExhibits,
          rlIntroduction, rlLiveList, rvExhibitDetail, rvExhibitingSchedule, statusbar,
          tvAddressKey, tvEmailDetail, tvExhibit, tvExhibitorHallDetail, tvExhibitorIntroduction,
          tvExpoDetail, tvExpoTitleDetail, tvPhoneDetail, tvWebsiteDetail, tvWebsiteKey);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks a required view fails at bind
    // time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
