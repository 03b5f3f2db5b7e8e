/*
 * Gives typed access to the views of a time-slot layout. inflate creates the layout from a layout
 * resource. bind walks a fixed sequence of child lookups, stops at the first missing one, and
 * otherwise hands every found view to the constructor. The fields cover a button, three images,
 * five recycler views and eleven text views, plus the ConstraintLayout root that getRoot returns.
 * Some children are checked in bind but not stored, so a binding succeeds only when those exist as
 * well.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class LayoutTimeSlotBinding implements ViewBinding {
    /**
     * Required confirm button; this is the first lookup, so its absence is reported before any
     * other.
     */
    public final AppCompatButton btnConfirm;
    public final ImageView imgBackButton;
    public final ImageView leftArrow;
    /**
     * The five RecyclerView fields are passed in by bind only after each of their lookups returned
     * non-null.
     */
    public final RecyclerView rvDay;
    public final RecyclerView rvEvening;
    public final RecyclerView rvMorning;
    public final RecyclerView rvNight;
    public final RecyclerView rvWeekDays;
    /**
     * Declared after the recycler views but passed to the constructor right after leftArrow, so
     * field order is not argument order.
     */
    public final ImageView rightArrow;
    /**
     * There are eleven TextView fields, each required by bind. Their lookups run in the same order
     * as their constructor arguments.
     */
    public final TextView txtAppointmentTime;
    public final TextView txtAvailable;
    public final TextView txtDateTime;
    public final TextView txtDay;
    public final TextView txtEvening;
    public final TextView txtMorning;
    public final TextView txtNight;
    public final TextView txtNotAvailable;
    public final TextView txtSelectYourAppointmentTime;
    public final TextView txtSelected;
    public final TextView txtTitle;
    /**
     * The layout's top-level view, returned by getRoot. bind obtains it by casting the view it was
     * given.
     */
    public final ConstraintLayout rootView;

    /**
     * Stores each argument as given, with no checks. Apart from the root, each type appears more
     * than once, so swapping two same-typed arguments here or in bind still compiles but wires the
     * wrong view.
     */
    public LayoutTimeSlotBinding(
            ConstraintLayout rootView,
            AppCompatButton btnConfirm,
            ImageView imgBackButton,
            ImageView leftArrow,
            ImageView rightArrow,
            RecyclerView rvDay,
            RecyclerView rvEvening,
            RecyclerView rvMorning,
            RecyclerView rvNight,
            RecyclerView rvWeekDays,
            TextView txtAppointmentTime,
            TextView txtAvailable,
            TextView txtDateTime,
            TextView txtDay,
            TextView txtEvening,
            TextView txtMorning,
            TextView txtNight,
            TextView txtNotAvailable,
            TextView txtSelectYourAppointmentTime,
            TextView txtSelected,
            TextView txtTitle
    ) {
        // Each field is final, so the set of views is fixed for the binding's life.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.imgBackButton = imgBackButton;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.rvDay = rvDay;
        this.rvEvening = rvEvening;
        this.rvMorning = rvMorning;
        this.rvNight = rvNight;
        this.rvWeekDays = rvWeekDays;
        this.txtAppointmentTime = txtAppointmentTime;
        this.txtAvailable = txtAvailable;
        this.txtDateTime = txtDateTime;
        this.txtDay = txtDay;
        this.txtEvening = txtEvening;
        this.txtMorning = txtMorning;
        this.txtNight = txtNight;
        this.txtNotAvailable = txtNotAvailable;
        this.txtSelectYourAppointmentTime = txtSelectYourAppointmentTime;
        this.txtSelected = txtSelected;
        this.txtTitle = txtTitle;
    }

    /**
     * The covariant return type lets callers use the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so the inflater uses parent only for layout parameters,
     * and adds the view by hand when asked. parent must be non-null in that case because addView
     * is called on it.
     */
    public static LayoutTimeSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout inflated here is fragment_time_slot. Its root must be a ConstraintLayout for
        // bind's cast to succeed.
        View view = inflater.inflate(LayoutIds.fragment_time_slot, parent, false);
        if (attachToParent) parent.addView(view);
        // Validation happens after any attach, so a missing view throws with the view already
        // added to parent.
        return bind(view);
    }

    /**
     * Looks up children in a fixed order and returns only if all twenty-five lookups succeed.
     * Otherwise control falls out of the nested ifs to the throw at the end.
     */
    public static LayoutTimeSlotBinding bind(View view) {
        // i is reassigned before every lookup, including the inline assignments inside the if
        // conditions. At the throw it holds the id of the first view that was missing.
        int i;
        i = ViewIds.btn_confirm;
        // findChildViewById searches the view's descendants for the id and returns null when none
        // matches, which each following if tests.
        AppCompatButton btnConfirm = ViewBindings.findChildViewById(view, i);
        if (btnConfirm != null) {
            // The bottom and scroll-root containers must exist but are not stored; the lookup
            // result is only tested against null.
            if (ViewBindings.findChildViewById(view, i = ViewIds.cl_bottom) != null) {
                // Follows the same pattern as the previous check: the id is assigned inside the
                // condition, so a failure still reports it.
                if (ViewBindings.findChildViewById(view, i = ViewIds.cl_scroll_root) != null) {
                    i = ViewIds.img_back_button;
                    // Example: if img_back_button is absent, i was just set to its id, the test
                    // fails, no later lookup runs, and the message carries that id's resource
                    // name.
                    ImageView imgBackButton = ViewBindings.findChildViewById(view, i);
                    if (imgBackButton != null) {
                        i = ViewIds.left_arrow;
                        ImageView leftArrow = ViewBindings.findChildViewById(view, i);
                        if (leftArrow != null) {
                            i = ViewIds.right_arrow;
                            ImageView rightArrow = ViewBindings.findChildViewById(view, i);
                            if (rightArrow != null) {
                                // The day, evening, morning and night lists are looked up in that
                                // order, then the week-days list. This order decides which list is
                                // reported when several are absent.
                                i = ViewIds.rv_day;
                                RecyclerView rvDay = ViewBindings.findChildViewById(view, i);
                                if (rvDay != null) {
                                    i = ViewIds.rv_evening;
                                    RecyclerView rvEvening = ViewBindings.findChildViewById(view, i);
                                    if (rvEvening != null) {
                                        i = ViewIds.rv_morning;
                                        RecyclerView rvMorning = ViewBindings.findChildViewById(view, i);
                                        if (rvMorning != null) {
                                            i = ViewIds.rv_night;
                                            RecyclerView rvNight = ViewBindings.findChildViewById(view, i);
                                            if (rvNight != null) {
                                                // The week-days list is the last recycler lookup, so
                                                // reaching the next check means all five lists were
                                                // found.
                                                i = ViewIds.rv_week_days;
                                                RecyclerView rvWeekDays = ViewBindings.findChildViewById(view, i);
                                                if (rvWeekDays != null) {
                                                    // The scroll view and both separators are required
                                                    // like the containers above and likewise not kept.
                                                    if (ViewBindings.findChildViewById(view, i = ViewIds.scroll_view) != null) {
                                                        if (ViewBindings.findChildViewById(view, i = ViewIds.separator_1) != null) {
                                                            if (ViewBindings.findChildViewById(view, i = ViewIds.separator_2) != null) {
                                                                // The text views are looked up in the same order as
                                                                // the constructor's TextView parameters.
                                                                i = ViewIds.txt_appointment_time;
                                                                TextView txtAppointmentTime = ViewBindings.findChildViewById(view, i);
                                                                if (txtAppointmentTime != null) {
                                                                    i = ViewIds.txt_available;
                                                                    TextView txtAvailable = ViewBindings.findChildViewById(view, i);
                                                                    if (txtAvailable != null) {
                                                                        i = ViewIds.txt_date_time;
                                                                        TextView txtDateTime = ViewBindings.findChildViewById(view, i);
                                                                        if (txtDateTime != null) {
                                                                            i = ViewIds.txt_day;
                                                                            TextView txtDay = ViewBindings.findChildViewById(view, i);
                                                                            if (txtDay != null) {
                                                                                i = ViewIds.txt_evening;
                                                                                TextView txtEvening = ViewBindings.findChildViewById(view, i);
                                                                                if (txtEvening != null) {
                                                                                    i = ViewIds.txt_morning;
                                                                                    TextView txtMorning = ViewBindings.findChildViewById(view, i);
                                                                                    if (txtMorning != null) {
                                                                                        i = ViewIds.txt_night;
                                                                                        TextView txtNight = ViewBindings.findChildViewById(view, i);
                                                                                        if (txtNight != null) {
                                                                                            i = ViewIds.txt_not_available;
                                                                                            TextView txtNotAvailable = ViewBindings.findChildViewById(view, i);
                                                                                            if (txtNotAvailable != null) {
                                                                                                i = ViewIds.txt_select_your_appointment_time;
                                                                                                TextView txtSelectYourAppointmentTime = ViewBindings.findChildViewById(view, i);
                                                                                                if (txtSelectYourAppointmentTime != null) {
                                                                                                    i = ViewIds.txt_selected;
                                                                                                    TextView txtSelected = ViewBindings.findChildViewById(view, i);
                                                                                                    if (txtSelected != null) {
                                                                                                        // The title is the last required view. Once it is
                                                                                                        // found, every value passed below is non-null.
                                                                                                        i = ViewIds.txt_title;
                                                                                                        TextView txtTitle = ViewBindings.findChildViewById(view, i);
                                                                                                        if (txtTitle != null) {
                                                                                                            // The arguments follow the constructor's parameter
                                                                                                            // order, with rightArrow directly after leftArrow.
                                                                                                            // The root is the view passed in, cast to
                                                                                                            // ConstraintLayout.
                                                                                                            return new LayoutTimeSlotBinding(
                                                                                                                    (ConstraintLayout) view,
                                                                                                                    btnConfirm,
                                                                                                                    imgBackButton,
                                                                                                                    leftArrow,
                                                                                                                    rightArrow,
                                                                                                                    rvDay,
                                                                                                                    rvEvening,
                                                                                                                    rvMorning,
                                                                                                                    rvNight,
                                                                                                                    rvWeekDays,
                                                                                                                    txtAppointmentTime,
                                                                                                                    txtAvailable,
                                                                                                                    txtDateTime,
                                                                                                                    txtDay,
                                                                                                                    txtEvening,
                                                                                                                    txtMorning,
                                                                                                                    txtNight,
                                                                                                                    txtNotAvailable,
                                                                                                                    txtSelectYourAppointmentTime,
                                                                                                                    txtSelected,
                                                                                                                    txtTitle
                                                                                                            );
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id in i into its resource name for the message. For example, a
        // missing txt_title ends the message with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
