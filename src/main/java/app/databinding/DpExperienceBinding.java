/*
 * Binds the experience fragment layout to typed views. inflate builds the view tree and passes its
 * root to bind. bind looks up the one required RecyclerView and throws if it is absent. The result
 * exposes the ConstraintLayout root and the list.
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

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DpExperienceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView experienceList;

    public DpExperienceBinding(@NonNull ConstraintLayout rootView,
                                @NonNull RecyclerView experienceList) {
        this.rootView = rootView;
        this.experienceList = experienceList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DpExperienceBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get layout params from it, while attaching stays false here
        // and happens on the next line; a true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_dp_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DpExperienceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so if the view is absent the break leaves id naming it for
        // the exception message. rootView must be a ConstraintLayout, or the cast below throws.
        missingId: {
            id = ViewIds.rv_experience;
            RecyclerView experienceList = ViewBindings.findChildViewById(rootView, id);
            if (experienceList == null) {
                break missingId;
            }

            return new DpExperienceBinding((ConstraintLayout) rootView, experienceList);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
