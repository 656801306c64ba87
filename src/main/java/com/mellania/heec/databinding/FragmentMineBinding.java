/*
 * Gives typed, final references to the ten required views of the fragment_mine layout, whose root
 * is a ConstraintLayout. Callers use inflate to build the tree, or bind on a view that is already
 * inflated; both paths end in bind. bind looks up each id in turn and constructs the binding only
 * when every lookup has succeeded. If a lookup fails, it throws instead of returning a partly
 * filled binding.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cvBusinessCardHolder;

  @NonNull
  public final LinearLayout cvHistory;

  @NonNull
  public final LinearLayout cvMyCollection;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llFunctionTop;

  @NonNull
  public final RelativeLayout rlBeforeExpo;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvLogIn;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind accepts a view of
   * any type under view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: bind is the only caller, and it passes the non-null views it found plus the cast
   * root.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cvBusinessCardHolder, @NonNull LinearLayout cvHistory,
      @NonNull LinearLayout cvMyCollection, @NonNull ImageView ivMineBg,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llFunctionTop,
      @NonNull RelativeLayout rlBeforeExpo, @NonNull RelativeLayout rlSetting,
      @NonNull TextView tvLogIn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvBusinessCardHolder = cvBusinessCardHolder;
    this.cvHistory = cvHistory;
    this.cvMyCollection = cvMyCollection;
    this.ivMineBg = ivMineBg;
    this.ivUserIcon = ivUserIcon;
    this.llFunctionTop = llFunctionTop;
    this.rlBeforeExpo = rlBeforeExpo;
    this.rlSetting = rlSetting;
    this.tvLogIn = tvLogIn;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root as a ConstraintLayout; it is the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached, and its root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams at this step. Attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null result leaves the block with id set to that
    // view's id. Example: if only rl_setting and tv_log_in are missing, the exception names
    // rl_setting, because it is checked first.
    missingId: {
      id = R.id.cv_business_card_holder;
      LinearLayout cvBusinessCardHolder = rootView.findViewById(id);
      if (cvBusinessCardHolder == null) {
        break missingId;
      }

      id = R.id.cv_history;
      LinearLayout cvHistory = rootView.findViewById(id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.cv_my_collection;
      LinearLayout cvMyCollection = rootView.findViewById(id);
      if (cvMyCollection == null) {
        break missingId;
      }

      id = R.id.iv_mine_bg;
      ImageView ivMineBg = rootView.findViewById(id);
      if (ivMineBg == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_function_top;
      LinearLayout llFunctionTop = rootView.findViewById(id);
      if (llFunctionTop == null) {
        break missingId;
      }

      id = R.id.rl_before_expo;
      RelativeLayout rlBeforeExpo = rootView.findViewById(id);
      if (rlBeforeExpo == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_log_in;
      TextView tvLogIn = rootView.findViewById(id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, cvBusinessCardHolder, cvHistory,
          cvMyCollection, ivMineBg, ivUserIcon, llFunctionTop, rlBeforeExpo, rlSetting, tvLogIn,
          viewLine);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
