/*
 * Exposes the active insurance lookup to the UI: a repository built on a Retrofit service for
 * InsuranceActivationApi does the work, observeActiveInsurance returns its LiveData of Resource
 * results, and getActiveInsurance starts a fetch whose outcome arrives on that LiveData.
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

public final class ActiveInsuranceStateViewModel extends AndroidViewModel {
    public final InsuranceActivationRepository repository;

    public ActiveInsuranceStateViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The repository is created once per view model and lives as long as it, so observers and
        // requests share one instance.
        this.repository = new InsuranceActivationRepository(RetroFitInstance.Companion.instance(application).create(InsuranceActivationApi.class), application);
    }

    public final LiveData<Resource<ModelActiveInsuranceResponse>> observeActiveInsurance() {
        return this.repository.observeActiveInsurance();
    }

    public final void getActiveInsurance() {
        this.repository.getActiveInsurance();
    }
}
