/*
 * Holds the state of a patient add or edit form and turns it into repository calls. The screen
 * writes typed values into the public fields and picks list items by position. setPatient seeds
 * the selections from an existing patient and loads districts, relationships and genders from the
 * local store on IO coroutines; each load posts to LiveData and then matches the patient's stored
 * ids. Choosing a district reloads its sub districts, and choosing a sub district pushes its id
 * into a shared flow whose latest value drives the union lookup. validateForm publishes per-field
 * errors, then addProfile or updateProfile sends the field values, the built birth date and any
 * prepared photo part to the repository.
 */
package com.alsatix.doctime.ehr.ui.edit_info

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsatix.doctime.R
import com.alsatix.doctime.app.DocTimeApp
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import com.alsatix.doctime.models.ehr.config.Profession
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.EMPTY
import com.alsatix.doctime.utilities.FileUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.ValidationUtil
import patient.form.PatientFormField
import app.util.LocaleFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.data.local.LocalDataRepository
import app.network.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.network2.AppPreferences
import app.ehr2.ProfileRepository
import app.ehr.editpersonal.loadLocales
import timber.log.Timber
import app.patientprofile.FetchUnionsUseCase
import app.login.input.MobileNumberValidator
import java.io.File

/**
 * Hilt injects the profile repository, the mobile number validator and the union use case; the
 * application gives access to preferences, string resources and the local store.
 */
@HiltViewModel
class EditPatientInfoViewModel @Inject constructor(
    private val repo: ProfileRepository,
    private val mobileNumberValidationUseCase: MobileNumberValidator,
    private val unionApiUseCase: FetchUnionsUseCase,
    application: Application
) :
    AndroidViewModel(application) {

    val tag = "EditPatientInfoViewModel"
    /**
     * Read once at construction. validateForm uses its pharmacy manager flag to decide whether the
     * phone is required, and getSubscription passes it to the repository.
     */
    val user: ModelUser = AppPreferences.getUser(getApplication())

    /**
     * Stays null for a new patient. Because the rules compare isSomeoneElse against true or false,
     * a null patient makes the district, sub district, relationship and profession spinner rules
     * all pass.
     */
    @JvmField var patient: ModelPatient? = null

    var name: String? = null
    var email: String? = null
    var occupation: String? = null
    /**
     * Picks which inputs validateForm checks, day/month/year or ageYear/ageMonth; when false,
     * getFormattedDob returns null even if date parts are set.
     */
    var doesKnowDob = true
    var day: String? = null
    var month: String? = null
    var year: String? = null
    var phone: String? = null
    var heightFeet: String? = null
    var heightInch: String? = null
    var weight: String? = null
    var ageYear: String? = null
    var ageMonth: String? = null
    var gender: String? = null
    var selectedProfession: Profession? = null

    /**
     * An empty or null list, or a position past its end, keeps the previous selection.
     */
    fun updateProfessionByPosition(position: Int) {
        if (!professions.isNullOrEmpty() && position < professions!!.size) {
            selectedProfession = professions!![position]
        }
    }

    /**
     * Local source for districts, sub districts, relationships and genders; every call below
     * except the one in setRelationShip runs inside an IO coroutine.
     */
    @JvmField val helper = LocalDataRepository(getApplication())
    /**
     * Replaced as a whole by background loads; the LiveData gets a fresh ArrayList copy, so
     * observers never hold the list that is later reassigned.
     */
    private var districts: ArrayList<District> = arrayListOf()
    private var subDistricts: ArrayList<SubDistrict> = arrayListOf()
    /**
     * Rebuilt from empty on each validateForm call.
     */
    private var formErrors: HashMap<PatientFormField, String> = HashMap()

    /**
     * Replaced in init by the stored locale or "en"; getFormattedDob checks it for "bn" to convert
     * month names.
     */
    var locale = "bn"
        private set
    var bloodGroup: String? = null
    /**
     * Seeded from the patient's isBenefitedMember and sent as createAccess.
     */
    var addToSubscriptionPlan = false
    var selectedDistrict: District? = null
        private set
    var selectedSubDistrict: SubDistrict? = null
    var selectedRelationship: Relationship? = null
    var selectedUnion: Union? = null
    var professions: List<Profession>? = null

    @JvmField var relationships: List<Relationship>? = null

    /**
     * Null until createProfilePicturePartFile succeeds; sent as attachedImage by both save calls.
     */
    var finalFile: MultipartBody.Part? = null

    /**
     * Read by getLocale and directly by validateForm for format templates; a missing key falls
     * back to the string resource.
     */
    val localisationMap = HashMap<String, String>()

    /**
     * Posted true once loadLocales has returned in init.
     */
    val localisationFetchingStatus = MutableLiveData<Boolean>()

    private val districtsLiveData = MutableLiveData<ArrayList<District>>()
    private val subDistrictsLiveData = MutableLiveData<ArrayList<SubDistrict>>()
    @JvmField val relationshipsLiveData = MutableLiveData<List<Relationship>>()
    @JvmField val genderLiveData = MutableLiveData<List<String>>()

    /**
     * The eight ABO groups with Rh sign.
     */
    val bloodGroupsWithRh = listOf("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-")

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, only the latest sub district id is kept,
     * and a collector that starts later still gets the last requested id.
     */
    private val unionRequests = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * flatMapLatest cancels an unfinished union fetch when a new id arrives; stateIn starts at
     * null and keeps sharing until five seconds after the last subscriber leaves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val union = unionRequests.flatMapLatest {
        unionApiUseCase(it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val formValidation = MutableLiveData<Map<PatientFormField, String>>()

    init {
        locale = AppPreferences.getLocale(getApplication()) ?: "en"
        // Keys handed to loadLocales.
        val keys = arrayListOf(
            "label_change_photo",
            "label_update_patient", "label_add_new_patient", "label_edit_profile",
            "btn_save", "label_date_of_birth", "hint_day", "hint_month", "hint_year",
            "hint_select_your_district_staric", "hint_phone_number", "hint_email",
            "label_your_email_address_is_invalid", "label_enter_your_email_address",
            "label_select_your_gender", "hint_gender",
            "hint_select_your_district", "hint_select_sub_district",
            "hint_district", "hint_sub_district", "hint_search_for_district",
            "hint_search_for_sub_district", "message_bitmap_null", "label_male",
            "label_female", "hint_age_years", "hint_age_months",
            "hint_weight", "label_please_wait",
            "label_age_years_and_month_can_not_be_zero",
            "message_maximum_attachment", "message_permission_permanently_denied",
            "message_something_went_wrong_please_try_again_later", "label_select_a_gender",
            "label_select_relationship", "label_enter_an_age",
            "label_months_can_not_be_more_than_11",
            "label_age_years_and_month_can_not_be_zero", "label_enter_your_weight",
            "label_enter_valid_weight", "message_max_attachments_size_exceed",
            "message_bitmap_is_null", "message_pdf_name",
            "fmt_attachment_file_size_can_not_be_more_than",
            "fmt_age_cannot_be_more_than_years", "fmt_months_cannot_be_more_than",
            "hint_full_name", "hint_blood_group",
            "hint_relationship", "label_i_dont_know_date_of_birth",
            "hint_height", "hint_weight", "label_feet",
            "label_inch", "label_kg",
            "hint_occupation", "label_this_patient_is_now_covered_by_your_subscription",
            "label_add_this_patient_to_your_subscription",
            "label_adding_this_patient_to_the_subscription_will_allow_you_to_enjoy_all_the_benefits_of_your_subscribed_health_plan_cannot_update_patient_name_date_of_birth_and_gender_included_in_the_subscription",
            "label_your_subscription", "btn_save_changes"
        )
        // Runs off the main thread, so the status is set with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // fetching localisations
            loadLocales(keys)
            localisationFetchingStatus.postValue(true)
        }
    }


    /**
     * Builds year-month-day from the picked parts, padding only the month. Bengali month names are
     * first converted to English before lookup. If getMonthNumber gives 3 for a day of "5" and a
     * year of "1990", the text is 1990-03-5, because the day is used as given. The digits are then
     * passed through convertDigitsToLocale with "en".
     */
    fun getFormattedDob(): String? {
        val d = day
        val m = month
        val y = year
        return if (d != null && m != null && y != null && doesKnowDob) {

            val month = if (locale == "bn") LocaleTextUtils.convertMonthToEnglish(m)
            else m
            val fM = DateTimeUtils.getMonthNumber(month)
            val converDobTolocale = "$y-${if (fM < 10) "0$fM" else fM}-$d"

            LocaleFormatter.convertDigitsToLocale(converDobTolocale, "en")
        } else null
    }

    /**
     * Nulls both age fields so values from the age mode are not sent along with a birth date.
     */
    fun clearAgeYearMonth() {
        ageYear = null
        ageMonth = null
    }

    /**
     * Nulls the date parts so a birth date is not built once age mode is used.
     */
    fun clearDob() {
        day = null
        month = null
        year = null
    }

    fun createProfilePicturePartFile(path: String?) {
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            val uri = Uri.fromFile(file)
            val attachmentFile = FileUtils.getFile(getApplication(), uri)
            val reqFile = attachmentFile.asRequestBody("image/*".toMediaTypeOrNull())
            finalFile = MultipartBody.Part.createFormData(
                "profile_photo",
                attachmentFile.name,
                reqFile
            )

        }
    }

    /**
     * Sends the current form state to the repository. Gender goes through convertGenderToLocale to
     * "en" unless it is null or empty, in which case it is passed as is. District, sub district
     * and relationship are sent by their value, and the union id as an Int.
     */
    fun addProfile() {
        repo.addProfile(
            name = name,
            businessName = this.ageYear,
            businessRegNo = this.phone,
            businessVatNo = this.ageMonth,
            businessPhone = this.weight,
            businessEmail = if (this.gender.isNullOrEmpty()) this.gender else LocaleFormatter.convertGenderToLocale(
                this.gender!!, "en"
            ),
            businessAddress = this.selectedRelationship?.value,
            businessCountryId = selectedSubDistrict?.value,
            businessEircodeCode = this.email,
            billingCycle = selectedDistrict?.value,
            actionTypeId = selectedUnion?.id?.toInt(),
            revImgAtta = bloodGroup,
            regNo = occupation,
            StateName = heightFeet,
            billingCity = heightInch,
            billingAddress = getFormattedDob(),
            createAccess = addToSubscriptionPlan,
            attachedImage = finalFile,
        )
    }

    /**
     * Sends the same kind of state as addProfile, plus the patient's personId as text (a null
     * patient gives the string "null") and the updatePicture flag, which defaults to true.
     */
    fun updateProfile(updatePicture: Boolean = true) {
        repo.updateProfilePicture(
            isProfilePictureUpdate = updatePicture,
            userId = this.patient?.personId.toString(),
            name = this.name,
            businessName = phone,
            businessRegNo = ageYear,
            businessVatNo = ageMonth,
            businessPhone = weight,
            businessEmail = if (this.gender.isNullOrEmpty()) this.gender else LocaleFormatter.convertGenderToLocale(
                this.gender!!, "en"
            ),
            businessAddress = this.selectedRelationship?.value,
            businessCountryId = selectedSubDistrict?.value,
            businessEircodeCode = this.email,
            billingCycle = selectedDistrict?.value,
            actionTypeId = selectedUnion?.id?.toInt(),
            revImgAtta = bloodGroup,
            regNo = occupation,
            StateName = heightFeet,
            billingCity = heightInch,
            billingAddress = getFormattedDob(),
            createAccess = addToSubscriptionPlan,
            attachedImage = finalFile,
        )
    }

    fun getOperatingProfile(userId: String) {
        repo.getOperatingProfile(userId)
    }

    fun getPatient(): ModelPatient? = patient

    /**
     * Patient fields are seeded only for a non-null patient, but the three list loads always
     * start. They run as independent coroutines, so they can finish in any order; each matches the
     * patient's own id only after its own list is in place. The union request is sent at once,
     * without waiting for districts.
     */
    fun setPatient(patient: ModelPatient?) {
        if (patient != null) {
            this.patient = patient
            addToSubscriptionPlan = patient.isBenefitedMember
            selectedUnion = patient.union
            patient.subDistrict?.let { fetchUnions(it.id) }
        }
        CoroutineScope(Dispatchers.IO).launch {
            districts = ArrayList(helper.fetchAllDistrict())
            districtsLiveData.postValue(ArrayList(districts))
            updateDistrictById()
        }
        CoroutineScope(Dispatchers.IO).launch {
            relationships = helper.fetchAllRelationship()
            relationshipsLiveData.postValue(relationships ?: listOf())
            updateRelationshipById()
        }
        CoroutineScope(Dispatchers.IO).launch {
            genderLiveData.postValue(helper.getAllGenderName())
        }
    }

    /** The stored relation (its name or value) or the picked name selects that relationship; none found keeps the selection. */
    fun setRelationShip(s: String?) {
        (relationships ?: helper.fetchAllRelationship()).firstOrNull { it.name.equals(s, true) || it.value.equals(s, true) }
            ?.let { selectedRelationship = it }
    }

    /**
     * Becomes true after the localisation load in init.
     */
    fun observeLocalisationFetchingStatus(): LiveData<Boolean> = localisationFetchingStatus


    /**
     * Falls back to the given text when the key has not been loaded.
     */
    fun getLocale(key: String, localValue: String): String {
        return localisationMap[key] ?: localValue

    }

    /**
     * Null when the key is missing.
     */
    fun getLocale(key: String): String? {
        return localisationMap[key]
    }

    fun getConfigs(): LiveData<Resource<ModelEHRConfigResponse>> {
        return repo.getConfigs()
    }

    /**
     * tryEmit cannot fail on this flow, and it replaces any id still waiting.
     */
    fun fetchUnions(subDistrictId: Int) {
        unionRequests.tryEmit(subDistrictId)
    }

    /**
     * Selects the sub district at the position and requests its unions using its value as an Int.
     */
    fun updateSubDistrictByPosition(position: Int) {
        if (districts.isNotEmpty() && position < subDistricts.size) {
            val select = subDistricts.get(position)
            selectedSubDistrict = select
            selectedSubDistrict?.value?.let { fetchUnions(it.toInt()) }
        }
    }

    /**
     * Clears the sub district at once and reloads the list for the new district. When that load
     * ends, updateSubDistrictById re-selects the patient's stored sub district only if it is in
     * the new list; choosing another district therefore leaves the selection null.
     */
    fun updateDistrictByPosition(position: Int) {
        Log.d("EditViewModel", "getSubDistricts: ${subDistricts.size} ")
        if (districts.isNotEmpty() && position < districts.size) {
            val select = districts.get(position)
            selectedDistrict = select
            selectedSubDistrict = null
            CoroutineScope(Dispatchers.IO).launch {
                subDistricts = ArrayList(helper.fetchSubDistrictsByDistrictId(selectedDistrict?.value))
                subDistrictsLiveData.postValue(ArrayList(subDistricts))
                updateSubDistrictById()
            }
        }
    }

    /**
     * Positions past the list end, or a null or empty list, keep the previous relationship.
     */
    fun updateRelationshipByPosition(position: Int) {
        if (!relationships.isNullOrEmpty() && position < relationships!!.size) {
            selectedRelationship = relationships!!.get(position)
        }
    }

    // selects the patient's own district once the districts are loaded
    private fun updateDistrictById() {
        // Matches by value against the patient's district id; with no match the selection becomes
        // null, and the sub district load is still started with that null value.
        if (patient != null && districts.isNotEmpty() && patient?.district != null) {
            selectedDistrict = districts.firstOrNull { it.value == patient?.district?.id }
            CoroutineScope(Dispatchers.IO).launch {
                subDistricts = ArrayList(helper.fetchSubDistrictsByDistrictId(selectedDistrict?.value))
                subDistrictsLiveData.postValue(ArrayList(subDistricts))
                updateSubDistrictById()
            }
        }
    }

    /**
     * Runs on IO because setRelationShip can read from the local store when relationships has not
     * been set.
     */
    private fun updateRelationshipById() {
        CoroutineScope(Dispatchers.IO).launch {
            patient?.relationship?.let { value -> setRelationShip(value) }
        }
    }

    // selects the patient's own sub district once the sub districts are loaded
    private fun updateSubDistrictById() {
        // A local copy keeps the smart cast; a stored sub district id that is null or not positive
        // leaves the current selection untouched.
        val current = patient
        if (current != null && subDistricts.isNotEmpty()) {
            if (current.subDistrict?.id != null && (current.subDistrict?.id ?: 0) > 0) {
                selectedSubDistrict = subDistricts.firstOrNull { it.value == current.subDistrict?.id }
            }
        }
    }


    /**
     * Each failing rule writes one message under its field. Later writes replace earlier ones,
     * except the months rule, which uses getOrPut. With an age of "200" years and "13" months, the
     * map keeps the 150-year message. The result is set with value, so this must run on the main
     * thread.
     */
    fun validateForm() {
        formErrors = HashMap()
        val context = getApplication<DocTimeApp>()
        if (name.isNullOrEmpty()) {
            formErrors[PatientFormField.FULL_NAME] = getLocale(
                "message_enter_full_name",
                context.getString(R.string.message_enter_full_name)
            )
        }

        if (this.gender.isNullOrEmpty()) {
            formErrors[PatientFormField.GENDER] =
                getLocale(
                    "label_select_your_gender",
                    context.getString(R.string.label_select_your_gender)
                )
        }

        // District and sub district are required only for a patient that is not someone else.
        if (selectedDistrict == null && patient?.isSomeoneElse == false) {
            formErrors[PatientFormField.DISTRICT] = getLocale(
                "label_select_your_district",
                context.getString(R.string.error_select_district_name)
            )
        }

        if (selectedSubDistrict == null && patient?.isSomeoneElse == false) {
            formErrors[PatientFormField.SUB_DISTRICT] = getLocale(
                "label_select_your_sub_district",
                context.getString(R.string.error_select_sub_district_name)
            )
        }

        // Email is optional and checked only when given.
        if (!email.isNullOrEmpty() && !ValidationUtil.isEmailValid(email)) {
            formErrors[PatientFormField.EMAIL] = getLocale(
                "label_your_email_address_is_invalid",
                context.getString(R.string.label_your_email_address_is_invalid)
            )
        }

        // Relationship is required only for someone else.
        if (selectedRelationship == null && patient?.isSomeoneElse == true) {
            formErrors[PatientFormField.RELATIONSHIP] =
                getLocale(
                    "label_select_relationship",
                    context.getString(R.string.label_select_relationship)
                )
        }

        // The when stops at the first missing part, so with a day but no month or year only the
        // MONTH error is set.
        when (doesKnowDob) {
            true -> {
                when {
                    day.isNullOrEmpty() ->
                        formErrors[PatientFormField.DAY] = getLocale(
                            "label_select_your_birth_day",
                            context.getString(R.string.label_select_your_birth_day)
                        )

                    month.isNullOrEmpty() ->
                        formErrors[PatientFormField.MONTH] = getLocale(
                            "label_select_your_birth_month",
                            context.getString(R.string.label_select_your_birth_month)
                        )

                    year.isNullOrEmpty() ->
                        formErrors[PatientFormField.YEAR] = getLocale(
                            "label_select_your_birth_year",
                            context.getString(R.string.label_select_your_birth_year)
                        )
                }
            }

            false -> {
                val context = getApplication<DocTimeApp>()
                when {
                    // Both empty gives the enter-age message. Non-numeric text counts as zero, so
                    // "abc" years with "" months gives the cannot-be-zero message.
                    ageYear.isNullOrEmpty() && ageMonth.isNullOrEmpty() ->
                        formErrors[PatientFormField.AGE_YEAR_MONTH] = getLocale(
                            "label_enter_an_age",
                            context.getString(R.string.label_enter_an_age)
                        )


                    (ageYear?.toIntOrNull() ?: 0) == 0 && (ageMonth?.toIntOrNull() ?: 0) == 0 ->
                        formErrors[PatientFormField.AGE_YEAR_MONTH] = getLocale(
                            "label_age_years_and_month_can_not_be_zero",
                            context.getString(R.string.label_age_years_and_month_can_not_be_zero)
                        )

                    else -> {
                        // A loaded template is formatted with 150; otherwise the string resource
                        // takes 150 as its argument.
                        if ((ageYear?.toIntOrNull() ?: 0) > 150) {
                            val msg = localisationMap["fmt_age_cannot_be_more_than_years"].run {
                                if (isNullOrEmpty()) context.getString(
                                    R.string.fmt_age_cannot_be_more_than_years,
                                    150
                                ) else LocaleTextUtils.getFormattedString(this, 150)
                            }
                            formErrors[PatientFormField.AGE_YEAR_MONTH] = msg
                        }
                        if ((ageMonth?.toIntOrNull() ?: 0) > 11) {
                            val msg = localisationMap["fmt_months_cannot_be_more_than"].run {
                                if (isNullOrEmpty()) context.getString(
                                    R.string.fmt_months_cannot_be_more_than,
                                    11
                                )
                                else LocaleTextUtils.getFormattedString(this, 11)
                            }
                            formErrors.getOrPut(PatientFormField.AGE_YEAR_MONTH) { msg }
                        }
                    }
                }
            }
        }

        // Weight is optional. "0" or "0.0" gives the invalid message and anything above 250 gives
        // the limit message. Text that does not parse passes both checks, because null is neither
        // 0.0 nor true.
        if (!weight.isNullOrEmpty()) {
            if (weight!!.toDoubleOrNull() == 0.0) {
                formErrors[PatientFormField.WEIGHT] =
                    getLocale(
                        "label_enter_valid_weight",
                        context.getString(R.string.label_enter_valid_weight)
                    )
            } else if (weight?.toDoubleOrNull()?.let { it > 250 } == true) {
                formErrors[PatientFormField.WEIGHT] =
                    getLocale(
                        "weight_must_be_below_250_kg",
                        context.getString(R.string.weight_must_be_below_250_kg)
                    )
            }
        }

        Timber.d("Selected Profession ViewModel-> $selectedProfession occupation $occupation other ref WPRKAHXETLJHJHV6HG9V")
        // a profession with this ref needs the occupation to be typed in
        if ((selectedProfession?.parent?.ref ?: selectedProfession?.ref) == "WPRKAHXETLJHJHV6HG9V" && occupation.isNullOrEmpty()) {
            formErrors[PatientFormField.OCCUPATION] =
                getLocale(
                    "error_enter_profession",
                    context.getString(R.string.error_enter_profession)
                )

        } else if ((selectedProfession?.parent?.ref
                ?: selectedProfession?.ref) == null && patient?.isSomeoneElse == false
        ) {
            // Applies when neither the profession nor its parent has a ref and the patient is not
            // someone else. This message comes only from string resources, not from the
            // localisation map.
            formErrors[PatientFormField.OCCUPATION_SPINNER] =
                context.getString(R.string.error_select_profession)
        }
        // A null phone is checked as an empty string; the result matters only for pharmacy manager
        // users.
        val validMobileNumber = mobileNumberValidationUseCase(phone ?: String.EMPTY).isSuccessful

        if (user.isPharmacyManager && !validMobileNumber) {
            formErrors[PatientFormField.PHONE] = getLocale(
                "label_enter_mobile_number",
                context.getString(R.string.enter_valid_mobile_number)
            )
        }
        // An empty map gets a NO_ERROR entry, so observers always receive at least one key and can
        // tell a passing form from no result.
        if (formErrors.isEmpty()) formErrors[PatientFormField.NO_ERROR] = "NONE"
        formValidation.value = formErrors
    }


    /**
     * Null when no sub district is selected or its value is not in the loaded list.
     */
    fun getSubDistrictNameById(): String? {
        return subDistricts.firstOrNull { it.value == selectedSubDistrict?.value }?.name
    }

    /**
     * Null when no district is selected or its value is not in the loaded list.
     */
    fun getDistrictNameById(): String? {
        return districts.firstOrNull { it.value == selectedDistrict?.value }?.name
    }

    /**
     * The result arrives through observeActiveSubscription.
     */
    fun getSubscription() {
        repo.getSubscription(user)
    }

    /**
     * Observers
     */


    fun observeDistricts(): LiveData<ArrayList<District>> {
        // Each post carries a copy of the districts loaded in setPatient.
        return districtsLiveData
    }

    fun observeSubDistricts(): LiveData<ArrayList<SubDistrict>> {
        // Each post carries the sub districts for the district selected last.
        return subDistrictsLiveData
    }

    fun observeRelationShips(): LiveData<List<Relationship>> {
        return relationshipsLiveData
    }

    fun observeGender(): LiveData<List<String>> {
        return genderLiveData
    }

    /**
     * This method and the three below it return the repository's LiveData as they are, so all
     * subscribers share those streams.
     */
    fun observeAddOperatingProfile(): LiveData<Resource<ModelPatientResponse>> {
        return repo.observeAddOperatingProfile()
    }

    fun observerOperatingProfile(): LiveData<Resource<ModelPatientResponse>> {
        return repo.observerOperatingProfile()
    }

    fun observeUpdateProfile(): LiveData<Resource<ModelPatientResponse>> {
        return repo.observeProfileUpdate()
    }

    fun observeUpdateProfilePicture(): LiveData<Resource<ModelPatientResponse>> {
        return repo.observeProfilePictureUpdate()
    }

    fun observeFormValidation(): LiveData<Map<PatientFormField, String>> {
        return formValidation
    }

    fun observeActiveSubscription(): LiveData<Resource<ModelActiveSubscriptionResponse>> {
        return repo.observeActiveSubscription()
    }
}
