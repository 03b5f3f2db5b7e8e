/*
 * Starts insurance, dependent, operating-profile and subscription requests and exposes their
 * results as LiveData. Each call method builds a call from the api, hands it to its own
 * NetworkRequestHelper and returns nothing. The outcome arrives only on that same helper's
 * response, which is read through the paired observe method. The helpers are fields of the
 * repository, so all callers holding one instance share the same result streams.
 */
package app.insurance.activation

import android.app.Application
import androidx.lifecycle.LiveData
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse
import com.alsatix.doctime.subscription.insurance_activation.model.ModelAddDependantResponse
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsuranceActivation
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsuranceActivationResponse
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import app.network.Resource
import app.model.PatientListResponse

class InsuranceActivationRepository(private val api: InsuranceActivationApi, application: Application) {

    /**
     * Each helper serves exactly one call method and its observe method. Three of them carry
     * ModelPatientResponse, so the fetch, update and add results for profiles stay on separate
     * streams.
     */
    private val activationRequest = NetworkRequestHelper<ModelInsuranceActivationResponse>(application)
    private val operatingProfileRequest = NetworkRequestHelper<ModelPatientResponse>(application)
    private val updateOperatingProfileRequest = NetworkRequestHelper<ModelPatientResponse>(application)
    private val activeInsuranceRequest = NetworkRequestHelper<ModelActiveInsuranceResponse>(application)

    // Created but never used for a call
    private val unusedRequest = NetworkRequestHelper<com.alsatix.doctime.diagnostic.model.BaseModel>(application)
    private val activeSubscriptionRequest = NetworkRequestHelper<ModelActiveSubscriptionResponse>(application)
    private val addDependentRequest = NetworkRequestHelper<ModelAddDependantResponse>(application)
    private val operatingProfilesRequest = NetworkRequestHelper<PatientListResponse>(application)
    private val addOperatingProfileRequest = NetworkRequestHelper<ModelPatientResponse>(application)

    /**
     * Passes both arguments to the api unchanged; the outcome is read from
     * observeActivateInsurance.
     */
    fun activateInsurance(
        identicalName: String,
        modelActivation: ModelInsuranceActivation
    ) {
        val activateInsurance = api.activateInsurance(
            identicalName,
            modelActivation
        )
        activationRequest.networkCall(activateInsurance)
    }

    /**
     * The identicalName, id and dependent go to the api as given, and the result comes through
     * observeAddDependent.
     */
    fun addDependent(
        identicalName: String, id: Int,
        modelDependant: ModelDependent
    ) {
        val addDependent = api.addDependent(identicalName, id, modelDependant)

        addDependentRequest.networkCall(addDependent)
    }

    /**
     * Only an activationTypeParam of exactly 2 picks addOperatingPatient2. Null (the default) and
     * any other value use addOperatingPatient, and both paths report on
     * observeAddOperatingProfile.
     */
    fun addOperatingProfile(
        patient: ModelPatient,
        activationTypeParam: Int? = null
    ) {
        val addOperatingProfile = when(activationTypeParam)
        {
            2 -> api.addOperatingPatient2(patient)
            else -> api.addOperatingPatient(patient)
        }

        addOperatingProfileRequest.networkCall(addOperatingProfile)
    }

    /**
     * Reports on observeUpdateOperatingProfile, not observeOperatingProfile, even though both
     * carry ModelPatientResponse.
     */
    fun updateOperatingProfile(
        id:Int,
        patient: ModelPatient
    ) {
        val updateOperatingProfile = api.updateOperatingProfile(id, patient)

        updateOperatingProfileRequest.networkCall(updateOperatingProfile)
    }

    /**
     * Loads one profile by id; its result is read through observeOperatingProfile.
     */
    fun fetchOperatingProfile(id: Int) {
        val operatingProfile = api.fetchOperatingProfile(id)

        operatingProfileRequest.networkCall(operatingProfile)
    }

    /**
     * Sends no parameters; the result comes through observeActiveInsurance.
     */
    fun getActiveInsurance() {
        val activeInsurance = api.getActiveInsurance()
        activeInsuranceRequest.networkCall(activeInsurance)
    }

    fun getActiveSubscription() {
        val activeSubscription = api.getActiveSubscription()
        activeSubscriptionRequest.networkCall(activeSubscription)
    }

    /**
     * Lists profiles as a PatientListResponse, read through observeOperatingProfiles and kept
     * separate from the single-profile fetch.
     */
    fun getOperatingProfiles() {
        val operatingProfiles = api.getOperatingProfiles()

        operatingProfilesRequest.networkCall(operatingProfiles)
    }

    /**
     * Each observe method returns its own helper's response, so it shows only results of the
     * paired call method.
     */
    fun observeActivateInsurance(): LiveData<Resource<ModelInsuranceActivationResponse>> =
        activationRequest.response

    fun observeOperatingProfile(): LiveData<Resource<ModelPatientResponse>> =
        operatingProfileRequest.response

    fun observeUpdateOperatingProfile(): LiveData<Resource<ModelPatientResponse>> =
        updateOperatingProfileRequest.response

    fun observeActiveInsurance(): LiveData<Resource<ModelActiveInsuranceResponse>> =
        activeInsuranceRequest.response

    fun observeActiveSubscription(): LiveData<Resource<ModelActiveSubscriptionResponse>> =
        activeSubscriptionRequest.response

    fun observeAddDependent(): LiveData<Resource<ModelAddDependantResponse>> =
        addDependentRequest.response

    fun observeOperatingProfiles(): LiveData<Resource<PatientListResponse>> =
        operatingProfilesRequest.response

    fun observeAddOperatingProfile(): LiveData<Resource<ModelPatientResponse>> =
        addOperatingProfileRequest.response
}
