/*
 * Wraps the inflated fragment_landing_pager layout, whose root must be a ConstraintLayout, and
 * exposes its icon and text views. Both inflate overloads end in bind, which looks up each
 * required child by id and fails fast if one is absent.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

/**
 * The ViewBinding class for {@code fragment_landing_pager.xml}.
 */
public final class FragmentLandingPagerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView landingPagerIcon;

    @NonNull
    public final TextView landingPagerText;

    private FragmentLandingPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView landingPagerIcon, @NonNull TextView landingPagerText) {
        this.rootView = rootView;
        this.landingPagerIcon = landingPagerIcon;
        this.landingPagerText = landingPagerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLandingPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLandingPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned view is the layout root itself. When
        // attachToParent is true, that root is added to parent by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_landing_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLandingPagerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the first view that was not found.
        missingId: {
            id = R.id.landing_pager_icon;
            ImageView landingPagerIcon = ViewBindings.findChildViewById(rootView, id);
            if (landingPagerIcon == null) {
                break missingId;
            }

            id = R.id.landing_pager_text;
            TextView landingPagerText = ViewBindings.findChildViewById(rootView, id);
            if (landingPagerText == null) {
                break missingId;
            }

            return new FragmentLandingPagerBinding((ConstraintLayout) rootView, landingPagerIcon,
                    landingPagerText);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
