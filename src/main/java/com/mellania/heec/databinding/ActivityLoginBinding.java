/*
 * Gives typed access to the sixteen views of the activity_login layout under a ConstraintLayout
 * root: EditTexts, a CheckBox, a Button, images, text views and plain views. inflate builds the
 * tree and passes its root to bind. bind looks up fifteen of these views by ID in a fixed order
 * and takes clLogin from the root itself, and the private constructor stores them in public final
 * fields. The first ID not found ends bind with a NullPointerException naming it, so the layout
 * must keep every one of these IDs and view types.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as rootView, so getRoot and clLogin both return the layout root.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flUserName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivCloseLogin;

  @NonNull
  public final ImageView ivSeePwd;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvPswLoginTitle;

  @NonNull
  public final TextView tvRegister;

  /**
   * These fields are plain View, so any view class under these IDs binds without a cast failure.
   */
  @NonNull
  public final View viewLoginBgBottom;

  @NonNull
  public final View viewTop;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout clLogin, @NonNull EditText etPsw,
      @NonNull EditText etUserName, @NonNull FrameLayout flUserName, @NonNull ImageView imgLogo,
      @NonNull ImageView ivCloseLogin, @NonNull ImageView ivSeePwd,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement1,
      @NonNull TextView tvAgreement2, @NonNull TextView tvPswLoginTitle,
      @NonNull TextView tvRegister, @NonNull View viewLoginBgBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.clLogin = clLogin;
    this.etPsw = etPsw;
    this.etUserName = etUserName;
    this.flUserName = flUserName;
    this.imgLogo = imgLogo;
    this.ivCloseLogin = ivCloseLogin;
    this.ivSeePwd = ivSeePwd;
    this.llAgreement = llAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvPswLoginTitle = tvPswLoginTitle;
    this.tvRegister = tvRegister;
    this.viewLoginBgBottom = viewLoginBgBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs. With attachToParent
    // true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null. id is set before each search, so a
    // break carries the failing ID to the throw below.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // Taken from rootView without a search or a null check, so this step cannot break. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clLogin = (ConstraintLayout) rootView;

      id = R.id.et_psw;
      // The assignment casts to EditText, so a view of another type under et_psw throws
      // ClassCastException instead of breaking out.
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.fl_user_name;
      FrameLayout flUserName = rootView.findViewById(id);
      if (flUserName == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_close_login;
      ImageView ivCloseLogin = rootView.findViewById(id);
      if (ivCloseLogin == null) {
        break missingId;
      }

      id = R.id.iv_see_pwd;
      ImageView ivSeePwd = rootView.findViewById(id);
      if (ivSeePwd == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement1;
      TextView tvAgreement1 = rootView.findViewById(id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = rootView.findViewById(id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_psw_login_title;
      TextView tvPswLoginTitle = rootView.findViewById(id);
      if (tvPswLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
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

      // clLogin and the first argument are the same object.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, checkbox, clLogin,
          etPsw, etUserName, flUserName, imgLogo, ivCloseLogin, ivSeePwd, llAgreement,
          tvAgreement1, tvAgreement2, tvPswLoginTitle, tvRegister, viewLoginBgBottom, viewTop);
    }
    // For example, if ll_agreement is absent, all lookups before it succeed and the break leaves
    // id at R.id.ll_agreement. The message then ends in id/ll_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
