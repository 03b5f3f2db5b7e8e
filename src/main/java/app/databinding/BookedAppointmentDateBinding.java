/*
 * Wraps a booked-appointment date row, keeping its root ConstraintLayout and the date TextView.
 * inflate always inflates detached and then optionally adds the row to the parent. bind checks
 * that the required children exist before building the binding and names the first missing id in a
 * NullPointerException.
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

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookedAppointmentDateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView dateText;

    public BookedAppointmentDateBinding(@NonNull TextView dateText,
                                        @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookedAppointmentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the result is the row itself, not the parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.row_booked_appointment_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookedAppointmentDateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id holding the view that was missing,
        // which the message below reports.
        missingId: {
            id = ViewIds.img_calendar;
            // The calendar icon is required but not kept in a field; its absence still fails the
            // bind.
            ImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
            if (imgCalender == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = ViewIds.txt_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            return new BookedAppointmentDateBinding(dateText, constraintLayout);
        }
        // getResourceName turns the int id into its full resource name, so the message reads as
        // the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
