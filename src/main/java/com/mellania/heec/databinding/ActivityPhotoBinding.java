/*
 * Wraps the activity_photo layout, whose RelativeLayout root must contain a PhotoView with ID
 * vp_photo. inflate inflates the layout and delegates to bind. bind fetches that single view and
 * throws a NullPointerException naming the ID if it is absent. Otherwise it stores the view and
 * the root in final fields.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.mellania.heec.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView vpPhoto;

  private ActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView vpPhoto) {
    this.rootView = rootView;
    this.vpPhoto = vpPhoto;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_photo;
      // A view with this ID that is not a PhotoView makes the cast throw ClassCastException before
      // the null check is reached.
      PhotoView vpPhoto = (PhotoView) rootView.findViewById(id);
      if (vpPhoto == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((RelativeLayout) rootView, vpPhoto);
    }
    // id can only be vp_photo here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
