/*
 * Binds a layout whose root is a ConstraintLayout and whose children view17, view18 and view19
 * must exist; bind checks them in that order, keeps only the root, and throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class SimpleLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public SimpleLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleLayoutBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the exception below.
        int id;
        // id holds the id being checked, so breaking out leaves the failing one for the message;
        // for example, if view18 is absent the message names view18 and view19 is never checked.
        missingId: {
            id = ViewIds.view17;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.view18;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.view19;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new SimpleLayoutBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
