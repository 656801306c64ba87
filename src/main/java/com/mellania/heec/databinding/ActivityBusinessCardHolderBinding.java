/*
 * Binds the activity_business_card_holder layout, whose root is a LinearLayout containing a status
 * bar view, a SwipeRefreshLayout and a RecyclerView. inflate creates the layout and passes its
 * root to bind. bind resolves the three views by ID in order and returns the binding, or throws a
 * NullPointerException naming the first view not found.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityBusinessCardHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvBusinessCard;

    /**
     * Typed as a plain View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View statusbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityBusinessCardHolderBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvBusinessCard, @NonNull View statusbar,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.rvBusinessCard = rvBusinessCard;
        this.statusbar = statusbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessCardHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to inflate as false and applied by hand, so root is always the
        // layout's own root and bind receives it rather than the parent.
        View root = inflater.inflate(R.layout.activity_business_card_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessCardHolderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order rv_business_card, statusbar, swipeRefreshLayout; the first
        // one missing decides which ID the exception reports.
        missingId: {
            id = R.id.rv_business_card;
            RecyclerView rvBusinessCard = rootView.findViewById(id);
            if (rvBusinessCard == null) {
                break missingId;
            }

            id = R.id.statusbar;
            View statusbar = rootView.findViewById(id);
            if (statusbar == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all three views were found; the unchecked cast requires the
            // layout's root to be a LinearLayout.
            return new ActivityBusinessCardHolderBinding((LinearLayout) rootView, rvBusinessCard,
                    statusbar, swipeRefreshLayout);
        }
        // Reached only after a break. Converts the ID into a name such as
        // "com.mellania.heec:id/statusbar" for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
