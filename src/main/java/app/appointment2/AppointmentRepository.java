/*
 * Connects the appointment-selection API to two independent request helpers, one for day schedules
 * and one for doctor availability. Each fetch method builds an Rx Observable from the API and
 * hands it to its own helper. The matching observe method exposes that helper's LiveData, so
 * callers see a result only on the stream that belongs to the request they made.
 */
package app.appointment2;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.network.Resource;

import com.alsatix.doctime.models.appointment.AvailabilityResponse;
import com.alsatix.doctime.models.appointment.ModelAppointSchedulesResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.appointment.AppointmentSelectionApi;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentRepository {
    public final AppointmentSelectionApi api;
    /**
     * Separate helpers keep schedule and availability results on distinct LiveData streams, so one
     * request's states never overwrite the other's.
     */
    public final NetworkRequestHelper<ModelAppointSchedulesResponse> schedulesHelper;
    public final NetworkRequestHelper<AvailabilityResponse> availabilityHelper;

    public AppointmentRepository(AppointmentSelectionApi api, Application application) {
            Intrinsics.checkNotNullParameter(api, "api");
            Intrinsics.checkNotNullParameter(application, "application");
        this.api = api;
        this.schedulesHelper = new NetworkRequestHelper<>(application);
        this.availabilityHelper = new NetworkRequestHelper<>(application);
        }

    /**
     * A null visitingMethod or date throws before any request is built; the date string reaches
     * the API exactly as given.
     */
    public final void fetchSchedules(int userId, String visitingMethod, String date) {
            Intrinsics.checkNotNullParameter(visitingMethod, "visitingMethod");
            Intrinsics.checkNotNullParameter(date, "date");
        io.reactivex.rxjava3.core.Observable<ModelAppointSchedulesResponse> appointmentSchedules = this.api.getAppointmentSchedules(userId, visitingMethod, date);
        this.schedulesHelper.networkCall(appointmentSchedules);
        }

    public final void fetchAvailabilities(int userId, int doctorId) {
        io.reactivex.rxjava3.core.Observable<AvailabilityResponse> availability = this.api.getAvailability(userId, doctorId);
        this.availabilityHelper.networkCall(availability);
        }

    /**
     * Returns the helper's LiveData itself, so every caller shares the same stream of availability
     * states.
     */
    public final LiveData<Resource<AvailabilityResponse>> observeAvailabilities() {
        return this.availabilityHelper.getResponse();
        }

    public final LiveData<Resource<ModelAppointSchedulesResponse>> observeSchedules() {
        return this.schedulesHelper.getResponse();
        }
}
