/*
 * Reacts to each schedule-loading state by driving the time-slots fragment's dialog and its four
 * time-of-day slot lists. Status ordinal 2 shows the loading dialog. Ordinals 1 and 3 dismiss the
 * dialog and toast the resource message. Ordinal 0 dismisses the dialog, stores the response's
 * appointment on the fragment, and fills the morning, afternoon, evening and night sections in
 * that order. Each section writes the fragment's matching adapter and switches its list and
 * heading on or off together. The fragment's binding and its four adapters must be set before a
 * non-empty section arrives, because a missing adapter throws.
 */
package app.appointment2;

import android.util.Log;
import android.view.View;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.models.appointment.ModelAppointSchedulesResponse;
import com.alsatix.doctime.models.appointment.ModelAppointment;
import com.alsatix.doctime.models.appointment.ModelSchedule;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin one-argument function that wraps the fragment so it can be passed wherever a Function1
 * callback is expected; the fragment reference is its only state.
 */
public final class AppointSchedulesObserver extends Lambda implements Function1 {
    public final AppointmentTimeSlotsFragment fragment;

    public AppointSchedulesObserver(AppointmentTimeSlotsFragment appointmentTimeSlotsFragment) {
            super(1);
        this.fragment = appointmentTimeSlotsFragment;
        }

    /**
     * Generic Function1 entry point: it casts the argument to the schedules resource, which throws
     * ClassCastException for any other type, and returns Unit as Kotlin function types require.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((Resource<ModelAppointSchedulesResponse>) p1);
        return Unit.INSTANCE;
        }

    public final void invoke(Resource<ModelAppointSchedulesResponse> it) {
        // Branches on the position of the status constant, so reordering that enum changes which
        // branch runs.
        switch (it.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                // A null payload only dismisses the dialog, leaving the existing lists and their
                // visibility untouched.
                if (it.getData() != null) {
                    // The appointment is stored on the fragment before any section is read, and
                    // every section below reads it back from the fragment field rather than from
                    // the response.
                    this.fragment.appointment = it.getData().getAppointment();
                    if (this.fragment.appointment != null) {
                        ModelAppointment modelAppointment = this.fragment.appointment;
                        Collection morning = modelAppointment != null ? modelAppointment.getMorning() : null;
                        // A null or empty section hides both its list and its heading. Each section is
                        // decided on its own, so any subset may be visible.
                        if (morning == null || morning.isEmpty()) {
                            this.fragment.getBinding().rvMorning.setVisibility(View.GONE);
                            this.fragment.getBinding().txtMorning.setVisibility(View.GONE);
                        } else {
                            BindingAdapter bindingAdapter = this.fragment.morningAdapter;
                            // Throws UninitializedPropertyAccessException naming morningAdapter if
                            // the fragment never assigned it; the null assignment after the throw
                            // is never reached.
                            if (bindingAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("morningAdapter");
                                bindingAdapter = null;
                            }
                            ModelAppointment modelAppointment3 = this.fragment.appointment;
                            // These checks repeat the non-empty test above on a fresh read of the
                            // fragment field.
                            Intrinsics.checkNotNull(modelAppointment3);
                            List<ModelSchedule> morning2 = modelAppointment3.getMorning();
                            Intrinsics.checkNotNull(morning2);
                            bindingAdapter.setValue(morning2);
                            this.fragment.getBinding().rvMorning.setVisibility(View.VISIBLE);
                            this.fragment.getBinding().txtMorning.setVisibility(View.VISIBLE);
                        }
                        ModelAppointment modelAppointment4 = this.fragment.appointment;
                        Collection afternoon = modelAppointment4 != null ? modelAppointment4.getAfternoon() : null;
                        // Afternoon slots are shown in the rvDay list under the txtDay heading.
                        if (afternoon == null || afternoon.isEmpty()) {
                            this.fragment.getBinding().rvDay.setVisibility(View.GONE);
                            this.fragment.getBinding().txtDay.setVisibility(View.GONE);
                        } else {
                            BindingAdapter bindingAdapter2 = this.fragment.afternoonAdapter;
                            if (bindingAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("afternoonAdapter");
                                bindingAdapter2 = null;
                            }
                            ModelAppointment modelAppointment6 = this.fragment.appointment;
                            Intrinsics.checkNotNull(modelAppointment6);
                            List<ModelSchedule> afternoon2 = modelAppointment6.getAfternoon();
                            Intrinsics.checkNotNull(afternoon2);
                            bindingAdapter2.setValue(afternoon2);
                            this.fragment.getBinding().rvDay.setVisibility(View.VISIBLE);
                            this.fragment.getBinding().txtDay.setVisibility(View.VISIBLE);
                        }
                        ModelAppointment modelAppointment7 = this.fragment.appointment;
                        Collection evening = modelAppointment7 != null ? modelAppointment7.getEvening() : null;
                        if (evening == null || evening.isEmpty()) {
                            this.fragment.getBinding().txtEvening.setVisibility(View.GONE);
                            this.fragment.getBinding().rvEvening.setVisibility(View.GONE);
                        } else {
                            BindingAdapter bindingAdapter3 = this.fragment.eveningAdapter;
                            if (bindingAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("eveningAdapter");
                                bindingAdapter3 = null;
                            }
                            ModelAppointment modelAppointment9 = this.fragment.appointment;
                            Intrinsics.checkNotNull(modelAppointment9);
                            List<ModelSchedule> evening2 = modelAppointment9.getEvening();
                            Intrinsics.checkNotNull(evening2);
                            bindingAdapter3.setValue(evening2);
                            this.fragment.getBinding().txtEvening.setVisibility(View.VISIBLE);
                            this.fragment.getBinding().rvEvening.setVisibility(View.VISIBLE);
                        }
                        ModelAppointment modelAppointment10 = this.fragment.appointment;
                        Collection night = modelAppointment10 != null ? modelAppointment10.getNight() : null;
                        // Night is the last section, so returning early when it is empty skips no
                        // other section.
                        if (night == null || night.isEmpty()) {
                            this.fragment.getBinding().rvNight.setVisibility(View.GONE);
                            this.fragment.getBinding().txtNight.setVisibility(View.GONE);
                            return;
                        }
                        BindingAdapter bindingAdapter4 = this.fragment.nightAdapter;
                        if (bindingAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("nightAdapter");
                            bindingAdapter4 = null;
                        }
                        ModelAppointment modelAppointment12 = this.fragment.appointment;
                        Intrinsics.checkNotNull(modelAppointment12);
                        List<ModelSchedule> night2 = modelAppointment12.getNight();
                        Intrinsics.checkNotNull(night2);
                        bindingAdapter4.setValue(night2);
                        this.fragment.getBinding().rvNight.setVisibility(View.VISIBLE);
                        this.fragment.getBinding().txtNight.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Reached when a payload arrives without an appointment; only a debug line is
                    // logged and the sections keep their previous state.
                    Log.d(this.fragment.TAG, "initObservers: else");
                    return;
                }
                return;
            case 1:
                // Ordinals 1 and 3 behave identically: dismiss the dialog and show the resource's
                // message as an error toast.
                this.fragment.dismissDialog();
                ToastHelper.error(this.fragment.getMContext(), it.getMessage());
                return;
            case 2:
                // The loading dialog stays up until a later status with ordinal 0, 1 or 3
                // dismisses it.
                this.fragment.showLoadingDialog();
                return;
            case 3:
                this.fragment.dismissDialog();
                ToastHelper.error(this.fragment.getMContext(), it.getMessage());
                return;
            default:
                return;
        }
        }
}
