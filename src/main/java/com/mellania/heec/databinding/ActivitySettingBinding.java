/*
 * Wraps the activity_setting layout, whose root is a LinearLayout, in an object with one final
 * field per required child: a button, five RelativeLayouts, a plain View and two TextViews.
 * Creation goes through inflate, which builds the tree, or directly through bind for an existing
 * tree. bind resolves all nine ids in declaration order and returns a binding only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately. getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlResetPsw;

  @NonNull
  public final RelativeLayout rlYinsizhengce;

  @NonNull
  public final RelativeLayout rlYonghuxieyi;

  /**
   * Typed only as View, so callers get no subclass-specific methods without casting.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvVersionHint;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlCheckUpdate,
      @NonNull RelativeLayout rlResetPsw, @NonNull RelativeLayout rlYinsizhengce,
      @NonNull RelativeLayout rlYonghuxieyi, @NonNull View statusbar,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvVersionHint) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.rlAbout = rlAbout;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlResetPsw = rlResetPsw;
    this.rlYinsizhengce = rlYinsizhengce;
    this.rlYonghuxieyi = rlYonghuxieyi;
    this.statusbar = statusbar;
    this.tvCancelAccount = tvCancelAccount;
    this.tvVersionHint = tvVersionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form. The result's root has no parent and must be attached by the caller.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while inflate still returns
    // the layout root. The separate addView then attaches only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting. With btn_logout present and rl_about missing, the break
      // leaves id at R.id.rl_about, even if later views are also missing.
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = rootView.findViewById(id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_reset_psw;
      RelativeLayout rlResetPsw = rootView.findViewById(id);
      if (rlResetPsw == null) {
        break missingId;
      }

      id = R.id.rl_yinsizhengce;
      RelativeLayout rlYinsizhengce = rootView.findViewById(id);
      if (rlYinsizhengce == null) {
        break missingId;
      }

      id = R.id.rl_yonghuxieyi;
      RelativeLayout rlYonghuxieyi = rootView.findViewById(id);
      if (rlYonghuxieyi == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = rootView.findViewById(id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_version_hint;
      TextView tvVersionHint = rootView.findViewById(id);
      if (tvVersionHint == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, rlAbout, rlCheckUpdate,
          rlResetPsw, rlYinsizhengce, rlYonghuxieyi, statusbar, tvCancelAccount, tvVersionHint);
    }
    // Runs only after a break. It resolves the int id to its resource name so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
