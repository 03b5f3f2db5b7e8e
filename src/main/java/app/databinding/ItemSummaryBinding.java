/*
 * Binds a header row layout that shows a title and a count under a ConstraintLayout root. inflate
 * creates the layout without attaching it, adds it to the parent when asked and passes it to bind.
 * bind requires the count and title texts and throws a NullPointerException naming the first id
 * not found. The root is stored twice, as rootLayout and as headerLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemSummaryBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    public ItemSummaryBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout headerLayout,
            @NonNull TextView countText,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSummaryBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflated layout is item_header_specialist_or_experienced. With attachToParent true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutIds.item_header_specialist_or_experienced, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSummaryBinding bind(@NonNull View view) {
        int id;

        // The cast runs before the child checks, so a root that is not a ConstraintLayout fails
        // with a ClassCastException even if both texts exist.
        ConstraintLayout root = (ConstraintLayout) view;

        id = ViewIds.tv_header_count;
        TextView tvHeaderCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (tvHeaderCount == null) {
            throw missingId(view, id);
        }

        id = ViewIds.tv_header_title;
        TextView tvHeaderTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (tvHeaderTitle == null) {
            throw missingId(view, id);
        }

        // headerLayout receives the same root object; no separate header view is looked up.
        return new ItemSummaryBinding(
                root,
                root,
                tvHeaderCount,
                tvHeaderTitle
        );
    }

    /**
     * Builds, but does not throw, the exception, using the full resource name of the missing id.
     */
    private static NullPointerException missingId(@NonNull View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
