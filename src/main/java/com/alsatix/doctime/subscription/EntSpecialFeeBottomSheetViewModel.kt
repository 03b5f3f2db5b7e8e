/*
 * Exposes the special-fee data for one speciality as LiveData: setting a speciality id starts a
 * repository fetch and switches observers over to the repository's special-fee stream.
 */
package com.alsatix.doctime.subscription

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import app.network.Resource

import app.home.VideoConsultationRepository

import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse

@HiltViewModel
class EntSpecialFeeBottomSheetViewModel @Inject constructor(private val repository: VideoConsultationRepository) :
    ViewModel() {


    private val specialityId = MutableLiveData<String>()

    /**
     * Each new id first calls getSingleSpecialFee, then returns the shared observe stream, so the
     * fetch result arrives through that stream rather than as a return value; switchMap runs this
     * only while the result is observed.
     */
    private val doctorsWithSpecialFees = specialityId.switchMap {
        repository.getSingleSpecialFee(it)
        repository.observeSingleSpecialFee()
    }

    fun getDoctorsWithSpecialFeesAndNavigate(): LiveData<Resource<ModelSpecialFeeResponse>> = doctorsWithSpecialFees

    fun getDoctorsWithSpecialFeesAndNavigate(specialityId: String) {
        this.specialityId.value = specialityId

    }
}
