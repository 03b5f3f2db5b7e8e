/*
 * Binds a header layout whose root is a ConstraintLayout. bind requires the header title text and
 * the back image by ID. The constructor exposes both under a second pair of names and looks up a
 * progress bar separately.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class HeaderToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final android.view.View progressBar;

    public HeaderToolbarBinding(@NonNull ImageView ivBack, @NonNull TextView tvHeaderTitle, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.backButton = ivBack;
        this.headerTitle = tvHeaderTitle;
        // Looked up directly rather than through bind, so its presence is never checked;
        // findViewById returns null when no view under the root has this ID.
        this.progressBar = rootView.findViewById(ViewIds.progress_bar);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderToolbarBinding bind(@NonNull View rootView) {
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // Checked in this order, so if both views are absent the header title's ID is the one
        // reported.
        missingId: {
            id = ViewIds.header_title;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a ConstraintLayout.
            return new HeaderToolbarBinding(ivBack, tvHeaderTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
