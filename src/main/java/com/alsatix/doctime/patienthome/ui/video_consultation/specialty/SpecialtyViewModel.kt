/*
 * Fetches the specialty list once when the view model is created and exposes the injected
 * NetworkRequestHelper's response LiveData, so the helper owns the request and its state.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation.specialty

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import app.network.Resource

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialty
import com.alsatix.doctime.patienthome.model.response.ModelSpecialtyResponse

@HiltViewModel
class SpecialtyViewModel @Inject constructor(
    application: Application,
    api: ApiSpecialty,
    specialtyRequestHelper: NetworkRequestHelper<ModelSpecialtyResponse>,
) : AndroidViewModel(application) {
    private val specialtyHelper: NetworkRequestHelper<ModelSpecialtyResponse> = specialtyRequestHelper

    init {
        // Runs in init, so the request is sent once per view model instance, not once per observer
        // or per call to observeSpecialties.
        specialtyHelper.networkCall(api.getSpecialties())
    }

    fun observeSpecialties(): LiveData<Resource<ModelSpecialtyResponse>> {
        return specialtyHelper.response
    }
}
