/*
 * Lets a screen load the patient profile list and add a new profile, handing both calls to a
 * repository it builds on creation. Results come back through the two observe methods, which
 * return the repository's LiveData for the list response and for the add response.
 */
package app.insurance.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.insurance.activation.InsuranceActivationRepository
import app.model.PatientListResponse
import app.network.Resource
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi

class PatientProfilesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built the same way as in InsuranceActivationViewModel, but as its own instance, so it is a
     * different repository object from that view model's.
     */
    private val repository: InsuranceActivationRepository = run {
        val apiService = RetroFitInstance.instance(application).create(InsuranceActivationApi::class.java)
        InsuranceActivationRepository(apiService, application)
    }


    fun getPatientProfiles() = repository.getOperatingProfiles()

    fun addPatient(patient: ModelPatient) = repository.addOperatingProfile(patient)

    fun observePatientProfiles(): LiveData<Resource<PatientListResponse>> {
        return repository.observeOperatingProfiles()
    }

    fun observePatient(): LiveData<Resource<ModelPatientResponse>> {
        return repository.observeAddOperatingProfile()
    }


}
