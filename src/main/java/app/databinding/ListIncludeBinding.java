/*
 * Wraps a ConstraintLayout root that holds four included sections. bind finds each include by ID
 * in order and runs LayoutProfileHeader2Binding.bind on it, so an include missing its own children
 * also makes this bind fail. Only the root is kept in the holder.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class ListIncludeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ListIncludeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListIncludeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The include is checked for presence first; if it is null, the nested bind is skipped
            // and this ID is reported.
            id = R.id.include1;
            View include1 = ViewBindings.findChildViewById(rootView, id);
            if (include1 == null) {
                break missingId;
            }
            // The returned binding is discarded. Any exception from LayoutProfileHeader2Binding.bind
            // propagates out of this method unchanged.
            LayoutProfileHeader2Binding.bind(include1);

            // Checking stops at the first missing include, so later includes are neither found nor
            // validated.
            id = R.id.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break missingId;
            }
            LayoutProfileHeader2Binding.bind(include2);

            id = R.id.include4;
            View include4 = ViewBindings.findChildViewById(rootView, id);
            if (include4 == null) {
                break missingId;
            }
            LayoutProfileHeader2Binding.bind(include4);

            id = R.id.include5;
            View include5 = ViewBindings.findChildViewById(rootView, id);
            if (include5 == null) {
                break missingId;
            }
            LayoutProfileHeader2Binding.bind(include5);

            // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
            return new ListIncludeBinding((ConstraintLayout) rootView);
        }
        // Reached only after a break, so id names the include that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
