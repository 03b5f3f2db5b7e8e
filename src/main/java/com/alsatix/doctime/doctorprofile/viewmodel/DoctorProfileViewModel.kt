/*
 * Hilt-injected view model for a doctor profile that forwards detail and favorite requests to the
 * repository and exposes the repository's LiveData results. A wallet summary is requested at
 * construction by setting a trigger value, which switchMap turns into a repository call.
 */
package com.alsatix.doctime.doctorprofile.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.alsatix.doctime.diagnostic.model.BaseModel
import app.consultation2.DoctorDetails
import doctorreview.DoctorRepository
import kotlinx.coroutines.launch
import app.network.Resource
import app.referral2.ResponseModel

@HiltViewModel
class DoctorProfileViewModel @Inject constructor(
    private val repository: DoctorRepository
) : ViewModel() {

    private val walletTrigger = MutableLiveData<Int>()

    /**
     * switchMap calls getWalletSummary only while walletSummary has an active observer, and each
     * new trigger value switches to a fresh repository LiveData.
     */
    val walletSummary: LiveData<Resource<ResponseModel>> = walletTrigger.switchMap {
        repository.getWalletSummary(it)
    }

    init {
        // viewModelScope runs on the main dispatcher, which setting the trigger's value requires.
        viewModelScope.launch {
            fetchWalletSummary()
        }
    }

    private fun fetchWalletSummary() {
        walletTrigger.value = 1
    }

    fun fetchDoctorDetails(doctorId: String) {
        repository.fetchDoctorDetails(doctorId)
    }

    fun toggleFavorite(doctorId: String) {
        repository.toggleFavorite(doctorId)
    }

    fun observeDoctorDetails(): LiveData<Resource<DoctorDetails>> = repository.observeDoctorDetails()
    fun observeFavorite(): LiveData<Resource<BaseModel>> = repository.observeFavorite()
}
