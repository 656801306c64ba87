/*
 * Binds the item_form_title2 layout: a ConstraintLayout root holding one required TextView with id
 * tv_title. The inflate methods end in bind, which fails with the resource name if the text view
 * is absent. It has the same shape as the item_form_title binding but inflates a different layout
 * resource.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ItemFormTitle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemFormTitle2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_form_title2 unattached so that attaching stays under attachToParent's control.
    // A true flag with a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.item_form_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormTitle2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name a missing view.
    int id;
    missingId: {
      // findViewById searches only rootView and its descendants. The tv_title id, also used by the
      // other title and live-list layouts, therefore resolves inside this item alone.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemFormTitle2Binding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
