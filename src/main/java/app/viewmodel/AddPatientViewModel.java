/*
 * Android view model for adding a patient that passes every action to one
 * InsuranceActivationRepository built on a Retrofit InsuranceActivationApi. Action methods only
 * start repository work and return nothing. Each result comes back through a matching observe
 * method as LiveData wrapped in Resource. A screen pairs each action with its observe method to
 * see loading, success or failure.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.network.Resource;
import app.insurance.activation.InsuranceActivationRepository;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelAddDependantResponse;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

public final class AddPatientViewModel extends AndroidViewModel {
    /**
     * Created once in the constructor, so each view model instance has its own repository and
     * LiveData streams.
     */
    public final InsuranceActivationRepository repository;

    /**
     * Builds the API client from the Retrofit instance obtained with the application, then gives
     * both the API client and the application to the repository.
     */
    public AddPatientViewModel(Application application) {
        super(application);
        //create repository
        InsuranceActivationApi insuranceActivationApiService =
                RetroFitInstance.Companion.instance(application).create(InsuranceActivationApi.class);
        // Initialize the repository
        repository = new InsuranceActivationRepository(insuranceActivationApiService, application);
    }

    // Expose LiveData for observing
    public LiveData<Resource<ModelPatientResponse>> observeAddedPatient() {
        return repository.observeAddOperatingProfile();
    }


    /**
     * The boxed insuranceId is passed through unchanged, so a null value reaches the repository as
     * null; the result appears on observeAddedPatient.
     */
    public void addPatient(ModelPatient patient, Integer insuranceId) {
        //with insuranceId
        repository.addOperatingProfile(patient, insuranceId);
    }

    /**
     * Starts the fetch only; observeActiveInsurance carries the result.
     */
    public void getActiveInsurance() {
        repository.getActiveInsurance();
    }
    /**
     * Starts the fetch only; observeActiveSubscription carries the result.
     */
    public void getActiveSubscription(){
        repository.getActiveSubscription();
    }
    // Expose LiveData for observing API response
    public LiveData<Resource<ModelActiveInsuranceResponse>> observeActiveInsurance() {
        return repository.observeActiveInsurance();
    }

    public LiveData<Resource<ModelActiveSubscriptionResponse>> observeActiveSubscription() {
        return repository.observeActiveSubscription();
    }

    /**
     * The person id is read from the original patient and sent next to the converted dependent;
     * the outcome is published on observeDependant.
     */
    public void addDependant(String insuranceIdenticalName, ModelPatient patient) {
        // Convert ModelPatient to ModelDependent
        ModelDependent modelDependent = DoctimeUtilsKt.toDependent(patient);
        // Call the function with the converted ModelDependent
        repository.addDependent(insuranceIdenticalName, patient.getPersonId(), modelDependent);
    }

    // Expose LiveData for observing API response
    public LiveData<Resource<ModelAddDependantResponse>> observeDependant() {
        return repository.observeAddDependent();
    }
}
