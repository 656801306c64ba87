/*
 * Binds fragment_forum, a LinearLayout with a forum title, a search image, a RecyclerView named
 * rvTitle and a ViewPager. inflate builds the tree, and bind finds the four children by id in
 * order. bind then either returns a binding holding them or throws naming the first one missing.
 * The RecyclerView and ViewPager are returned without adapters set.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellania.heec.R;

public final class FragmentForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvForumTitle;

  @NonNull
  public final ViewPager vpForum;

  private FragmentForumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvForumTitle, @NonNull ViewPager vpForum) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.rvTitle = rvTitle;
    this.tvForumTitle = tvForumTitle;
    this.vpForum = vpForum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below via addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup searches the root and all its descendants. The id variable is overwritten before
    // each lookup, so on a miss it names the view just tried.
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_forum_title;
      TextView tvForumTitle = rootView.findViewById(id);
      if (tvForumTitle == null) {
        break missingId;
      }

      id = R.id.vp_forum;
      ViewPager vpForum = rootView.findViewById(id);
      if (vpForum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentForumBinding((LinearLayout) rootView, imgSearch, rvTitle, tvForumTitle,
          vpForum);
    }
    // With img_search and rv_title present but tv_forum_title absent, the message ends in
    // "<package>:id/tv_forum_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
