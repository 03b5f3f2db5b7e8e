/*
 * Holds view references for a layout rooted in a ConstraintLayout that contains a RecyclerView, a
 * title and a subtitle. bind checks those three children in order and builds the holder, or throws
 * with the name of the first ID it cannot find. Two further RecyclerView fields are resolved by
 * findViewById inside the constructor, so bind never checks them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class ExpertSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvExpertSelection;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView expertList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExperts;

    public ExpertSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvExpertSelection, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.rvExpertSelection = rvExpertSelection;
        this.subtitle = subtitle;
        this.title = title;
        // Both lookups depend only on rootView, so they also run when the constructor is called
        // directly rather than through bind.
        this.expertList = rootView.findViewById(com.alsatix.doctime.R.id.expert_list);
        this.rvExperts = rootView.findViewById(com.alsatix.doctime.R.id.rv_experts);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpertSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order decides the error message: if both the list and the title are absent, the
            // message names rv_expert_selection.
            id = R.id.rv_expert_selection;
            RecyclerView rvExpertSelection = ViewBindings.findChildViewById(rootView, id);
            if (rvExpertSelection == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ExpertSelectionBinding((ConstraintLayout) rootView, rvExpertSelection,
                    subtitle, title);
        }
        // Runs only after a break, with id still holding the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
