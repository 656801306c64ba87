/*
 * Binds the views that the design_bottom_navigation_item layout adds to an existing parent. Its
 * inflate always attaches and then binds the parent itself, so getRoot returns the caller's
 * ViewGroup rather than a new view. bind checks four ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

import java.util.Objects;

public final class DesignBottomNavigationItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container holds the views; bind does no
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconLive;

  @NonNull
  public final TextView largeLabel;

  @NonNull
  public final TextView smallLabel;

  private DesignBottomNavigationItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView iconLive, @NonNull TextView largeLabel, @NonNull TextView smallLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconLive = iconLive;
    this.largeLabel = largeLabel;
    this.smallLabel = smallLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because the layout is always inflated into parent; parent is
   * therefore required.
   */
  @NonNull
  public static DesignBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent, so its result is not kept.
    // bind then searches all of parent, so a view with the same id already in parent could be
    // matched instead.
    inflater.inflate(R.layout.design_bottom_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_live;
      ImageView iconLive = rootView.findViewById(id);
      if (iconLive == null) {
        break missingId;
      }

      id = R.id.largeLabel;
      TextView largeLabel = rootView.findViewById(id);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      TextView smallLabel = rootView.findViewById(id);
      if (smallLabel == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View works as the root as long as all four ids are
      // found within it.
      return new DesignBottomNavigationItemBinding(rootView, icon, iconLive, largeLabel,
          smallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
