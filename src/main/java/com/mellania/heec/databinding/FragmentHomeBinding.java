/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required view by id, wraps each of the six included sub-layouts in its own
 * binding type, and calls the private constructor only after every lookup has succeeded. The root
 * itself must be a SwipeRefreshLayout, and it also serves as the swipeRefreshLayout field. Every
 * field is final and is assigned only in the constructor.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this. bind passes in the very object it was given, cast to SwipeRefreshLayout,
   * so this and swipeRefreshLayout refer to the same view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View clTitle;

  @NonNull
  public final Banner customBanner;

  @NonNull
  public final ImageView imgTitleNavigation;

  @NonNull
  public final ImageView ivExpoLocation;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTime;

  /**
   * Wraps the view found under layout_heec_history and gives typed access to the views inside that
   * included layout. The other five layout fields follow the same pattern with their own ids.
   */
  @NonNull
  public final LayoutHomeHeecHistoryBinding layoutHeecHistory;

  @NonNull
  public final LayoutHomeLiveBinding layoutHomeLive;

  @NonNull
  public final LayoutHomeLuntanBinding layoutLuntan;

  @NonNull
  public final LayoutHomeZhanShangBinding layoutZhanShang;

  @NonNull
  public final LayoutHomeZhapinBinding layoutZhapin;

  @NonNull
  public final LayoutHomeZixunBinding layoutZixun;

  /**
   * Not looked up by id: bind assigns the root view itself here, so changes made through this
   * field and through getRoot() act on one object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView tvExpoLocation;

  @NonNull
  public final TextView tvExpoStatus;

  @NonNull
  public final TextView tvExpoTime;

  @NonNull
  public final TextView tvExpoTitle;

  /**
   * Private, so instances come only from bind. bind has already checked every view argument for
   * null, and the arguments are stored without further checks.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View clTitle,
      @NonNull Banner customBanner, @NonNull ImageView imgTitleNavigation,
      @NonNull ImageView ivExpoLocation, @NonNull ImageView ivRight, @NonNull ImageView ivTime,
      @NonNull LayoutHomeHeecHistoryBinding layoutHeecHistory,
      @NonNull LayoutHomeLiveBinding layoutHomeLive, @NonNull LayoutHomeLuntanBinding layoutLuntan,
      @NonNull LayoutHomeZhanShangBinding layoutZhanShang,
      @NonNull LayoutHomeZhapinBinding layoutZhapin, @NonNull LayoutHomeZixunBinding layoutZixun,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textSearch,
      @NonNull TextView tvExpoLocation, @NonNull TextView tvExpoStatus, @NonNull TextView tvExpoTime,
      @NonNull TextView tvExpoTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.customBanner = customBanner;
    this.imgTitleNavigation = imgTitleNavigation;
    this.ivExpoLocation = ivExpoLocation;
    this.ivRight = ivRight;
    this.ivTime = ivTime;
    this.layoutHeecHistory = layoutHeecHistory;
    this.layoutHomeLive = layoutHomeLive;
    this.layoutLuntan = layoutLuntan;
    this.layoutZhanShang = layoutZhanShang;
    this.layoutZhapin = layoutZhapin;
    this.layoutZixun = layoutZixun;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textSearch = textSearch;
    this.tvExpoLocation = tvExpoLocation;
    this.tvExpoStatus = tvExpoStatus;
    this.tvExpoTime = tvExpoTime;
    this.tvExpoTitle = tvExpoTitle;
  }

  /**
   * Returns the SwipeRefreshLayout type rather than View, so callers can use its refresh methods
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with a null parent, LayoutInflater creates no
   * LayoutParams for the root, and the view stays detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards uses parent only as a source of
    // LayoutParams. A true attachToParent needs a non-null parent, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first one missing. id always holds the id
   * last tried, so the exception names exactly that view. Example: if cl_title and customBanner
   * exist but img_title_navigation does not, the block exits at the third check and the message
   * names img_title_navigation, even if later views are missing too.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return below and falls through to the exception.
    // Finishing the block normally returns the binding.
    missingId: {
      id = R.id.cl_title;
      View clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.customBanner;
      Banner customBanner = rootView.findViewById(id);
      if (customBanner == null) {
        break missingId;
      }

      id = R.id.img_title_navigation;
      ImageView imgTitleNavigation = rootView.findViewById(id);
      if (imgTitleNavigation == null) {
        break missingId;
      }

      id = R.id.iv_expo_location;
      ImageView ivExpoLocation = rootView.findViewById(id);
      if (ivExpoLocation == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout_heec_history;
      View layoutHeecHistory = rootView.findViewById(id);
      if (layoutHeecHistory == null) {
        break missingId;
      }
      // An included layout is first checked for presence, and only then is its view passed to that
      // layout's own bind, so an absent include is reported by its own id.
      LayoutHomeHeecHistoryBinding binding_layoutHeecHistory = LayoutHomeHeecHistoryBinding.bind(layoutHeecHistory);

      id = R.id.layout_home_live;
      View layoutHomeLive = rootView.findViewById(id);
      if (layoutHomeLive == null) {
        break missingId;
      }
      LayoutHomeLiveBinding binding_layoutHomeLive = LayoutHomeLiveBinding.bind(layoutHomeLive);

      id = R.id.layout_luntan;
      View layoutLuntan = rootView.findViewById(id);
      if (layoutLuntan == null) {
        break missingId;
      }
      LayoutHomeLuntanBinding binding_layoutLuntan = LayoutHomeLuntanBinding.bind(layoutLuntan);

      id = R.id.layout_zhan_shang;
      View layoutZhanShang = rootView.findViewById(id);
      if (layoutZhanShang == null) {
        break missingId;
      }
      LayoutHomeZhanShangBinding binding_layoutZhanShang = LayoutHomeZhanShangBinding.bind(layoutZhanShang);

      id = R.id.layout_zhapin;
      View layoutZhapin = rootView.findViewById(id);
      if (layoutZhapin == null) {
        break missingId;
      }
      LayoutHomeZhapinBinding binding_layoutZhapin = LayoutHomeZhapinBinding.bind(layoutZhapin);

      id = R.id.layout_zixun;
      View layoutZixun = rootView.findViewById(id);
      if (layoutZixun == null) {
        break missingId;
      }
      LayoutHomeZixunBinding binding_layoutZixun = LayoutHomeZixunBinding.bind(layoutZixun);

      // The root is cast directly instead of being searched for. A root of any other type ends in
      // ClassCastException here, not in the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text_search;
      TextView textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.tv_expo_location;
      TextView tvExpoLocation = rootView.findViewById(id);
      if (tvExpoLocation == null) {
        break missingId;
      }

      id = R.id.tv_expo_status;
      TextView tvExpoStatus = rootView.findViewById(id);
      if (tvExpoStatus == null) {
        break missingId;
      }

      id = R.id.tv_expo_time;
      TextView tvExpoTime = rootView.findViewById(id);
      if (tvExpoTime == null) {
        break missingId;
      }

      id = R.id.tv_expo_title;
      TextView tvExpoTitle = rootView.findViewById(id);
      if (tvExpoTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both root-typed constructor
      // parameters receive the same object.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, clTitle, customBanner,
          imgTitleNavigation, ivExpoLocation, ivRight, ivTime, binding_layoutHeecHistory,
          binding_layoutHomeLive, binding_layoutLuntan, binding_layoutZhanShang,
          binding_layoutZhapin, binding_layoutZixun, swipeRefreshLayout, textSearch,
          tvExpoLocation, tvExpoStatus, tvExpoTime, tvExpoTitle);
    }
    // getResourceName gives the full form, e.g. "com.mellania.heec:id/iv_time" when iv_time is
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception makes a layout that lacks a required view fail when bind is called, instead of
    // later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
