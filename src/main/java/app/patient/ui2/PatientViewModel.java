/*
 * Backs the patient form. It builds the network repository once, from this application's Retrofit
 * instance, and forwards add-patient and user-update calls to it, passing the result streams back
 * unchanged. The gender, relation and reason lists are instead read from local data on each call,
 * each time through a new LocalDataRepository.
 */
package app.patient.ui2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.model.PatientDetailsRequest;
import app.network.Resource;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AddOperatingProfile;

import response.user.UserResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.data.local.LocalDataRepository;

public final class PatientViewModel extends AndroidViewModel {

    public final PatientRepository repository;

    public PatientViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The repository is created once in the constructor, so its request helpers and their
        // result streams last as long as this view model does.
        AddOperatingProfile addOperatingProfile = RetroFitInstance.Companion.instance(application).create(AddOperatingProfile.class);
        this.repository = new PatientRepository(addOperatingProfile, application);
    }

    public final void addPatient(ModelPatient modelPatient) {
        Intrinsics.checkNotNullParameter(modelPatient, "patient");
        // Only a null check is done here; sending the request and publishing its result are left
        // to the repository.
        this.repository.addOperatingProfile(modelPatient);
    }

    public final void updateUser(PatientDetailsRequest patientDetailsRequest) {
        Intrinsics.checkNotNullParameter(patientDetailsRequest, "user");
        this.repository.updateUser(patientDetailsRequest);
    }

    public final LiveData<Resource<ModelPatientResponse>> observeAddedPatient() {
        return this.repository.observeAddOperatingProfile();
    }

    public final LiveData<Resource<UserResponse>> observeUser() {
        return this.repository.observeUpdateUser();
    }

    public final ArrayList<String> getGenders(String locale) {
        // The names are copied into a new ArrayList, so a caller can change the returned list
        // without affecting the repository's own list.
        return new ArrayList<>(new LocalDataRepository(getApplication()).getAllGenderName());
    }

    public final ArrayList<String> getRelations(String locale) {
        return new ArrayList<>(new LocalDataRepository(getApplication()).getAllRelationShipName());
    }

    public final List<String> getReasons() {
        // Unlike the two methods above, this returns the repository's list directly, without
        // copying it.
        return new LocalDataRepository(getApplication()).fetchAllVisitReasonName();
    }
}
