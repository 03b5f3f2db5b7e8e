/*
 * Wraps a ConstraintLayout root that must contain a guideline and five other views. bind confirms
 * that each of the six IDs exists under the root, in order, before wrapping it. The found views
 * are not stored, so getRoot is the holder's only way to reach them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class GuidelineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public GuidelineBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidelineBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup is typed: a view of another type under this ID fails the cast with
            // ClassCastException rather than being reported as missing.
            id = R.id.guideline8;
            Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
            if (guideline8 == null) {
                break missingId;
            }

            // The plain View type accepts any widget under these IDs; only a missing view makes
            // bind throw.
            id = R.id.view_1;
            View view_1 = ViewBindings.findChildViewById(rootView, id);
            if (view_1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view_2 = ViewBindings.findChildViewById(rootView, id);
            if (view_2 == null) {
                break missingId;
            }

            id = R.id.view_3;
            View view_3 = ViewBindings.findChildViewById(rootView, id);
            if (view_3 == null) {
                break missingId;
            }

            id = R.id.view_4;
            View view_4 = ViewBindings.findChildViewById(rootView, id);
            if (view_4 == null) {
                break missingId;
            }

            id = R.id.view_5;
            View view_5 = ViewBindings.findChildViewById(rootView, id);
            if (view_5 == null) {
                break missingId;
            }

            // Only the root reaches the constructor, which also accepts roots that bind never
            // checked.
            return new GuidelineBinding((ConstraintLayout) rootView);
        }
        // id holds the first of the six IDs that was not found, because each check stops the
        // sequence.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
