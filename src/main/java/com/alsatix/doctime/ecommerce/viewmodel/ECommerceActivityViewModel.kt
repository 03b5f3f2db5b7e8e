/*
 * Backs an activity screen with calls for incomplete visits, doctor alerts, queue rejoining and
 * cart items. Each visit or doctor request is built from its API interface and run by its own
 * injected NetworkRequestHelper. The matching observe method returns that helper's response
 * LiveData. Cart items go through a CartRepository built here from the shared Retrofit instance.
 * commentNavigation and homeMenuItem are plain LiveData that the UI sets and watches.
 */
package com.alsatix.doctime.ecommerce.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.constants.HomeMenuItem
import app.ecommerce.api.CartApi
import app.ecommerce.repository.CartRepository
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.ModelCartRes
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.ApiActiveOrMissedVisits
import com.alsatix.doctime.networking.retrofit_latest.api.ApiVideoCall

@HiltViewModel
class ECommerceActivityViewModel @Inject constructor(application: Application,
                                 private val incompleteVisitsHelper: NetworkRequestHelper<ModelIncompleteVisitsResponse>,
                                 private val videoCallApi: ApiVideoCall,
                                 private val rejoinQueueHelper: NetworkRequestHelper<BaseModel>,
                                 private val toggleDoctorAlterHelper: NetworkRequestHelper<BaseModel>,
                                 private val doctorsToBeAlertedHelper: NetworkRequestHelper<ModelDoctorsResponse>,
                                 private val apiActiveOrMissedVisits: ApiActiveOrMissedVisits
):AndroidViewModel(application){
    /**
     * This runs before cartRepository is initialized because it is declared above it. That is fine
     * only because getIncompleteVisits uses constructor-injected fields alone.
     */
    init {
        getIncompleteVisits()
    }

    private val cartRepository=CartRepository(RetroFitInstance.instance(application).create(CartApi::class.java),application)

    /**
     * toCommentFragment only ever sets this to true; nothing here resets it.
     */
    val commentNavigation = MutableLiveData<Boolean>()
    val homeMenuItem = MutableLiveData<HomeMenuItem>()

    /**
     * LiveData.value must be set on the main thread.
     */
    fun toCommentFragment() {
        commentNavigation.value = true
    }

    fun setHomeMenuItem(item: HomeMenuItem) {
        homeMenuItem.value = item
    }

    /**
     * The result is read through observeRejoinQueue.
     */
    fun rejoinToQueue(visitId: String) {
        val request = videoCallApi.rejoinToQueue(visitId)
        rejoinQueueHelper.networkCall(request)
    }


        /**
         * The result is read through observeToggleDoctorAlert.
         */
        fun toggleDoctorAlert(docId: String, visitId: String ) {
            val request = videoCallApi.toggleDoctorAlert(docId,visitId)
            toggleDoctorAlterHelper.networkCall(request)
       }

    fun getDoctorsToBeAlertedList() {
        val request = videoCallApi.getDoctorsToBeAlertedList()
        doctorsToBeAlertedHelper.networkCall(request)
    }


    /**
     * Also called from init, so incomplete visits load once at creation; call it again to refresh.
     */
    fun getIncompleteVisits() {
        val request = apiActiveOrMissedVisits.getMissedActiveAndFollowup()
        incompleteVisitsHelper.networkCall(request)
    }

    /**
     * Results arrive on observeCartItems.
     */
    fun getCartItems() {
        cartRepository.getCartItems()
    }

    fun observeCartItems(): LiveData<Resource<ModelCartRes>> {
        return cartRepository.observeCart()
    }


        fun observeRejoinQueue(): LiveData<Resource<BaseModel>> {
            return rejoinQueueHelper.response
        }

        fun observeToggleDoctorAlert(): LiveData<Resource<BaseModel>> {
            return toggleDoctorAlterHelper.response
        }

        fun observeIncompleteVisits(): LiveData<Resource<ModelIncompleteVisitsResponse>> {
            return incompleteVisitsHelper.response
    }

    fun observeDoctorsToBeAlertedList(): LiveData<Resource<ModelDoctorsResponse>> =doctorsToBeAlertedHelper.response


}
