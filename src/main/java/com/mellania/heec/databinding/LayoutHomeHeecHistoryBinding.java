/*
 * Binds layout_home_heec_history: a CardView root, exposed both through getRoot and as
 * cvHeecHistory, holding a LinearLayout, a RecyclerView and a TextView. The inflate overloads
 * create the tree and delegate to bind. bind takes the root as the card, then finds the other
 * three by ID in a fixed order. The first one it cannot find ends binding with a
 * NullPointerException naming its resource.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class LayoutHomeHeecHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvHeecHistory;

  @NonNull
  public final LinearLayout llAllHeecHistory;

  @NonNull
  public final RecyclerView rvHeecHistoryHome;

  @NonNull
  public final TextView tvHeecHistoryTitle;

  private LayoutHomeHeecHistoryBinding(@NonNull CardView rootView,
      @NonNull CardView cvHeecHistory, @NonNull LinearLayout llAllHeecHistory,
      @NonNull RecyclerView rvHeecHistoryHome, @NonNull TextView tvHeecHistoryTitle) {
    this.rootView = rootView;
    this.cvHeecHistory = cvHeecHistory;
    this.llAllHeecHistory = llAllHeecHistory;
    this.rvHeecHistoryHome = rvHeecHistoryHome;
    this.tvHeecHistoryTitle = tvHeecHistoryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeecHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeecHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card its layout params. The card
    // joins the parent only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_heec_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeecHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the root itself, so it needs no lookup. Casting first means a root that is not
      // a CardView throws ClassCastException before any child is searched.
      CardView cvHeecHistory = (CardView) rootView;

      // id holds each ID before its lookup, so a null result leaves the failing ID in place for
      // the message after the block.
      id = R.id.ll_all_heec_history;
      LinearLayout llAllHeecHistory = rootView.findViewById(id);
      if (llAllHeecHistory == null) {
        break missingId;
      }

      id = R.id.rv_heec_history_home;
      RecyclerView rvHeecHistoryHome = rootView.findViewById(id);
      if (rvHeecHistoryHome == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when the other two children exist.
      id = R.id.tv_heec_history_title;
      TextView tvHeecHistoryTitle = rootView.findViewById(id);
      if (tvHeecHistoryTitle == null) {
        break missingId;
      }

      // cvHeecHistory and rootView end up as the same CardView instance.
      return new LayoutHomeHeecHistoryBinding((CardView) rootView, cvHeecHistory, llAllHeecHistory,
          rvHeecHistoryHome, tvHeecHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
