/*
 * Holds typed references to the views of the activity_register layout: a ConstraintLayout root
 * with three EditTexts, two FrameLayouts, four ImageViews, two TextViews, a Button and two plain
 * Views. inflate inflates the layout and passes its root to bind. bind looks up each child by ID
 * in a fixed order. On the first absent view it throws a NullPointerException naming that ID.
 * Otherwise the private constructor stores every reference in a final field, so the object does
 * not change afterwards.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etConfirmPsw;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flConfirmPsw;

  @NonNull
  public final FrameLayout flPsw;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivCloseRegister;

  @NonNull
  public final ImageView ivSeePwdNew1;

  @NonNull
  public final ImageView ivSeePwdNew2;

  @NonNull
  public final TextView tvPswLoginTitle;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final View viewLoginBgBottom;

  @NonNull
  public final View viewTop;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etConfirmPsw, @NonNull EditText etPsw, @NonNull EditText etUserName,
      @NonNull FrameLayout flConfirmPsw, @NonNull FrameLayout flPsw, @NonNull ImageView imgLogo,
      @NonNull ImageView ivCloseRegister, @NonNull ImageView ivSeePwdNew1,
      @NonNull ImageView ivSeePwdNew2, @NonNull TextView tvPswLoginTitle,
      @NonNull TextView tvToLogin, @NonNull View viewLoginBgBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etConfirmPsw = etConfirmPsw;
    this.etPsw = etPsw;
    this.etUserName = etUserName;
    this.flConfirmPsw = flConfirmPsw;
    this.flPsw = flPsw;
    this.imgLogo = imgLogo;
    this.ivCloseRegister = ivCloseRegister;
    this.ivSeePwdNew1 = ivSeePwdNew1;
    this.ivSeePwdNew2 = ivSeePwdNew2;
    this.tvPswLoginTitle = tvPswLoginTitle;
    this.tvToLogin = tvToLogin;
    this.viewLoginBgBottom = viewLoginBgBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller receives a detached tree and must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and addView below
    // performs any attachment. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_register;
      // The cast throws ClassCastException if the view with this ID is not a Button. A null result
      // leaves the block through break.
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_confirm_psw;
      EditText etConfirmPsw = (EditText) rootView.findViewById(id);
      if (etConfirmPsw == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = (EditText) rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = (EditText) rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.fl_confirm_psw;
      // Both password containers must be FrameLayouts, or the cast fails before the null check.
      FrameLayout flConfirmPsw = (FrameLayout) rootView.findViewById(id);
      if (flConfirmPsw == null) {
        break missingId;
      }

      id = R.id.fl_psw;
      FrameLayout flPsw = (FrameLayout) rootView.findViewById(id);
      if (flPsw == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_close_register;
      ImageView ivCloseRegister = (ImageView) rootView.findViewById(id);
      if (ivCloseRegister == null) {
        break missingId;
      }

      id = R.id.iv_see_pwd_new1;
      ImageView ivSeePwdNew1 = (ImageView) rootView.findViewById(id);
      if (ivSeePwdNew1 == null) {
        break missingId;
      }

      id = R.id.iv_see_pwd_new2;
      ImageView ivSeePwdNew2 = (ImageView) rootView.findViewById(id);
      if (ivSeePwdNew2 == null) {
        break missingId;
      }

      id = R.id.tv_psw_login_title;
      TextView tvPswLoginTitle = (TextView) rootView.findViewById(id);
      if (tvPswLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = (TextView) rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.view_login_bg_bottom;
      // A plain View needs no cast, so only its presence is checked.
      View viewLoginBgBottom = rootView.findViewById(id);
      if (viewLoginBgBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. Unlike some other bindings, no field
      // reuses the root, and the cast fails if the root is not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister, etConfirmPsw,
          etPsw, etUserName, flConfirmPsw, flPsw, imgLogo, ivCloseRegister, ivSeePwdNew1,
          ivSeePwdNew2, tvPswLoginTitle, tvToLogin, viewLoginBgBottom, viewTop);
    }
    // Converts the numeric ID into its resource name. For example, a missing et_confirm_psw
    // produces a message ending in id/et_confirm_psw. Views after the missing one are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
