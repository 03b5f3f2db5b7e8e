/*
 * Lifecycle-aware holder that builds the appointment repository from a Retrofit-created
 * AppointmentSelectionApi. It forwards every fetch and observe call to that repository unchanged.
 */
package app.appointment2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.network.Resource;

import com.alsatix.doctime.models.appointment.AvailabilityResponse;
import com.alsatix.doctime.models.appointment.ModelAppointSchedulesResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.appointment.AppointmentSelectionApi;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentSelectionViewModel extends AndroidViewModel {
    public final AppointmentRepository repository;

    public AppointmentSelectionViewModel(Application application) {
            super(application);
            Intrinsics.checkNotNullParameter(application, "application");
        // The repository, and with it both helpers and their LiveData, is created once and lives
        // as long as this view model, so repeated observe calls return the same streams.
        this.repository = new AppointmentRepository(RetroFitInstance.Companion.instance(application).create(AppointmentSelectionApi.class), application);
        }

    /**
     * The strings are null-checked here as well as in the repository, so a null fails before
     * anything is delegated.
     */
    public final void fetchSchedules(int userId, String visitingMethod, String date) {
            Intrinsics.checkNotNullParameter(visitingMethod, "visitingMethod");
            Intrinsics.checkNotNullParameter(date, "date");
        this.repository.fetchSchedules(userId, visitingMethod, date);
        }

    public final void fetchAvailabilities(int userId, int doctorId) {
        this.repository.fetchAvailabilities(userId, doctorId);
        }

    public final LiveData<Resource<AvailabilityResponse>> observeAvailabilities() {
        return this.repository.observeAvailabilities();
        }

    public final LiveData<Resource<ModelAppointSchedulesResponse>> observeSchedules() {
        return this.repository.observeSchedules();
        }
}
