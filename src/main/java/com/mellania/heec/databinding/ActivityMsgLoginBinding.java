/*
 * Holds typed references to the views of the activity_msg_login layout, so callers can reach them
 * without further lookups. The one-argument inflate calls the three-argument inflate, which
 * inflates the layout and hands its root to bind. bind resolves each child by ID, stops at the
 * first one that is absent, and passes the views to the private constructor. Code that already has
 * an inflated root can call bind directly. After construction the object does not change, because
 * every field is final and set once.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityMsgLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSendMsg;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind assigns the root itself
   * here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout flUserName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivCloseLogin;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvPswLoginTitle;

  @NonNull
  public final View viewLoginBgBottom;

  @NonNull
  public final View viewTop;

  private ActivityMsgLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnSendMsg, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clLogin, @NonNull EditText etPsw, @NonNull EditText etUserName,
      @NonNull LinearLayout flUserName, @NonNull ImageView imgLogo, @NonNull ImageView ivCloseLogin,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement1,
      @NonNull TextView tvAgreement2, @NonNull TextView tvPswLoginTitle,
      @NonNull View viewLoginBgBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendMsg = btnSendMsg;
    this.checkbox = checkbox;
    this.clLogin = clLogin;
    this.etPsw = etPsw;
    this.etUserName = etUserName;
    this.flUserName = flUserName;
    this.imgLogo = imgLogo;
    this.ivCloseLogin = ivCloseLogin;
    this.llAgreement = llAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvPswLoginTitle = tvPswLoginTitle;
    this.viewLoginBgBottom = viewLoginBgBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is left detached and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static ActivityMsgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and attaching happens
    // through addView below. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_msg_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before every lookup. After any break
    // it therefore still holds the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The cast throws ClassCastException if the view with this ID is not a Button. A null result
      // instead leaves the block through break.
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_send_msg;
      TextView btnSendMsg = (TextView) rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The root doubles as clLogin, so this needs no lookup or null check. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clLogin = (ConstraintLayout) rootView;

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

      id = R.id.fl_user_name;
      LinearLayout flUserName = (LinearLayout) rootView.findViewById(id);
      if (flUserName == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_close_login;
      ImageView ivCloseLogin = (ImageView) rootView.findViewById(id);
      if (ivCloseLogin == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = (LinearLayout) rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement1;
      TextView tvAgreement1 = (TextView) rootView.findViewById(id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = (TextView) rootView.findViewById(id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_psw_login_title;
      TextView tvPswLoginTitle = (TextView) rootView.findViewById(id);
      if (tvPswLoginTitle == null) {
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

      // Reached only when all fourteen lookups returned non-null views. rootView is passed twice,
      // once as the root and once as clLogin.
      return new ActivityMsgLoginBinding((ConstraintLayout) rootView, btnLogin, btnSendMsg,
          checkbox, clLogin, etPsw, etUserName, flUserName, imgLogo, ivCloseLogin, llAgreement,
          tvAgreement1, tvAgreement2, tvPswLoginTitle, viewLoginBgBottom, viewTop);
    }
    // getResourceName turns the numeric ID into its full name of the form package:type/entry. For
    // example, if et_psw is absent the message ends in id/et_psw. Only the first missing view is
    // reported, because the later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
