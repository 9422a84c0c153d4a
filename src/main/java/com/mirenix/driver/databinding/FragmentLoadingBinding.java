/*
 * Wraps the inflated fragment_loading layout, whose root must be a ConstraintLayout, and exposes
 * its single loading indicator view. inflate always inflates unattached, adds the root to the
 * parent by hand when asked, and then calls bind. bind throws if the indicator is missing.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;
import com.mirenix.driver.loader.AVLoadingIndicatorView;

/**
 * The ViewBinding class for {@code fragment_loading.xml}.
 */
public final class FragmentLoadingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView avi;

    private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView avi) {
        this.rootView = rootView;
        this.avi = avi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avi;
            // id is set before the search so the exception below can name the missing view.
            AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            return new FragmentLoadingBinding((ConstraintLayout) rootView, avi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the resource name of the missing id rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
