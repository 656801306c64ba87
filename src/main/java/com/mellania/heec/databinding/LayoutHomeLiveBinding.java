/*
 * Binds layout_home_live, a CardView root that is also exposed as homeLiveCd and holds one
 * RecyclerView. inflate creates the tree and bind fills the fields. A missing RecyclerView makes
 * bind throw a NullPointerException with the ID's resource name.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class LayoutHomeLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView homeLiveCd;

  @NonNull
  public final RecyclerView homeLiveRy;

  private LayoutHomeLiveBinding(@NonNull CardView rootView, @NonNull CardView homeLiveCd,
      @NonNull RecyclerView homeLiveRy) {
    this.rootView = rootView;
    this.homeLiveCd = homeLiveCd;
    this.homeLiveRy = homeLiveRy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The view is attached below only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // homeLiveCd is the root itself, so the cast replaces a lookup. A root of another type
      // throws ClassCastException here, before the RecyclerView is searched.
      CardView homeLiveCd = (CardView) rootView;

      // This is the only child lookup, so home_live_ry is the only ID the error below can name.
      id = R.id.home_live_ry;
      RecyclerView homeLiveRy = rootView.findViewById(id);
      if (homeLiveRy == null) {
        break missingId;
      }

      // rootView and homeLiveCd refer to the same card.
      return new LayoutHomeLiveBinding((CardView) rootView, homeLiveCd, homeLiveRy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
