/*
 * Binds the item_latest_news layout, whose ConstraintLayout root contains a RecyclerView plus
 * title and date TextViews. Either inflate overload creates the tree and calls bind, which
 * resolves the three ids in order, casts the root and builds the binding. bind also accepts a tree
 * inflated elsewhere. The fields and ids match ItemLatestNews2Binding, which differs only in the
 * layout it inflates.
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

public final class ItemLatestNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested list view. This binding only finds it and leaves its adapter and layout manager
   * unset.
   */
  @NonNull
  public final RecyclerView rvLatestNewsHomeItem;

  @NonNull
  public final TextView tvLatestNewTitleItem;

  @NonNull
  public final TextView tvLatestNewsDate;

  private ItemLatestNewsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root rather than the parent. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_latest_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // This is the first lookup, so its id is the one reported when the tree lacks all three
      // views.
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

      return new ItemLatestNewsBinding((ConstraintLayout) rootView, rvLatestNewsHomeItem,
          tvLatestNewTitleItem, tvLatestNewsDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
