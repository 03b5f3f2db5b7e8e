/*
 * Gives typed access to a back-button image, a RecyclerView and a title text inside a
 * ConstraintLayout root. inflate creates the view from its layout resource and passes it to bind.
 * bind can also be used on an existing view: it finds the three children by id in a fixed order
 * and builds the binding only when all are present, otherwise it throws with the name of the first
 * absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FaqBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public FaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBackButton,
            @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle) {
        this.root = rootView;
        this.backButton = imgBackButton;
        this.recyclerView = recyclerView;
        this.titleText = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent without adding the view, so the returned view is always the layout root.
        View root = inflater.inflate(app.resources2.LayoutIds.fragment_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = app.resources2.ViewIds.img_back_button;
            // Searches the root's descendants for the id; the order of these lookups decides which
            // id is reported when several are missing.
            ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
            if (imgBackButton == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new FaqBinding((ConstraintLayout) rootView, imgBackButton, recyclerView, txtTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
