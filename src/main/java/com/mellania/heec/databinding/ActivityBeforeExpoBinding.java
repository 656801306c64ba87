/*
 * Binds the activity_before_expo layout. inflate creates it, and bind fetches the back ImageView
 * and the RecyclerView by ID, throwing a NullPointerException that names the first one missing.
 * When both are found, they are stored along with the ConstraintLayout root.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityBeforeExpoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBackBeforeExpo;

    @NonNull
    public final RecyclerView rvBeforeExpo;

    private ActivityBeforeExpoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBackBeforeExpo, @NonNull RecyclerView rvBeforeExpo) {
        this.rootView = rootView;
        this.ivBackBeforeExpo = ivBackBeforeExpo;
        this.rvBeforeExpo = rvBeforeExpo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeforeExpoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeforeExpoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added in the next step when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_before_expo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeforeExpoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The back button is looked up first, so if both views are missing the error names
        // iv_back_before_expo.
        missingId: {
            id = R.id.iv_back_before_expo;
            ImageView ivBackBeforeExpo = rootView.findViewById(id);
            if (ivBackBeforeExpo == null) {
                break missingId;
            }

            id = R.id.rv_before_expo;
            RecyclerView rvBeforeExpo = rootView.findViewById(id);
            if (rvBeforeExpo == null) {
                break missingId;
            }

            // The root is cast without a check; a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ActivityBeforeExpoBinding((ConstraintLayout) rootView, ivBackBeforeExpo,
                    rvBeforeExpo);
        }
        // id holds the ID of the lookup that broke out, and it is turned into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
