/*
 * Handles availability results for the time-slots fragment and chains them into a schedules
 * request. On ordinal 0 it trims the day list so it starts at the first day flagged available,
 * marks that first kept day selected, and hands the days and the fragment's locale to the days
 * adapter. It then asks the view model for that day's slots for the doctor's user. Ordinal 2 shows
 * the loading dialog, and ordinals 1 and 3 dismiss it and toast the message. The fragment's
 * daysAdapter must be set before any ordinal-0 result, and its viewModel and doctor before a
 * result with days.
 */
package app.appointment2;

import android.util.Log;

import app.appointment3.AvailabilityAdapter;
import app.cart.listener.ToastHelper;
import app.network.Resource;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.appointment.AvailabilityResponse;
import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvailabilityObserver extends Lambda implements Function1 {
    public final AppointmentTimeSlotsFragment fragment;

    public AvailabilityObserver(AppointmentTimeSlotsFragment appointmentTimeSlotsFragment) {
            super(1);
        this.fragment = appointmentTimeSlotsFragment;
        }

    @Override
    public Object invoke(Object p1) {
        invoke((Resource<AvailabilityResponse>) p1);
        return Unit.INSTANCE;
        }

    public final void invoke(Resource<AvailabilityResponse> it) {
        List availableDays;
        switch (it.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                AvailabilityResponse data = it.getData();
                // Only the count is computed, for the log line below; a null payload or list logs
                // null instead of failing.
                Integer valueOf = (data == null || (availableDays = data.getAvailabilities()) == null) ? null : Integer.valueOf(availableDays.size());
                Log.e("Q#_APPOI", "observeAvailabilities: " + valueOf);
                AvailabilityResponse data1 = it.getData();
                List availabilities = data1 != null ? data1.getAvailabilities() : null;
                // Unlike the log line, this step needs the list itself, so a null payload or null
                // list throws here.
                Intrinsics.checkNotNull(availabilities);
                List arrayList = new ArrayList();
                int i = 0;
                int size = availabilities.size();
                // Start at the first available day; if none is available, keep all days
                while (true) {
                    if (i >= size) {
                        i = 0;
                        break;
                    }
                    // Only the exact value 1 counts as available.
                    if (((ModelAppointmentAvailability) availabilities.get(i)).isAvailable() == 1) {
                        break;
                    }
                    i++;
                }
                // Example: flags 0,0,1,0 stop the search at i = 2, so the copy holds the last two
                // days; flags 0,0 run i up to the size, reset it to 0, and copy both days.
                int size2 = availabilities.size();
                while (i < size2) {
                    arrayList.add(availabilities.get(i));
                    i++;
                }
                // An empty availability list selects nothing; otherwise the first kept day is
                // marked selected.
                List entries = arrayList;
                if (!entries.isEmpty()) {
                    ((ModelAppointmentAvailability) entries.get(0)).setSelected(true);
                }
                AvailabilityAdapter availabilityAdapter = this.fragment.daysAdapter;
                if (availabilityAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("daysAdapter");
                    availabilityAdapter = null;
                }
                // The selected flag was set on the shared entry before setData, so the adapter
                // receives the first day already selected.
                availabilityAdapter.setData(entries, this.fragment.getLocale());
                // An empty list leaves date null, so no schedules request is made and the slot
                // lists keep what they already showed.
                String date = entries.isEmpty() ? null : ((ModelAppointmentAvailability) entries.get(0)).getDate();
                if (date != null) {
                    AppointmentTimeSlotsFragment appointmentTimeSlotsFragment = this.fragment;
                    AppointmentSelectionViewModel appointmentSelectionViewModel = appointmentTimeSlotsFragment.viewModel;
                    if (appointmentSelectionViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        appointmentSelectionViewModel = null;
                    }
                    ModelDoctor modelDoctor = appointmentTimeSlotsFragment.doctor;
                    ModelUser user = modelDoctor != null ? modelDoctor.user : null;
                    // A null doctor or doctor user throws here, after the adapter has already been
                    // updated.
                    Intrinsics.checkNotNull(user);
                    // Every request made from here uses the fixed visiting method
                    // "scheduled-virtual" and the date string exactly as the first kept day
                    // carries it.
                    appointmentSelectionViewModel.fetchSchedules(user.userId, "scheduled-virtual", date);
                }
                return;
            case 1:
                this.fragment.dismissDialog();
                ToastHelper.error(this.fragment.getMContext(), it.getMessage());
                return;
            case 2:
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
