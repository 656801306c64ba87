/*
 * Holds typed references to the views of the activity_reset_pwd layout, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when all fifteen children exist; otherwise it throws. The fields are final and
 * set once, so a binding always reflects the tree it was built from.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityResetPwdBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdNew2;

  @NonNull
  public final EditText etPwdOld;

  @NonNull
  public final FrameLayout flPwdNew;

  @NonNull
  public final FrameLayout flPwdNew2;

  @NonNull
  public final FrameLayout flPwdOld;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSeePwdNew;

  @NonNull
  public final ImageView ivSeePwdNew2;

  @NonNull
  public final ImageView ivSeePwdOld;

  @NonNull
  public final TextView tvPswLoginTitle;

  @NonNull
  public final View viewLoginBgBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etPwdNew, @NonNull EditText etPwdNew2, @NonNull EditText etPwdOld,
      @NonNull FrameLayout flPwdNew, @NonNull FrameLayout flPwdNew2,
      @NonNull FrameLayout flPwdOld, @NonNull ImageView imgLogo, @NonNull ImageView ivClose,
      @NonNull ImageView ivSeePwdNew, @NonNull ImageView ivSeePwdNew2,
      @NonNull ImageView ivSeePwdOld, @NonNull TextView tvPswLoginTitle,
      @NonNull View viewLoginBgBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPwdNew = etPwdNew;
    this.etPwdNew2 = etPwdNew2;
    this.etPwdOld = etPwdOld;
    this.flPwdNew = flPwdNew;
    this.flPwdNew2 = flPwdNew2;
    this.flPwdOld = flPwdOld;
    this.imgLogo = imgLogo;
    this.ivClose = ivClose;
    this.ivSeePwdNew = ivSeePwdNew;
    this.ivSeePwdNew2 = ivSeePwdNew2;
    this.ivSeePwdOld = ivSeePwdOld;
    this.tvPswLoginTitle = tvPswLoginTitle;
    this.viewLoginBgBottom = viewLoginBgBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent to interpret them
   * and the result is left unattached; the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the layout's own root rather
    // than parent, while parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be a ConstraintLayout, or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent id is the one reported. If btn_commit is
      // found but et_pwd_new is not, the block breaks with id equal to R.id.et_pwd_new, and no
      // later id is searched.
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_pwd_new;
      EditText etPwdNew = rootView.findViewById(id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.et_pwd_new2;
      EditText etPwdNew2 = rootView.findViewById(id);
      if (etPwdNew2 == null) {
        break missingId;
      }

      id = R.id.et_pwd_old;
      EditText etPwdOld = rootView.findViewById(id);
      if (etPwdOld == null) {
        break missingId;
      }

      id = R.id.fl_pwd_new;
      FrameLayout flPwdNew = rootView.findViewById(id);
      if (flPwdNew == null) {
        break missingId;
      }

      id = R.id.fl_pwd_new2;
      FrameLayout flPwdNew2 = rootView.findViewById(id);
      if (flPwdNew2 == null) {
        break missingId;
      }

      id = R.id.fl_pwd_old;
      FrameLayout flPwdOld = rootView.findViewById(id);
      if (flPwdOld == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_see_pwd_new;
      ImageView ivSeePwdNew = rootView.findViewById(id);
      if (ivSeePwdNew == null) {
        break missingId;
      }

      id = R.id.iv_see_pwd_new2;
      ImageView ivSeePwdNew2 = rootView.findViewById(id);
      if (ivSeePwdNew2 == null) {
        break missingId;
      }

      id = R.id.iv_see_pwd_old;
      ImageView ivSeePwdOld = rootView.findViewById(id);
      if (ivSeePwdOld == null) {
        break missingId;
      }

      id = R.id.tv_psw_login_title;
      TextView tvPswLoginTitle = rootView.findViewById(id);
      if (tvPswLoginTitle == null) {
        break missingId;
      }

      id = R.id.view_login_bg_bottom;
      View viewLoginBgBottom = rootView.findViewById(id);
      if (viewLoginBgBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. findViewById searches
      // rootView's whole subtree, so each view may sit at any depth.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, btnCommit, etPwdNew,
          etPwdNew2, etPwdOld, flPwdNew, flPwdNew2, flPwdOld, imgLogo, ivClose, ivSeePwdNew,
          ivSeePwdNew2, ivSeePwdOld, tvPswLoginTitle, viewLoginBgBottom, viewTop);
    }
    // getResourceName turns the numeric id into a readable name, ending in id/et_pwd_new in the
    // example above, so the exception message names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
