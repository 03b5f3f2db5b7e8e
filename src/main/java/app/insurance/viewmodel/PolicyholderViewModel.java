/*
 * Handles a policyholder's profile update: updatePolicyholder sends the ModelPatient to the
 * repository's operating profile update, and observePolicyholder returns the LiveData where that
 * update's Resource result appears.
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

public final class PolicyholderViewModel extends AndroidViewModel {
    public final InsuranceActivationRepository repository;

    public PolicyholderViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // One repository per view model, built from a Retrofit service for InsuranceActivationApi
        // and the application.
        this.repository = new InsuranceActivationRepository(RetroFitInstance.Companion.instance(application).create(InsuranceActivationApi.class), application);
    }

    public final LiveData<Resource<ModelPatientResponse>> observePolicyholder() {
        return this.repository.observeUpdateOperatingProfile();
    }

    public final void updatePolicyholder(ModelPatient policyholder) {
        Intrinsics.checkNotNullParameter(policyholder, "policyholder");
        // The person id read from the policyholder decides which profile is updated.
        this.repository.updateOperatingProfile(policyholder.getPersonId(), policyholder);
    }
}
