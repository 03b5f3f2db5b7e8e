/*
 * Holds typed references for a story layout with a ConstraintLayout root. bind requires a
 * RecyclerView under rvStory and a text view under tvCurrentStored. The constructor also looks up
 * rv_users and tvCurrentStored directly on the root and stores them in two further fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class StoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView currentStoredText;

    public final RecyclerView recyclerView;


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUsers;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCurrentStored;

    public StoryBinding(ConstraintLayout rootView, RecyclerView recyclerView,
                        AppCompatTextView currentStoredText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.currentStoredText = currentStoredText;
        // These two lookups use findViewById on the root at construction time and are not checked
        // by bind. rvUsers comes from the rv_users id, separate from recyclerView, which bind
        // finds under rvStory.
        this.rvUsers = rootView.findViewById(ViewIds.rv_users);
        this.tvCurrentStored = rootView.findViewById(ViewIds.tvCurrentStored);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static StoryBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = ViewIds.rvStory;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.tvCurrentStored;
            AppCompatTextView currentStoredText = ViewBindings.findChildViewById(rootView, id);
            if (currentStoredText == null) {
                break missingId;
            }

            // Reached only when both views exist; the root must be a ConstraintLayout for the cast
            // to succeed.
            return new StoryBinding((ConstraintLayout) rootView, recyclerView,
                    currentStoredText
            );
        }
        // id holds whichever lookup failed, rvStory or tvCurrentStored, so the exception names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
