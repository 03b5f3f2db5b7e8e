/*
 * Wraps the booked-appointment API in two NetworkRequestHelper instances, one for the visit list
 * and one for the last prescription. Each get method only starts a request by handing the API's
 * Observable to its helper. Results come back through the LiveData returned by the matching
 * observe method, not as return values.
 */
package appointment;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.models.appointment.ModelBookedAppointmentResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.appointment.BookedAppointmentApi;

import app.network.Resource;
import app.model.prescription.PrescriptionResponse;

public final class AppointmentRepository {
    public final BookedAppointmentApi api;
    public final NetworkRequestHelper<ModelBookedAppointmentResponse> appointments;
    public final NetworkRequestHelper<PrescriptionResponse> prescriptions;

    public AppointmentRepository(BookedAppointmentApi api, Application application) {
        super();
        this.api = api;
        // Separate helpers keep separate response LiveData, so a prescription result never reaches
        // appointment observers.
        this.appointments = new NetworkRequestHelper<>(application);
        this.prescriptions = new NetworkRequestHelper<>(application);
    }

    public final LiveData<Resource<ModelBookedAppointmentResponse>> observeAppointments() {
        return this.appointments.getResponse();
    }

    public final void getVisits() {
        BookedAppointmentApi bookedAppointmentApi = this.api;
        io.reactivex.rxjava3.core.Observable<ModelBookedAppointmentResponse> bookedAppointments = bookedAppointmentApi.getBookedAppointments();
        this.appointments.networkCall(bookedAppointments);
    }

    public final LiveData<Resource<PrescriptionResponse>> observeLastPrescription() {
        return this.prescriptions.getResponse();
    }

    /**
     * doctorId is passed unchanged to the API; results for every doctor share the one
     * prescriptions stream.
     */
    public final void getLastPrescription(int doctorId) {
        BookedAppointmentApi bookedAppointmentApi = this.api;
        io.reactivex.rxjava3.core.Observable<PrescriptionResponse> lastPrescription = bookedAppointmentApi.getLastPrescription(doctorId);
        this.prescriptions.networkCall(lastPrescription);
    }
}
