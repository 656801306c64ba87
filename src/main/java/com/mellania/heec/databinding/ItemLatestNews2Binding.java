/*
 * Binds the item_latest_news2 layout: a ConstraintLayout root holding a RecyclerView and two
 * TextViews. It looks them up by the same three ids that ItemLatestNewsBinding uses for
 * item_latest_news. inflate creates the tree and defers to bind, which resolves each id in order,
 * casts the root and builds the binding. bind alone works on any tree that is already inflated.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ItemLatestNews2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvLatestNewsHomeItem;

  @NonNull
  public final TextView tvLatestNewTitleItem;

  @NonNull
  public final TextView tvLatestNewsDate;

  private ItemLatestNews2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLatestNewsHomeItem, @NonNull TextView tvLatestNewTitleItem,
      @NonNull TextView tvLatestNewsDate) {
    this.rootView = rootView;
    this.rvLatestNewsHomeItem = rvLatestNewsHomeItem;
    this.tvLatestNewTitleItem = tvLatestNewTitleItem;
    this.tvLatestNewsDate = tvLatestNewsDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root is what comes back. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_latest_news2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestNews2Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookup order decides which id the exception names. With both the RecyclerView and the date
      // missing, it names rv_latest_news_home_item.
      id = R.id.rv_latest_news_home_item;
      RecyclerView rvLatestNewsHomeItem = rootView.findViewById(id);
      if (rvLatestNewsHomeItem == null) {
        break missingId;
      }

      id = R.id.tv_latest_new_title_item;
      TextView tvLatestNewTitleItem = rootView.findViewById(id);
      if (tvLatestNewTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_latest_news_date;
      TextView tvLatestNewsDate = rootView.findViewById(id);
      if (tvLatestNewsDate == null) {
        break missingId;
      }

      // The cast follows all lookups, so a missing view is reported before a wrong root type. A
      // complete tree whose root is not a ConstraintLayout throws ClassCastException here.
      return new ItemLatestNews2Binding((ConstraintLayout) rootView, rvLatestNewsHomeItem,
          tvLatestNewTitleItem, tvLatestNewsDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
