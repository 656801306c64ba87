/*
 * Gives typed, non-null references to the views of the activity_about layout. inflate creates the
 * layout and hands its root to bind. bind looks up each required view by ID in a fixed order,
 * wraps the included toolbar in its own ViewToolbarBinding and passes everything to the private
 * constructor; getRoot then returns the ConstraintLayout root. The first view that bind cannot
 * find stops the lookup and raises a NullPointerException naming that ID, so bind never returns a
 * half-filled binding.
 */
package com.mellania.heec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellania.heec.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutAddress;

    @NonNull
    public final View aboutBg;

    @NonNull
    public final TextView aboutLink;

    @NonNull
    public final ImageView aboutLogo;

    @NonNull
    public final TextView aboutOrganizer;

    /**
     * Holds the same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout aboutRootview;

    @NonNull
    public final TextView aboutTime;

    @NonNull
    public final TextView aboutTitle;

    @NonNull
    public final TextView aboutVersion;

    @NonNull
    public final ImageView iaboutAddressIv;

    @NonNull
    public final ImageView iaboutTimeIv;

    /**
     * A nested binding rather than a view, giving access to the toolbar layout's own children.
     */
    @NonNull
    public final ViewToolbarBinding toolbar;

    private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutAddress,
            @NonNull View aboutBg, @NonNull TextView aboutLink, @NonNull ImageView aboutLogo,
            @NonNull TextView aboutOrganizer, @NonNull ConstraintLayout aboutRootview,
            @NonNull TextView aboutTime, @NonNull TextView aboutTitle, @NonNull TextView aboutVersion,
            @NonNull ImageView iaboutAddressIv, @NonNull ImageView iaboutTimeIv,
            @NonNull ViewToolbarBinding toolbar) {
        this.rootView = rootView;
        this.aboutAddress = aboutAddress;
        this.aboutBg = aboutBg;
        this.aboutLink = aboutLink;
        this.aboutLogo = aboutLogo;
        this.aboutOrganizer = aboutOrganizer;
        this.aboutRootview = aboutRootview;
        this.aboutTime = aboutTime;
        this.aboutTitle = aboutTitle;
        this.aboutVersion = aboutVersion;
        this.iaboutAddressIv = iaboutAddressIv;
        this.iaboutTimeIv = iaboutTimeIv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout parameters from the XML are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only supplies layout parameters;
        // attaching happens in the next step, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this labelled block with id still set to the missing
        // view's ID, which the code after the block turns into the message.
        missingId: {
            id = R.id.about_address;
            TextView aboutAddress = rootView.findViewById(id);
            if (aboutAddress == null) {
                break missingId;
            }

            id = R.id.about_bg;
            View aboutBg = rootView.findViewById(id);
            if (aboutBg == null) {
                break missingId;
            }

            id = R.id.about_link;
            TextView aboutLink = rootView.findViewById(id);
            if (aboutLink == null) {
                break missingId;
            }

            id = R.id.about_logo;
            ImageView aboutLogo = rootView.findViewById(id);
            if (aboutLogo == null) {
                break missingId;
            }

            id = R.id.about_organizer;
            TextView aboutOrganizer = rootView.findViewById(id);
            if (aboutOrganizer == null) {
                break missingId;
            }

            // No lookup is done: the root itself is used, and the cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            ConstraintLayout aboutRootview = (ConstraintLayout) rootView;

            id = R.id.about_time;
            TextView aboutTime = rootView.findViewById(id);
            if (aboutTime == null) {
                break missingId;
            }

            id = R.id.about_title;
            TextView aboutTitle = rootView.findViewById(id);
            if (aboutTitle == null) {
                break missingId;
            }

            id = R.id.about_version;
            TextView aboutVersion = rootView.findViewById(id);
            if (aboutVersion == null) {
                break missingId;
            }

            id = R.id.iabout_address_iv;
            ImageView iaboutAddressIv = rootView.findViewById(id);
            if (iaboutAddressIv == null) {
                break missingId;
            }

            id = R.id.iabout_time_iv;
            ImageView iaboutTimeIv = rootView.findViewById(id);
            if (iaboutTimeIv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The included toolbar's root view is handed to ViewToolbarBinding.bind, so that class
            // resolves the toolbar's children rather than this one.
            ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

            // Reached only when all eleven findViewById calls found their views; rootView is cast
            // again for the private root field.
            return new ActivityAboutBinding((ConstraintLayout) rootView, aboutAddress, aboutBg,
                    aboutLink, aboutLogo, aboutOrganizer, aboutRootview, aboutTime, aboutTitle,
                    aboutVersion, iaboutAddressIv, iaboutTimeIv, binding_toolbar);
        }
        // Reached only through a break. The message names the first view not found, for example
        // "com.mellania.heec:id/about_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
