/*
 * Binds the fragment_live_forum layout: a FrameLayout root holding the layout_empty and
 * layout_exhibitor_live includes, a RecyclerView and a SwipeRefreshLayout. inflate produces the
 * tree and passes its root to bind. bind checks each id in order, wraps the two includes in their
 * own binding types, and builds the instance only once all four views are present. If any view is
 * absent, a NullPointerException names the first one missing.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class FragmentLiveForumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * The field name follows the layout_exhibitor_live id, while its type is
   * LayoutForumLiveHeaderBinding. bind looks up the id, not the type name.
   */
  @NonNull
  public final LayoutForumLiveHeaderBinding layoutExhibitorLive;

  @NonNull
  public final RecyclerView rvForum;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLiveForumBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull LayoutForumLiveHeaderBinding layoutExhibitorLive, @NonNull RecyclerView rvForum,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutExhibitorLive = layoutExhibitorLive;
    this.rvForum = rvForum;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is inflated unattached
    // and then added with addView.
    View root = inflater.inflate(R.layout.fragment_live_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveForumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each include is checked for null before its view is passed to its binding's bind, so an
    // absent include is reported by its own id. Example: if layout_empty is missing, the block
    // stops at the first check and the message names layout_empty.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_exhibitor_live;
      View layoutExhibitorLive = rootView.findViewById(id);
      if (layoutExhibitorLive == null) {
        break missingId;
      }
      LayoutForumLiveHeaderBinding binding_layoutExhibitorLive = LayoutForumLiveHeaderBinding.bind(layoutExhibitorLive);

      id = R.id.rv_forum;
      RecyclerView rvForum = rootView.findViewById(id);
      if (rvForum == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is of
      // another type.
      return new FragmentLiveForumBinding((FrameLayout) rootView, binding_layoutEmpty,
          binding_layoutExhibitorLive, rvForum, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
