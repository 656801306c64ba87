/*
 * Binds layout_home_zhan_shang, a CardView root holding a LinearLayout and a RecyclerView that are
 * looked up by ID. The card itself is reached only through getRoot. Inflation passes the new tree
 * to bind. bind fails with a NullPointerException naming the first child it cannot find, so a
 * binding it returns never has an unset field.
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

public final class LayoutHomeZhanShangBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llAllExhibitor;

  @NonNull
  public final RecyclerView rvExhibitorHome;

  private LayoutHomeZhanShangBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llAllExhibitor, @NonNull RecyclerView rvExhibitorHome) {
    this.rootView = rootView;
    this.llAllExhibitor = llAllExhibitor;
    this.rvExhibitorHome = rvExhibitorHome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeZhanShangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeZhanShangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching resolves layout params. Attaching is done
    // only on request, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.layout_home_zhan_shang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeZhanShangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so the break leaves the first failing ID,
    // ll_all_exhibitor before rv_exhibitor_home, for the error below.
    missingId: {
      id = R.id.ll_all_exhibitor;
      LinearLayout llAllExhibitor = rootView.findViewById(id);
      if (llAllExhibitor == null) {
        break missingId;
      }

      id = R.id.rv_exhibitor_home;
      RecyclerView rvExhibitorHome = rootView.findViewById(id);
      if (rvExhibitorHome == null) {
        break missingId;
      }

      // The CardView cast comes after both lookups, so it can fail with ClassCastException only
      // when both children were found.
      return new LayoutHomeZhanShangBinding((CardView) rootView, llAllExhibitor, rvExhibitorHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
