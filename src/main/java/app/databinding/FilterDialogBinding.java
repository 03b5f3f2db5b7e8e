/*
 * Turns an inflated filter-dialog view tree into a holder of typed view references. The static
 * bind method looks up each required child by ID in a fixed order. It stops at the first missing
 * one with a NullPointerException that names that ID. If every ID is found, it builds the holder.
 * Many IDs are only checked for presence and then dropped, so the holder keeps just the root, one
 * button and twelve text views. Nothing is shared between calls, and each bind call returns a new
 * holder.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

/**
 * Immutable holder whose fields are all final and set once in the constructor, so a fresh bind is
 * needed if the view tree is rebuilt.
 */
public final class FilterDialogBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout there, so a root of any other type makes
     * bind fail with ClassCastException.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Same Button instance as btnApplyFilter, because the constructor fills both fields from one
     * parameter; a listener set through either field acts on the same view.
     */
    public final Button applyFilterButton;

    public final Button btnApplyFilter;
    public final TextView txtAvailableIn;
    public final TextView txtAvailableToday;
    public final TextView txtClearAll;
    public final TextView txtConsultation;
    public final TextView txtFemaleDoctor;
    public final TextView txtFilter;
    public final TextView txtFreeDoctorsOnly;
    public final TextView txtMax;
    public final TextView txtMin;
    public final TextView txtOnlineNow;
    public final TextView txtSortBy;
    public final TextView txtStar;

    /**
     * Does no null checks of its own; non-null fields are guaranteed only when the holder is built
     * through bind.
     */
    public FilterDialogBinding(
            ConstraintLayout rootLayout,
            Button applyFilterButton,
            TextView txtAvailableIn,
            TextView txtAvailableToday,
            TextView txtClearAll,
            TextView txtConsultation,
            TextView txtFemaleDoctor,
            TextView txtFilter,
            TextView txtFreeDoctorsOnly,
            TextView txtMax,
            TextView txtMin,
            TextView txtOnlineNow,
            TextView txtSortBy,
            TextView txtStar
    ) {
        this.rootLayout = rootLayout;
        this.applyFilterButton = applyFilterButton;
        // Alias of applyFilterButton: there is no separate parameter, so both names always point
        // at one view.
        this.btnApplyFilter = applyFilterButton;
        this.txtAvailableIn = txtAvailableIn;
        this.txtAvailableToday = txtAvailableToday;
        this.txtClearAll = txtClearAll;
        this.txtConsultation = txtConsultation;
        this.txtFemaleDoctor = txtFemaleDoctor;
        this.txtFilter = txtFilter;
        this.txtFreeDoctorsOnly = txtFreeDoctorsOnly;
        this.txtMax = txtMax;
        this.txtMin = txtMin;
        this.txtOnlineNow = txtOnlineNow;
        this.txtSortBy = txtSortBy;
        this.txtStar = txtStar;
    }

    /**
     * Returns the same root object bind received, not a copy.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup is checked before the next one runs, so the exception always names the first
     * missing ID in this order. For example, if check_box_3 and txt_max are both absent, the
     * message names check_box_3 and the txt_* lookups never run. A view that is present but has
     * the wrong class fails at its cast with ClassCastException rather than NullPointerException.
     */
    @NonNull
    public static FilterDialogBinding bind(@NonNull android.view.View root) {
        // Looked up under the btn_apply_filter ID and kept as the single button the holder
        // exposes.
        Button applyFilterButton = (Button)ViewBindings.findChildViewById(root, ViewIds.btn_apply_filter);
        if (applyFilterButton == null) {
            return throwMissingId(root, ViewIds.btn_apply_filter);
        }

        // Presence-only checks: the found view is discarded. The layout must still contain each of
        // these IDs, or bind throws even though no field refers to them.
        if (ViewBindings.findChildViewById(root, ViewIds.check_box_1) == null) {
            return throwMissingId(root, ViewIds.check_box_1);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.check_box_2) == null) {
            return throwMissingId(root, ViewIds.check_box_2);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.check_box_3) == null) {
            return throwMissingId(root, ViewIds.check_box_3);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.check_box_4) == null) {
            return throwMissingId(root, ViewIds.check_box_4);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.check_box_5) == null) {
            return throwMissingId(root, ViewIds.check_box_5);
        }

        if (ViewBindings.findChildViewById(root, ViewIds.filter_layout) == null) {
            return throwMissingId(root, ViewIds.filter_layout);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.filter_root_layout) == null) {
            return throwMissingId(root, ViewIds.filter_root_layout);
        }

        if (ViewBindings.findChildViewById(root, ViewIds.img_tick_1) == null) {
            return throwMissingId(root, ViewIds.img_tick_1);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.img_tick_2) == null) {
            return throwMissingId(root, ViewIds.img_tick_2);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.img_tick_3) == null) {
            return throwMissingId(root, ViewIds.img_tick_3);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.img_tick_4) == null) {
            return throwMissingId(root, ViewIds.img_tick_4);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.img_tick_5) == null) {
            return throwMissingId(root, ViewIds.img_tick_5);
        }

        if (ViewBindings.findChildViewById(root, ViewIds.layout_filter) == null) {
            return throwMissingId(root, ViewIds.layout_filter);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.layout_sort) == null) {
            return throwMissingId(root, ViewIds.layout_sort);
        }

        if (ViewBindings.findChildViewById(root, ViewIds.ll_max_min) == null) {
            return throwMissingId(root, ViewIds.ll_max_min);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.ll_sort_item_list) == null) {
            return throwMissingId(root, ViewIds.ll_sort_item_list);
        }

        if (ViewBindings.findChildViewById(root, ViewIds.price_range) == null) {
            return throwMissingId(root, ViewIds.price_range);
        }

        if (ViewBindings.findChildViewById(root, ViewIds.star_1) == null) {
            return throwMissingId(root, ViewIds.star_1);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.star_2) == null) {
            return throwMissingId(root, ViewIds.star_2);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.star_3) == null) {
            return throwMissingId(root, ViewIds.star_3);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.star_4) == null) {
            return throwMissingId(root, ViewIds.star_4);
        }
        if (ViewBindings.findChildViewById(root, ViewIds.star_5) == null) {
            return throwMissingId(root, ViewIds.star_5);
        }

        // From here on, the text views are both checked and kept, and each one is passed to the
        // constructor in the same order the fields are declared.
        TextView txtAvailableIn = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_available_in);
        if (txtAvailableIn == null) {
            return throwMissingId(root, ViewIds.txt_available_in);
        }

        TextView txtAvailableToday = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_available_today);
        if (txtAvailableToday == null) {
            return throwMissingId(root, ViewIds.txt_available_today);
        }

        TextView txtClearAll = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_clear_all);
        if (txtClearAll == null) {
            return throwMissingId(root, ViewIds.txt_clear_all);
        }

        TextView txtConsultation = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_consultation);
        if (txtConsultation == null) {
            return throwMissingId(root, ViewIds.txt_consultation);
        }

        TextView txtFemaleDoctor = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_female_doctor);
        if (txtFemaleDoctor == null) {
            return throwMissingId(root, ViewIds.txt_female_doctor);
        }

        TextView txtFilter = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_filter);
        if (txtFilter == null) {
            return throwMissingId(root, ViewIds.txt_filter);
        }

        TextView txtFreeDoctorsOnly = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_free_doctors_only);
        if (txtFreeDoctorsOnly == null) {
            return throwMissingId(root, ViewIds.txt_free_doctors_only);
        }

        TextView txtMax = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_max);
        if (txtMax == null) {
            return throwMissingId(root, ViewIds.txt_max);
        }

        // Unlike txt_max just above, txt_max_value is required but not stored, so callers cannot
        // reach it through this holder.
        if (ViewBindings.findChildViewById(root, ViewIds.txt_max_value) == null) {
            return throwMissingId(root, ViewIds.txt_max_value);
        }

        TextView txtMin = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_min);
        if (txtMin == null) {
            return throwMissingId(root, ViewIds.txt_min);
        }

        // Same pattern as txt_max_value: txt_min_value must exist, but only txt_min is kept.
        if (ViewBindings.findChildViewById(root, ViewIds.txt_min_value) == null) {
            return throwMissingId(root, ViewIds.txt_min_value);
        }

        TextView txtOnlineNow = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_online_now);
        if (txtOnlineNow == null) {
            return throwMissingId(root, ViewIds.txt_online_now);
        }

        TextView txtSortBy = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_sort_by);
        if (txtSortBy == null) {
            return throwMissingId(root, ViewIds.txt_sort_by);
        }

        TextView txtStar = (TextView)ViewBindings.findChildViewById(root, ViewIds.txt_star);
        if (txtStar == null) {
            return throwMissingId(root, ViewIds.txt_star);
        }

        // Last check; it runs only after every earlier ID has been found.
        if (ViewBindings.findChildViewById(root, ViewIds.view_line) == null) {
            return throwMissingId(root, ViewIds.view_line);
        }

        // Reached only when all lookups succeeded, so every argument passed here is non-null.
        return new FilterDialogBinding(
                (ConstraintLayout)root,
                applyFilterButton,
                txtAvailableIn,
                txtAvailableToday,
                txtClearAll,
                txtConsultation,
                txtFemaleDoctor,
                txtFilter,
                txtFreeDoctorsOnly,
                txtMax,
                txtMin,
                txtOnlineNow,
                txtSortBy,
                txtStar
        );
    }

    /**
     * Declared to return the binding type so that callers can write return throwMissingId(...)
     * inside bind's checks, but it always throws and never returns normally. getResourceName
     * yields the full package:type/entry name, which makes the message point at the exact ID. If
     * rId is not a valid resource, getResourceName throws Resources.NotFoundException before the
     * NullPointerException is built.
     */
    @NonNull
    private static FilterDialogBinding throwMissingId(@NonNull android.view.View root, int rId) {
        String resourceName = root.getResources().getResourceName(rId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
