/*
 * Gives typed access to the live_reminder_dialog layout, a ConstraintLayout root with two
 * ImageViews, a LinearLayout and a RecyclerView. inflate builds the tree and passes it to bind.
 * bind finds all four children in order and returns a binding only when none is missing; otherwise
 * it throws and names the first absent view.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class LiveReminderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final LinearLayout llMoreLive;

  @NonNull
  public final RecyclerView recyclerview;

  private LiveReminderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgLive, @NonNull LinearLayout llMoreLive,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgLive = imgLive;
    this.llMoreLive = llMoreLive;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sets layout params. A true attachToParent calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order img_cancel, img_live, ll_more_live, recyclerview, and id
    // always holds the current one. For example, a missing ll_more_live stops the search there,
    // and recyclerview is never looked up.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = (ImageView) rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.ll_more_live;
      LinearLayout llMoreLive = (LinearLayout) rootView.findViewById(id);
      if (llMoreLive == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Every field is non-null once this line runs, because each null lookup left the block
      // earlier.
      return new LiveReminderDialogBinding((ConstraintLayout) rootView, imgCancel, imgLive,
          llMoreLive, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
