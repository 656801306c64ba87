/*
 * Binds fragment_base, a RelativeLayout root that doubles as the content container and holds a
 * ViewStub for a loading view. bind takes the root as container without any lookup and only
 * searches for the stub, so a binding can fail only on a missing vs_loading.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Must be bound before the stub is inflated. Inflating a ViewStub replaces it in its parent with
   * the inflated layout, so a later bind would not find the stub.
   */
  @NonNull
  public final ViewStub vsLoading;

  private FragmentBaseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.container = container;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // The root itself is the container; only the loading stub is looked up.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout, before any lookup
      // runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.vs_loading;
      ViewStub vsLoading = rootView.findViewById(id);
      if (vsLoading == null) {
        break missingId;
      }

      return new FragmentBaseBinding((RelativeLayout) rootView, container, vsLoading);
    }
    // Here id can only be R.id.vs_loading, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
