/*
 * Backs the patient "more" screen. Construction starts repository loads of wallet summary,
 * patients and active subscription. The observe methods hand the repository's LiveData streams to
 * the screen, and the get methods let it request those loads again. getMoreOptions builds the
 * fixed menu from a map of localized texts, and clearCache wipes stored session data, starts
 * clearing the local address store and marks the app as logged out. getAppSettings turns the
 * repository's continuation-taking call into a suspend call.
 */
package com.alsatix.doctime.patienthome.ui.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.address4.AddressLocalRepo
import app.constants.HomeMenuSection
import app.home.UserAccountRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.network.Resource
import app.network2.AppPreferences
import app.network2.CallState
import app.referral2.WalletSummaryModel
import app.resources2.DrawableIds
import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse
import com.alsatix.doctime.models.fields.AppSettings
import com.alsatix.doctime.patienthome.model.ModelMoreItem
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SimpleMoreViewModel @Inject constructor(
    private val repo: UserAccountRepository,
    private val addressLocalRepo: AddressLocalRepo,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Runs once per ViewModel instance, so the three loads start before the screen subscribes to
     * any observe method; later refreshes go through getPatients, getActiveSubscription and
     * getWalletSummary.
     */
    init {
        repo.getWalletSummary()
        repo.getPatients()
        repo.getActiveSubscription()
    }

    /**
     * Builds a new list on every call, with each header entry followed by its item entries. Item
     * entries also carry an icon, a section name and the HomeMenuSection value for that row.
     * Titles are plain map lookups, so a missing key such as "payments" gives a null title rather
     * than an error.
     */
    fun getMoreOptions(texts: Map<String, String>) : ArrayList<ModelMoreItem> {
        return arrayListOf(
            ModelMoreItem("header", texts["label_records"]),
            ModelMoreItem("item", texts["label_all_prescriptions"] , DrawableIds.img_all_prescriptions,"Records", HomeMenuSection.ALL_PRESCRIPTIONS),
            ModelMoreItem("item",texts["label_all_tests_reports"] , DrawableIds.img_all_test_reports,"Records", HomeMenuSection.ALL_TEST_REPORTS),
            ModelMoreItem("item",texts["label_health_record"], DrawableIds.img_health_record,"Records", HomeMenuSection.HEALTH_RECORD),

            ModelMoreItem("header",texts["heading_consultations"]),
            ModelMoreItem("item",texts["label_past_consultations"], DrawableIds.img_past_consultations,"Consultations", HomeMenuSection.PAST_CONSULTATIONS),
            ModelMoreItem("item", texts["label_appointment_schedule"], DrawableIds.img_scheduled_apppointment,"Consultations", HomeMenuSection.SCHEDULE_APPOINTMENTS),
            ModelMoreItem("item",texts["label_followup_consultations"], DrawableIds.img_upcoming_followup,"Consultations", HomeMenuSection.UPCOMING_FOLLOWUP),
            ModelMoreItem("item",texts["label_recently_viewed_doctors"], DrawableIds.img_recently_viewed,"Consultations", HomeMenuSection.RECENTLY_VIEWED),

            ModelMoreItem("header",texts["label_health_care_packages"]),
            ModelMoreItem("item",texts["label_health_care_packages"], DrawableIds.img_healthcare_packages,"Healthcare Packages", HomeMenuSection.HEALTHCARE_PACKAGES),

            ModelMoreItem("header",texts["label_offers_and_referrals"]),
            ModelMoreItem("item",texts["label_referrals"], DrawableIds.img_refferels,"Offers & Referrals", HomeMenuSection.REFERRALS),

            ModelMoreItem("header",texts["payments"]),
            ModelMoreItem("item",texts["label_transaction_history"], DrawableIds.img_transaction_history,"Payments", HomeMenuSection.TRANSACTION_HISTORY),

            ModelMoreItem("header",texts["label_engagements"]),
            ModelMoreItem("item",texts["label_favourite_doctors"], DrawableIds.img_favourite_doctors,"Engagements", HomeMenuSection.FAVOURITE_DOCTORS),

            ModelMoreItem("header",texts["label_doctime_help"]),
            ModelMoreItem("item",texts["label_chat_with_us"], DrawableIds.img_chat_with_us,"DocTime Help", HomeMenuSection.CHAT_WITH_US),
            ModelMoreItem("item",texts["label_talk_to_us"], DrawableIds.img_talk_to_us,"DocTime Help", HomeMenuSection.TALK_TO_US),

            ModelMoreItem("header",texts["label_other_service"]),
            ModelMoreItem("item",texts["label_bmi_calculator"], DrawableIds.image_bmi_calculator,"Other Service", HomeMenuSection.BMI_CALCULATOR)
        )
    }

    fun observeWalletSummary(): LiveData<Resource<WalletSummaryModel>> {
        return repo.observeWalletSummary()
    }

    fun observeActiveSubscription(): LiveData<Resource<ModelActiveSubscriptionResponse>> {
        return repo.observeActiveSubscription()
    }

    fun observePatients(): LiveData<Resource<ModelPatientsResponse>> {
        return repo.observePatients()
    }

    fun observeLogout() = repo.observeLogout()

    fun logout(deviceToken: String? = null) {
        repo.logout()
    }

    fun getPatients() = repo.getPatients()

    fun getActiveSubscription() = repo.getActiveSubscription()

    fun getWalletSummary() = repo.getWalletSummary()


    /**
     * Resets session state in a fixed order. It clears the in-memory call state, then nulls the
     * stored active insurance, subscription, user and visit, and sets the operating profile count
     * to zero. It then starts the address store wipe and only after that calls setLogout. Because
     * the wipe runs in the background, setLogout can complete before the address store is empty.
     */
    fun clearCache() {
        CallState.getInstance().callState = null
        CallState.getInstance().javaClass
        AppPreferences.setActiveInsurance(
            getApplication<Application>().applicationContext,
            null
        )
        AppPreferences.setActiveSubscription(
            getApplication<Application>().applicationContext,
            null
        )
        AppPreferences.setUser(getApplication<Application>().applicationContext, null)

        // reset operating profile
        AppPreferences.setOperatingProfileCount(getApplication<Application>().applicationContext, 0)

        AppPreferences.setVisit(
            getApplication<Application>().applicationContext,
            null
        )
        clearAddressDB()
        AppPreferences.setLogout(getApplication<Application>().applicationContext)
    }

    /**
     * Launches on a fresh CoroutineScope on the IO dispatcher rather than the ViewModel's own
     * scope, so the wipe is not cancelled when the ViewModel is cleared, and callers cannot wait
     * for it to finish.
     */
    fun clearAddressDB() {
        CoroutineScope(Dispatchers.IO).launch {
            addressLocalRepo.clearAddressDb()
        }
    }

    /**
     * The repository receives this coroutine's continuation directly. If it returns a value, that
     * value is the result at once; otherwise it must return the suspension marker and later resume
     * the continuation with the settings.
     */
    suspend fun getAppSettings(): AppSettings {
        return suspendCoroutineUninterceptedOrReturn { repo.getAppSettings(it) }
    }

}
