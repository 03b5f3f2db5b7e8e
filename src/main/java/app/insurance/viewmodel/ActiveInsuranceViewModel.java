/*
 * Lets a screen start and watch the active insurance request, handing both to one
 * InsuranceActivationRepository.
 */
package app.insurance.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse;

import app.insurance.activation.InsuranceActivationRepository;
import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveInsuranceViewModel extends AndroidViewModel {
    public final InsuranceActivationRepository repository;

    public ActiveInsuranceViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The repository gets a service created from the app's RetroFitInstance for
        // InsuranceActivationApi plus the application, and is kept for the view model's whole
        // lifetime.
        this.repository = new InsuranceActivationRepository(RetroFitInstance.Companion.instance(application).create(InsuranceActivationApi.class), application);
    }

    public final LiveData<Resource<ModelActiveInsuranceResponse>> observeActiveInsurance() {
        return this.repository.observeActiveInsurance();
    }

    public final void getActiveInsurance() {
        // Only starts the request; the response is delivered through the LiveData returned by
        // observeActiveInsurance.
        this.repository.getActiveInsurance();
    }
}
