/*
 * Binds fragment_exhibitor, a ConstraintLayout screen with a top bar, an area selector label, a
 * booth map image, a shadow view, a LinearLayout named llHallBooth and two RecyclerViews for hall
 * booths, one marked horizontal. inflate creates the view tree and passes its root to bind. bind
 * resolves seven ids in order, then either returns a binding holding each view or throws with the
 * first absent id. bind sets no adapters or layout managers on the RecyclerViews.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class FragmentExhibitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBoothMap;

  @NonNull
  public final LinearLayout llHallBooth;

  @NonNull
  public final RecyclerView rvHallBooth;

  @NonNull
  public final RecyclerView rvHallBoothHorizontal;

  @NonNull
  public final TextView tvSelectArea;

  /**
   * Typed as plain View, so any view class in the layout carrying this id is accepted by the
   * lookup.
   */
  @NonNull
  public final View viewShadow;

  private FragmentExhibitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBoothMap,
      @NonNull LinearLayout llHallBooth, @NonNull RecyclerView rvHallBooth,
      @NonNull RecyclerView rvHallBoothHorizontal, @NonNull TextView tvSelectArea,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBoothMap = ivBoothMap;
    this.llHallBooth = llHallBooth;
    this.rvHallBooth = rvHallBooth;
    this.rvHallBoothHorizontal = rvHallBoothHorizontal;
    this.tvSelectArea = tvSelectArea;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives the detached root, for example to return it
    // from a fragment's onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens below by addView, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_exhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // findViewById searches the whole subtree, so each id may sit at any depth. Ids are checked
    // from cl_top to view_shadow, and the first miss ends the block.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_booth_map;
      ImageView ivBoothMap = rootView.findViewById(id);
      if (ivBoothMap == null) {
        break missingId;
      }

      id = R.id.ll_hall_booth;
      LinearLayout llHallBooth = rootView.findViewById(id);
      if (llHallBooth == null) {
        break missingId;
      }

      id = R.id.rv_hall_booth;
      RecyclerView rvHallBooth = rootView.findViewById(id);
      if (rvHallBooth == null) {
        break missingId;
      }

      id = R.id.rv_hall_booth_horizontal;
      RecyclerView rvHallBoothHorizontal = rootView.findViewById(id);
      if (rvHallBoothHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = rootView.findViewById(id);
      if (tvSelectArea == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentExhibitorBinding((ConstraintLayout) rootView, clTop, ivBoothMap,
          llHallBooth, rvHallBooth, rvHallBoothHorizontal, tvSelectArea, viewShadow);
    }
    // For instance, with the first four views present but rv_hall_booth_horizontal absent, the
    // message is "Missing required view with ID: <package>:id/rv_hall_booth_horizontal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
