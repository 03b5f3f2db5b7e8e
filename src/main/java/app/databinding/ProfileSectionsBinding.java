/*
 * Checks that a profile sections layout contains four included sections and binds each of them
 * through GuidelinesBinding. Each include is looked up in turn, and the first absent one ends bind
 * with a NullPointerException naming its id. Only the root is kept; the nested bindings are
 * discarded.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ProfileSectionsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public ProfileSectionsBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileSectionsBinding bind(@NonNull View rootView) {
        // Each required include is looked up and bound in turn, which also checks its own children;
        // the id of the first one missing is reported.
        int id;
        missingId: {
            id = ViewIds.include1;
            View include1 = ViewBindings.findChildViewById(rootView, id);
            if (include1 == null) {
                break missingId;
            }
            // The result is discarded, so callers can reach an include's views only through
            // getRoot.
            GuidelinesBinding.bind(include1);

            id = ViewIds.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break missingId;
            }
            GuidelinesBinding.bind(include2);

            id = ViewIds.include4;
            View include4 = ViewBindings.findChildViewById(rootView, id);
            if (include4 == null) {
                break missingId;
            }
            GuidelinesBinding.bind(include4);

            id = ViewIds.include5;
            View include5 = ViewBindings.findChildViewById(rootView, id);
            if (include5 == null) {
                break missingId;
            }
            GuidelinesBinding.bind(include5);

            // The cast assumes the top view is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ProfileSectionsBinding((ConstraintLayout) rootView);
        }
        // Reached only after a break, with id naming the include that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
