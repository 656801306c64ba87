/*
 * Exposes the dialog_share layout: a ConstraintLayout root with a cancel button, a title, a
 * platform container, a guideline and two icon-and-label groups named wx and wxCircle. inflate
 * builds the tree from the layout and passes its root to bind. bind resolves all ten children by
 * id in a fixed order, then either returns a binding holding every one or throws naming the first
 * id not found. Each field is non-null once construction succeeds, and getRoot returns the view to
 * use as the dialog's content.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout clPlatform;

  /**
   * A Guideline draws nothing; it is a reference line that other ConstraintLayout children can be
   * positioned against.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView imgWxCircle;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxCircle;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull ConstraintLayout clPlatform, @NonNull Guideline guideLine, @NonNull ImageView imgWx,
      @NonNull ImageView imgWxCircle, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llWxCircle, @NonNull TextView tvTitle, @NonNull TextView tvWx,
      @NonNull TextView tvWxCircle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clPlatform = clPlatform;
    this.guideLine = guideLine;
    this.imgWx = imgWx;
    this.imgWxCircle = imgWxCircle;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater gets false so it returns the root rather than
    // the parent. addView below attaches the root instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order btn_cancel to tv_wx_circle, so when several ids are absent, only
    // the earliest in this order appears in the message.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_platform;
      ConstraintLayout clPlatform = rootView.findViewById(id);
      if (clPlatform == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = rootView.findViewById(id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.img_wx_circle;
      ImageView imgWxCircle = rootView.findViewById(id);
      if (imgWxCircle == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wx_circle;
      LinearLayout llWxCircle = rootView.findViewById(id);
      if (llWxCircle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle;
      TextView tvWxCircle = rootView.findViewById(id);
      if (tvWxCircle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, btnCancel, clPlatform, guideLine,
          imgWx, imgWxCircle, llWx, llWxCircle, tvTitle, tvWx, tvWxCircle);
    }
    // getResourceName turns the numeric id into "<package>:id/<name>". For example, it gives
    // "<package>:id/img_wx" when the first three views exist but img_wx does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
