/*
 * Wraps an inflated layout whose ConstraintLayout root holds a progress indicator, a medication
 * RecyclerView and a header toolbar, and exposes them as typed fields. inflate creates the view
 * and hands it to bind, and bind can also be called on a view that already exists. bind finds each
 * required child by id, wraps the toolbar view in its own binding, and only then builds the
 * instance, so a binding from bind never holds a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class EhrConsultationBinding implements ViewBinding {
    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView medicationList;

    @NonNull
    public final HeaderToolbarBinding toolbar;

    /**
     * Set from the same argument as toolbar, so both fields refer to one HeaderToolbarBinding
     * object.
     */
    @NonNull
    public final HeaderToolbarBinding viewToolbar;

    public EhrConsultationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearProgressIndicator progressBar,
            @NonNull RecyclerView rvMedication, @NonNull HeaderToolbarBinding viewToolbar) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.medicationList = rvMedication;
        this.toolbar = viewToolbar;
        this.viewToolbar = viewToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EhrConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching by hand below
        // keeps bind working on the layout's own root rather than on the parent.
        View root = inflater.inflate(app.resources2.LayoutIds.fragment_e_h_r_consultation, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EhrConsultationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = app.resources2.ViewIds.progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.rv_medication;
            RecyclerView rvMedication = ViewBindings.findChildViewById(rootView, id);
            if (rvMedication == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.view_toolbar;
            View viewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbar == null) {
                break missingId;
            }
            // The toolbar view is wrapped by its own binding class rather than stored as a plain
            // View.
            HeaderToolbarBinding binding_viewToolbar = HeaderToolbarBinding.bind(viewToolbar);

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new EhrConsultationBinding((ConstraintLayout) rootView, progressBar, rvMedication,
                    binding_viewToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
