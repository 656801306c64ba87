/*
 * Binds layout_home_zhapin, a CardView root containing a LinearLayout and a RecyclerView found by
 * ID. The card is exposed only via getRoot. Either inflate overload builds the tree and passes it
 * to bind. bind returns a fully set binding or throws a NullPointerException naming the first
 * absent child.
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

public final class LayoutHomeZhapinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llAllExhibit;

  @NonNull
  public final RecyclerView rvExhibitHome;

  private LayoutHomeZhapinBinding(@NonNull CardView rootView, @NonNull LinearLayout llAllExhibit,
      @NonNull RecyclerView rvExhibitHome) {
    this.rootView = rootView;
    this.llAllExhibit = llAllExhibit;
    this.rvExhibitHome = rvExhibitHome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeZhapinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeZhapinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The root is added to it below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_zhapin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeZhapinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, ll_all_exhibit then rv_exhibit_home. id keeps the one that failed when
    // the break leaves the block.
    missingId: {
      id = R.id.ll_all_exhibit;
      LinearLayout llAllExhibit = rootView.findViewById(id);
      if (llAllExhibit == null) {
        break missingId;
      }

      id = R.id.rv_exhibit_home;
      RecyclerView rvExhibitHome = rootView.findViewById(id);
      if (rvExhibitHome == null) {
        break missingId;
      }

      // The cast to CardView is reached only after both children were found. A root of any other
      // type then throws ClassCastException.
      return new LayoutHomeZhapinBinding((CardView) rootView, llAllExhibit, rvExhibitHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw integer, so the
    // missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
