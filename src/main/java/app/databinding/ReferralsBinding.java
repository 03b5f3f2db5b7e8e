/*
 * Wraps a layout whose root is a FrameLayout holding one RecyclerView, found under the rv_users
 * id. inflate builds the tree from LayoutIds.fragment_referrals and passes it to bind. bind fails
 * with a NullPointerException naming the id if the list is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ReferralsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;


    public ReferralsBinding(@NonNull FrameLayout rootView,
                            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }


    public static ReferralsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflated detached so the parent only supplies layout parameters; parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(LayoutIds.fragment_referrals, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);

    }

    @NonNull
    public static ReferralsBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = ViewIds.rv_users;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new ReferralsBinding((FrameLayout) rootView, recyclerView);
        }
        // Reached only through the break, with id still set to rv_users, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
