/*
 * Sends an edited patient to the operating profile update of an InsuranceActivationRepository and
 * exposes the outcome as LiveData, with observePatient for reading and updatePatient for writing.
 */
package app.insurance.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi;

import app.insurance.activation.InsuranceActivationRepository;
import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class PatientInfoViewModel extends AndroidViewModel {
    public final InsuranceActivationRepository repository;

    public PatientInfoViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = new InsuranceActivationRepository(RetroFitInstance.Companion.instance(application).create(InsuranceActivationApi.class), application);
    }

    public final LiveData<Resource<ModelPatientResponse>> observePatient() {
        // Returns the update-operating-profile stream, so it carries the outcome of updatePatient
        // calls.
        return this.repository.observeUpdateOperatingProfile();
    }

    public final void updatePatient(ModelPatient patient) {
        Intrinsics.checkNotNullParameter(patient, "patient");
        // The patient's own person id selects which profile is updated; a null patient throws
        // before the repository is touched.
        this.repository.updateOperatingProfile(patient.getPersonId(), patient);
    }
}
