/*
 * View binding for an incomplete-profile layout that keeps only its ConstraintLayout root. bind
 * checks that the image and two text views exist under the given root and returns a binding only
 * when all three are found; the child views themselves are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ProfileIncompleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ProfileIncompleteBinding(ConstraintLayout rootView) {
        this.rootView = rootView;

    }

    public static ProfileIncompleteBinding bind(View rootView) {
        int id;
        // Each lookup first records its id, so a break out of this block leaves the missing view's
        // id for the exception message.
        missingId:
        {

            id = ViewIds.im_incomplete_profile;

            ImageView imIncompleteProfile = ViewBindings.findChildViewById(rootView, id);
            if (imIncompleteProfile == null) {
                break missingId;
            }

            id = ViewIds.tv_incomplete_profile;

            TextView tvIncompleteProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvIncompleteProfile == null) {
                break missingId;
            }

            id = ViewIds.tv_incomplete_subtitle;

            TextView tvIncompleteSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIncompleteSubtitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ProfileIncompleteBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
