/*
 * View model for the booked appointments screen. It builds the Retrofit BookedAppointmentApi from
 * RetroFitInstance for the application and passes it, with the application, into an
 * AppointmentRepository, then forwards each call unchanged. As an AndroidViewModel it outlives
 * configuration changes of its screen, and so do the repository's LiveData streams.
 */
package appointment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.models.appointment.ModelBookedAppointmentResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.appointment.BookedAppointmentApi;

import app.network.Resource;
import app.model.prescription.PrescriptionResponse;

public final class AppointmentViewModel extends AndroidViewModel {
   public final AppointmentRepository repository;

    public AppointmentViewModel(Application application) {
        super(application);
        // Built once per view model, so every call reuses the same API and helpers.
        this.repository = new AppointmentRepository(RetroFitInstance.Companion.instance(application).create(BookedAppointmentApi.class), application);
    }

    public final LiveData<Resource<ModelBookedAppointmentResponse>> observeAppointments() {
        return this.repository.observeAppointments();
    }

    public final LiveData<Resource<PrescriptionResponse>> observeLastPrescription() {
        return this.repository.observeLastPrescription();
    }

    public final void getVisits() {
        this.repository.getVisits();
    }

    public final void getLastPrescription(int doctorId) {
        this.repository.getLastPrescription(doctorId);
    }
}
