/*
 * Lets a screen update a patient's operating profile and watch the outcome: updatePatient sends
 * the patient to the repository keyed by its person id, and observePatient returns the LiveData
 * carrying that update's Resource result.
 */
package app.insurance.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi;

import app.util.StringHelpers;
import app.insurance.activation.InsuranceActivationRepository;
import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class PatientUpdateViewModel extends AndroidViewModel {
    public final InsuranceActivationRepository repository;

    public PatientUpdateViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The Retrofit service comes back from StringHelpers.createRetrofitService as a plain
        // Object and is cast to InsuranceActivationApi; any other type throws ClassCastException
        // here.
        Object createRetrofitService = StringHelpers.createRetrofitService(RetroFitInstance.Companion, application, InsuranceActivationApi.class, "RetroFitInstance.instanc…ctivationApi::class.java)");
        this.repository = new InsuranceActivationRepository((InsuranceActivationApi) createRetrofitService, application);
    }

    public final LiveData<Resource<ModelPatientResponse>> observePatient() {
        return this.repository.observeUpdateOperatingProfile();
    }

    public final void updatePatient(ModelPatient patient) {
        Intrinsics.checkNotNullParameter(patient, "patient");
        // A null patient throws before any request; otherwise the profile with the patient's
        // person id is updated.
        this.repository.updateOperatingProfile(patient.getPersonId(), patient);
    }
}
