/*
 * Exposes insurance activation operations to the UI by forwarding each call to one
 * InsuranceActivationRepository built from a Retrofit InsuranceActivationApi. Request methods
 * start work, and the matching observe methods return what the repository publishes, so a caller
 * starts a request and then watches its observe counterpart for the result.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.insurance.activation.InsuranceActivationRepository
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi
import com.alsatix.doctime.utilities.toDependent

class InsuranceActivationViewModel(application: Application) : AndroidViewModel(application) {
    private val insuranceRepository = InsuranceActivationRepository(
        RetroFitInstance.instance(application).create(InsuranceActivationApi::class.java), application)

    fun getActiveSubscription() = insuranceRepository.getActiveSubscription()
    fun observeActiveSubscription() = insuranceRepository.observeActiveSubscription()
    fun getActiveInsurance() = insuranceRepository.getActiveInsurance()
    fun observeActiveInsurance() = insuranceRepository.observeActiveInsurance()
    fun addPatient(patient: ModelPatient) {
        insuranceRepository.addOperatingProfile(patient)
    }

    fun observeAddedPatient()=insuranceRepository.observeAddOperatingProfile()

    /**
     * Converts the patient with toDependent and sends it under the patient's personId together
     * with identicalName; the result arrives through observeDependant.
     */
    fun addDependant(identicalName: String, patient: ModelPatient){
        val dependent = patient.toDependent()
        insuranceRepository.addDependent(identicalName,patient.personId,dependent)
    }

    fun observeDependant()=insuranceRepository.observeAddDependent()

}
