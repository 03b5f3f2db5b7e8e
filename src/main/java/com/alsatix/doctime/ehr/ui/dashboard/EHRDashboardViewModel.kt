/*
 * Backs the EHR dashboard for one patient. The screen assigns patient, then reads a resolved
 * relationship label, a list of labelled personal-info rows and repository streams. Those streams
 * are filled once getUserSpecificData asks EhrRepository for the profile, drugs, consultations and
 * diagnostic orders. Each label comes from localisationMap when it holds the key, and from Android
 * string resources otherwise. Init reads the saved locale and starts fetchLocales for the
 * dashboard's keys on the IO dispatcher.
 */
package com.alsatix.doctime.ehr.ui.dashboard

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsatix.doctime.ehr.model.ModelPatientInfo
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.utilities.getHeight
import com.alsatix.doctime.utilities.getPatientAge
import app.data.local.LocalDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ehr.dashboard.fetchLocales
import app.network2.AppPreferences
import app.ehr2.EhrRepository
import app.resources2.StringResourceIds

@HiltViewModel
class EHRDashboardViewModel @Inject constructor(val repo: EhrRepository, application: Application) :
    AndroidViewModel(application) {

    /**
     * Must be set before getRelationShip or getPatientInfoList are called. While it is null, the
     * first posts nothing and the second returns an empty list.
     */
    var patient: ModelPatient? = null

    val TAG = "EHRDashboardViewModel"

    private val relationShip = MutableLiveData<String>()
    val relationResolver = LocalDataRepository(getApplication<Application>())
    fun getRelationShip(): LiveData<String> {
        patient?.let { patient ->
            CoroutineScope(Dispatchers.IO).launch {
                // If the lookup throws, the raw relationship value is shown instead. If the lookup
                // finds nothing, null is posted.
                val relation = try {
                    LocalDataRepository(getApplication<Application>())
                        .getRelationByValue(patient.relationship)?.name
                } catch (e: Exception) {
                    patient.relationship
                }
                // postValue is used because this runs on an IO thread, not the main thread.
                relationShip.postValue(relation)
            }
        }

        return relationShip
    }


    /**
     * Rows follow a fixed order: age or date of birth, blood group, height, occupation, phone,
     * email, district, then thana. Each later row is skipped when its source is null or empty.
     */
    fun getPatientInfoList(): ArrayList<ModelPatientInfo> {
        val list = arrayListOf<ModelPatientInfo>()
        patient?.let { patient ->
            if (patient.isGeneratedDob == 1) {
                val age = patient.getPatientAge()
                if (!age.isNullOrEmpty()) {
                    val keyAge = getApplication<Application>().getString(StringResourceIds.age)
                    list.add(ModelPatientInfo(getLocale("label_age", keyAge), age))
                }
            } else {
                val keyDOB =
                    getApplication<Application>().getString(StringResourceIds.label_date_of_birth)
                list.add(
                    ModelPatientInfo(
                        getLocale("label_date_of_birth", keyDOB),
                        patient.dateOfBirth
                    )
                )
            }

            if (!patient.bloodGroup.isNullOrEmpty()) {
                val keyBloodGroup =
                    getApplication<Application>().getString(StringResourceIds.label_blood_group)

                list.add(
                    ModelPatientInfo(
                        getLocale("label_blood_group", keyBloodGroup),
                        patient.bloodGroup
                    )
                )
            }

            // A heightInFeet of 0 or less hides the row. When shown, getHeight supplies the
            // displayed text.
            if (patient.heightInFeet > 0) {
                val keyHeight =
                    getApplication<Application>().getString(StringResourceIds.label_height)

                val height = patient.getHeight()
                list.add(
                    ModelPatientInfo(
                        getLocale("label_height", keyHeight),
                        height
                    )
                )
            }
            patient.profession?.let {
                val keyOccupation =
                    getApplication<Application>().getString(StringResourceIds.label_occupation)

                list.add(
                    ModelPatientInfo(
                        getLocale(
                            "label_occupation",
                            keyOccupation
                        ), patient.profession?.name
                    )
                )
            }
            if (!patient.phone.isNullOrEmpty()) {
                val keyPhone =
                    getApplication<Application>().getString(StringResourceIds.label_phone)

                list.add(
                    ModelPatientInfo(
                        getLocale("label_phone", keyPhone),
                        patient.phone
                    )
                )
            }
            if (!patient.email.isNullOrEmpty()) {
                val keyEmail =
                    getApplication<Application>().getString(StringResourceIds.label_email)
                list.add(
                    ModelPatientInfo(
                        getLocale("label_email", keyEmail),
                        patient.email
                    )
                )
            }
            patient.district?.let {
                val keyDistrict =
                    getApplication<Application>().getString(StringResourceIds.label_district)
                list.add(
                    ModelPatientInfo(
                        getLocale("label_district", keyDistrict),
                        patient.district?.name
                    )
                )
            }
            patient.subDistrict?.let {
                val keyThana =
                    getApplication<Application>().getString(StringResourceIds.label_thana_area)
                list.add(
                    ModelPatientInfo(
                        getLocale("label_thana_area", keyThana),
                        patient.subDistrict?.name
                    )
                )
            }
        }
        return list
    }

    /**
     * A null userId does nothing. Otherwise the same id string, for example 42 becoming "42",
     * starts four repository loads, and the observe methods below expose their results.
     */
    fun getUserSpecificData(userId: Int?) {
        userId?.let {
            val stringId = it.toString()
            repo.getOperatingProfile(stringId)
            repo.getOngoingDrugs(stringId)
            repo.getConsultationsList(stringId)
            repo.getDiagnosticOrders(stringId)
        }

    }

    /**
     * The default "bn" is replaced in init by the saved locale, or by "en" when none is saved.
     */
    var locale = "bn"

    init {
        locale = AppPreferences.getLocale(getApplication<Application>()) ?: "en"

        val fetchingLocalisations = arrayListOf(
            "label_personal_information",
            "label_medications",
            "label_view_more_medications",
            "label_consultation_history",
            "label_view_more_consultations",
            "label_diagnostic_reports",
            "label_view_more_reports",
            "label_age",
            "label_date_of_birth",
            "label_blood_group",
            "label_height",
            "label_occupation",
            "label_phone",
            "label_email",
            "label_district",
            "label_thana_area",
            "label_tests",
            "label_report",
            "label_electronic_health_record",
            "btn_share",
            "label_medications",
            "label_view_more_medications",
            "label_view_more_consultations",
            "label_diagnostic_reports",
            "label_view_more_reports",
        )

        viewModelScope.launch(Dispatchers.IO) {
            fetchLocales(fetchingLocalisations)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this map and
     * localisationFetching are created only after the init block above has run.
     */
    val localisationMap = hashMapOf<String, String>()
    /**
     * Prefers the fetched translation. For example, getLocale("label_age", "Age") returns the
     * stored value for label_age if present, and "Age" otherwise.
     */
    fun getLocale(key: String, localValue: String): String {
        return localisationMap[key] ?: localValue
    }

    /**
     * Returns null when the key has not been fetched, so callers choose their own fallback.
     */
    fun getLocale(key: String): String? {
        return localisationMap[key]
    }

    val localisationFetching = MutableLiveData<Boolean>()
    fun observeLocalisationFetchingStatus(): LiveData<Boolean> {
        return localisationFetching
    }

    // Repo observers

    fun observeOperatingProfile() = repo.observeOperatingProfile()
    /**
     * These pass straight through to EhrRepository and pair with getUserSpecificData, which starts
     * the matching loads.
     */
    fun observeOnGoingDrugs() = repo.observeOnGoingDrugs()
    fun observeDiagnosticHistory() = repo.observeDiagnosticHistory()
    fun observeConsultationList() = repo.observeConsultationList()


}
