/*
 * Binds a profile header layout whose binding exposes only the root. bind still requires fourteen
 * named children, two shaped image views and twelve plain views, and throws a NullPointerException
 * naming the first absent one. None of those children is kept, so callers reach them through the
 * root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileHeaderBinding implements ViewBinding {

    /**
     * The only field; no child view is exposed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ProfileHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.iv_profile;
            // Typed as ShapeableImageView, so a view with this id of another type fails with
            // ClassCastException rather than the missing-id error.
            ShapeableImageView pfImage = ViewBindings.findChildViewById(rootView, id);
            if (pfImage == null) {
                break missingId;
            }

            id = ViewIds.iv_profile_2;
            ShapeableImageView pfImage2 = ViewBindings.findChildViewById(rootView, id);
            if (pfImage2 == null) {
                break missingId;
            }

            // The background views and the numbered views below serve only as presence checks;
            // their locals are never used afterwards.
            id = ViewIds.v_background;
            View square = ViewBindings.findChildViewById(rootView, id);
            if (square == null) {
                break missingId;
            }

            id = ViewIds.v_background_2;
            View square2 = ViewBindings.findChildViewById(rootView, id);
            if (square2 == null) {
                break missingId;
            }

            id = ViewIds.v_background_3;
            View square3 = ViewBindings.findChildViewById(rootView, id);
            if (square3 == null) {
                break missingId;
            }

            id = ViewIds.view17;
            View view17 = ViewBindings.findChildViewById(rootView, id);
            if (view17 == null) {
                break missingId;
            }

            id = ViewIds.view18;
            View view18 = ViewBindings.findChildViewById(rootView, id);
            if (view18 == null) {
                break missingId;
            }

            id = ViewIds.view20;
            View view20 = ViewBindings.findChildViewById(rootView, id);
            if (view20 == null) {
                break missingId;
            }

            id = ViewIds.view21;
            View view21 = ViewBindings.findChildViewById(rootView, id);
            if (view21 == null) {
                break missingId;
            }

            id = ViewIds.view22;
            View view22 = ViewBindings.findChildViewById(rootView, id);
            if (view22 == null) {
                break missingId;
            }

            id = ViewIds.view25;
            View view25 = ViewBindings.findChildViewById(rootView, id);
            if (view25 == null) {
                break missingId;
            }

            id = ViewIds.view26;
            View view26 = ViewBindings.findChildViewById(rootView, id);
            if (view26 == null) {
                break missingId;
            }

            id = ViewIds.view27;
            View view27 = ViewBindings.findChildViewById(rootView, id);
            if (view27 == null) {
                break missingId;
            }

            id = ViewIds.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed, and the cast requires the root to be
            // a ConstraintLayout.
            return new ProfileHeaderBinding((ConstraintLayout) rootView);
        }
        // For example, if only view21 is absent, the first eight checks pass and the message names
        // view21.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
