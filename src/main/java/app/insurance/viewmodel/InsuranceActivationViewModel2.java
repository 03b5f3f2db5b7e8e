/*
 * Drives insurance activation from the UI: activateInsurance passes a name string and an
 * activation model to an InsuranceActivationRepository, and observeActivateInsurance returns that
 * repository's LiveData, where the activation response arrives wrapped in a Resource.
 */
package app.insurance.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsuranceActivation;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsuranceActivationResponse;

import app.insurance.activation.InsuranceActivationRepository;
import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceActivationViewModel2 extends AndroidViewModel {
    public final InsuranceActivationRepository repository;

    public InsuranceActivationViewModel2(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = new InsuranceActivationRepository(RetroFitInstance.Companion.instance(application).create(InsuranceActivationApi.class), application);
    }

    /**
     * Register an observer here to see the results of activateInsurance calls.
     */
    public final LiveData<Resource<ModelInsuranceActivationResponse>> observeActivateInsurance() {
        return this.repository.observeActivateInsurance();
    }

    public final void activateInsurance(String identicalName, ModelInsuranceActivation modelActivation) {
        // Both arguments are checked first, so a null for either throws before any request is
        // made.
        Intrinsics.checkNotNullParameter(identicalName, "identicalName");
        Intrinsics.checkNotNullParameter(modelActivation, "modelActivation");
        this.repository.activateInsurance(identicalName, modelActivation);
    }
}
