/*
 * Binds a shimmer placeholder card, exposing only its root ConstraintLayout. bind casts the root
 * first, then requires four children by id: root_card, shimmerFrameLayout, shimmerFrameLayout2 and
 * view9. It throws a NullPointerException naming the first missing one; none of them is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ShimmerCardBinding2(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerCardBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException even when every child is present.
            ConstraintLayout rootCard = (ConstraintLayout) rootView;

            id = ViewIds.root_card;
            // root_card must be a descendant: findChildViewById searches the root's children and
            // their subtrees, not the root itself.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = ViewIds.shimmerFrameLayout;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = ViewIds.shimmerFrameLayout2;
            View shimmerFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout2 == null) {
                break missingId;
            }

            id = ViewIds.view9;
            View shimmerQuantity = ViewBindings.findChildViewById(rootView, id);
            if (shimmerQuantity == null) {
                break missingId;
            }

            // Only the cast root is kept; the four checked children are dropped.
            return new ShimmerCardBinding2(rootCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
