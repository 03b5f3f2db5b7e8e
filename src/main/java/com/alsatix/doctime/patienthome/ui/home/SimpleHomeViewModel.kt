/*
 * Backs the patient home screen by delegating to a home repository and a keyword repository. Each
 * get or action method starts a repository request, and the matching observe method returns the
 * stream where its result arrives. The only state kept here is the slider interval, which is fed
 * from app settings for as long as the view model's scope lives. The class also builds the list of
 * service shortcuts for the patient's existing prescriptions and visits.
 */
package com.alsatix.doctime.patienthome.ui.home

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.activity.handlers.AppSettingsRepository
import app.constants.ServiceMenuItem
import app.ecommerce.model.ModelAnswer
import app.home.KeywordRepository
import app.home.PatientHomeRepository
import app.model.MyDocTime
import app.network.Resource
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelBannerListResponse
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.ArrayList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SimpleHomeViewModel @Inject constructor(
    private val repoFindDoctor: KeywordRepository,
    private val repo: PatientHomeRepository,
    application: Application,
    private val appSettingsRepository: AppSettingsRepository
) : AndroidViewModel(
    application
) {

    private val tag = SimpleHomeViewModel::class.java.simpleName
    /**
     * Holds 3000 until a settings emission carries a non-null slider interval, which
     * AppSettingsIntervalCollector writes here without conversion.
     */
    val appSettingsInterval = MutableStateFlow(3000L)
    /**
     * Read-only view handed to observers; writes go through appSettingsInterval.
     */
    val sliderIntervalTimeInSeconds: StateFlow<Long> = appSettingsInterval.asStateFlow()

    /**
     * The collection is cancelled with viewModelScope when the view model is cleared, so it needs
     * no manual disposal.
     */
    init {
        // Keep the slider interval in sync with the app settings.
        viewModelScope.launch { appSettingsRepository.getAppSettings().collect(AppSettingsIntervalCollector(this@SimpleHomeViewModel)) }
    }

    fun claimReferralReward(referralCode: String) = repo.claimReferralReward(referralCode)

    /**
     * Builds up to four shortcut entries in a fixed order: last prescription, scheduled
     * appointments, upcoming follow-up, previous consultations. A section is included only when it
     * is present and its flag equals exactly 1. A label comes from myDocTimeTexts when its key
     * maps to a non-empty string, otherwise from bundled string resources. For example, a null
     * prescription plus scheduledVisits with hasScheduledVisit 1 and totalCount 3 yields one entry
     * with count 3.
     */
    fun generateMyDocTime(
        ourService: ModelMyDocTimeResponse.ModelMyDocTime,
        myDocTimeTexts: Map<String, String?>
    ): ArrayList<MyDocTime> {

        val list = arrayListOf<MyDocTime>()
        // Drawables and strings are loaded through the application context, so the view model
        // holds no Activity reference.
        val context = getApplication<Application>().applicationContext

        if (ourService.prescription != null) {
            if (ourService.prescription.hasLastPrescription == 1) {
                // The prescription entry always carries a count of 0, as does the previous
                // consultations entry.
                list.add(MyDocTime(ServiceMenuItem.DOWNLOAD_PRESCRIPTION, androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.img_download_prescription), if (myDocTimeTexts["btn_view_last_prescription"].isNullOrEmpty()) context.resources.getString(StringResourceIds.btn_view_last_prescription) else myDocTimeTexts["btn_view_last_prescription"], 0))
            }
        }

        if (ourService.scheduledVisits != null) {
            if (ourService.scheduledVisits.hasScheduledVisit == 1) {
                // Scheduled and follow-up entries carry the server's totalCount as their count.
                list.add(MyDocTime(ServiceMenuItem.SCHEDULED_APPOINTMENT, androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.img_scheduled_appointment), if (myDocTimeTexts["label_appointment_schedule"].isNullOrEmpty()) context.resources.getString(StringResourceIds.label_appointment_schedule) else myDocTimeTexts["label_appointment_schedule"], ourService.scheduledVisits.totalCount))
            }
        }

        if (ourService.followUpVisit != null) {
            if (ourService.followUpVisit.hasFollowUpVisit == 1) {
                list.add(MyDocTime(ServiceMenuItem.UPCOMING_FOLLOWUP, androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.img_upcoming_followup), if (myDocTimeTexts["label_upcoming_followup"].isNullOrEmpty()) context.resources.getString(StringResourceIds.label_upcoming_followup) else myDocTimeTexts["label_upcoming_followup"], ourService.followUpVisit.totalCount))
            }
        }

        if (ourService.visit != null) {
            if (ourService.visit.hasVisit == 1) {
                list.add(MyDocTime(ServiceMenuItem.PREVIOUS_CONSULTATIONS, androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.img_past_consultations), if (myDocTimeTexts["label_previous_consultation"].isNullOrEmpty()) context.resources.getString(StringResourceIds.label_previous_consultation) else myDocTimeTexts["label_previous_consultation"], 0))
            }
        }

        return list
    }

    fun getSingleSpecialFee(id: String) = repo.getSingleSpecialFee(id)

    /**
     * Uses the same KeywordRepository as observeKeywords, so this call's results arrive there; a
     * null id is passed through unchanged.
     */
    fun searchDepartment(id: String?) {
        Log.d(tag, "init: etSearch called viewModel")
        repoFindDoctor.getKeywords(id)
    }

    fun submitAnswer(answer: ModelAnswer) = repo.submitAnswer(answer)

    fun getAllBanners() = repo.getAllBanners()

    /**
     * Unlike the other getters, this one suspends, and it goes through the home repository rather
     * than appSettingsRepository.
     */
    suspend fun getAppSettings() = repo.getAppSettings()

    fun getLastPrescription() = repo.getLastPrescription()

    fun getOurServices() = repo.getOurServices()

    fun getQuestions() = repo.getQuestions()

    fun getShopByInterest() = repo.getShopByInterest()

    fun getWalletSummary(referralData: Int?) = repo.getWalletSummary(referralData)

    fun observeAllBanners(): LiveData<Resource<ModelBannerListResponse>> {
        return repo.observeBanners()
    }

    fun observeAnswerSubmission() = repo.observeAnswerSubmission()

    fun observeGetQuestions() = repo.observeGetQuestions()

    private val hasDataFetchingData = MutableLiveData<Boolean>()

    fun observeHasDataFetchingData(): LiveData<Boolean> = hasDataFetchingData

    fun observeKeywords() = repoFindDoctor.observeKeywords()

    fun observeLastPrescription() = repo.observeLastPrescription()

    fun observeOurServices() = repo.observeOurServices()

    fun observeReferralRewardClaim() = repo.observeReferralRewardClaim()

    fun observeShopByInterest() = repo.observeShopByInterest()

    fun observeSingleSpecialFee() = repo.observeSingleSpecialFee()

    fun observeWalletSummary() = repo.observeWalletSummary()
}
