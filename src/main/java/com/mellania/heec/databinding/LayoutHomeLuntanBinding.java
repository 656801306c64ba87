/*
 * Binds layout_home_luntan, a CardView root holding a LinearLayout and a RecyclerView that are
 * found by ID. The card is reachable only through getRoot. inflate builds the tree and calls bind.
 * bind either returns a binding with both children set or throws, naming the first missing one.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class LayoutHomeLuntanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llAllForum;

  @NonNull
  public final RecyclerView rvLiveHome;

  private LayoutHomeLuntanBinding(@NonNull CardView rootView, @NonNull LinearLayout llAllForum,
      @NonNull RecyclerView rvLiveHome) {
    this.rootView = rootView;
    this.llAllForum = llAllForum;
    this.rvLiveHome = rvLiveHome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLuntanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLuntanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It receives the view below only
    // when attachToParent is true, and then must not be null.
    View root = inflater.inflate(R.layout.layout_home_luntan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLuntanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ll_all_forum is searched before rv_live_home, so if both are missing only the former is
    // reported.
    missingId: {
      id = R.id.ll_all_forum;
      LinearLayout llAllForum = rootView.findViewById(id);
      if (llAllForum == null) {
        break missingId;
      }

      id = R.id.rv_live_home;
      RecyclerView rvLiveHome = rootView.findViewById(id);
      if (rvLiveHome == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed, so a missing child is
      // reported before a wrong root type would surface as ClassCastException.
      return new LayoutHomeLuntanBinding((CardView) rootView, llAllForum, rvLiveHome);
    }
    // The numeric ID that was not found is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
