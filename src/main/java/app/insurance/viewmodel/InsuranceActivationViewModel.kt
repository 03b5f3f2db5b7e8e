/*
 * Passes two insurance activation actions from the UI to a repository that is built when the view
 * model is created: adding a patient profile and adding a dependant. Each add method has a
 * matching observe method that returns the repository's LiveData for that call's response type, so
 * the UI starts work with one and reads Resource states from the other.
 */
package app.insurance.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.insurance.activation.InsuranceActivationRepository
import app.network.Resource
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi
import com.alsatix.doctime.subscription.insurance_activation.model.ModelAddDependantResponse
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent

class InsuranceActivationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A new repository and API service are created for each view model instance, so this one is a
     * separate object from the one held by PatientProfilesViewModel.
     */
    private val repository: InsuranceActivationRepository = run {
        val apiService = RetroFitInstance.instance(application).create(InsuranceActivationApi::class.java)
        InsuranceActivationRepository(apiService, application)
    }

    fun addPatient(patient: ModelPatient) = repository.addOperatingProfile(patient)

    fun addDependant(identicalName: String, patientId: Int, dependant: ModelDependent) = repository.addDependent(identicalName, patientId, dependant)

    fun observePatient(): LiveData<Resource<ModelPatientResponse>> {
        return repository.observeAddOperatingProfile()
    }

    fun observeDependant(): LiveData<Resource<ModelAddDependantResponse>> {
        return repository.observeAddDependent()
    }


}
