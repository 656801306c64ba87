/*
 * Gives typed access to the CardView-rooted layout_home_zixun layout, which holds the LinearLayout
 * ll_all_news and the RecyclerView rv_latest_news. Both inflate overloads end in bind, and bind
 * can also be called on a view inflated elsewhere. bind looks up each child once, so callers read
 * the public fields instead of calling findViewById again.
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

public final class LayoutHomeZixunBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llAllNews;

  @NonNull
  public final RecyclerView rvLatestNews;

  private LayoutHomeZixunBinding(@NonNull CardView rootView, @NonNull LinearLayout llAllNews,
      @NonNull RecyclerView rvLatestNews) {
    this.rootView = rootView;
    this.llAllNews = llAllNews;
    this.rvLatestNews = rvLatestNews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view. Attaching happens below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_home_zixun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeZixunBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, the break leaves id set to the ID last tried, and the
    // exception below reports that ID.
    missingId: {
      id = R.id.ll_all_news;
      LinearLayout llAllNews = (LinearLayout) rootView.findViewById(id);
      if (llAllNews == null) {
        break missingId;
      }

      id = R.id.rv_latest_news;
      RecyclerView rvLatestNews = (RecyclerView) rootView.findViewById(id);
      if (rvLatestNews == null) {
        break missingId;
      }

      return new LayoutHomeZixunBinding((CardView) rootView, llAllNews, rvLatestNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
