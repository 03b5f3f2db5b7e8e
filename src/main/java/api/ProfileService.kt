/*
 * Loads and edits the signed-in account through a shared ApiClient: profile fetch and update,
 * password change and doctor expertise. getProfile picks the doctor or patient endpoint by role.
 * ProfileCallback then stores the doctor and the user, copies each optional section (consultation,
 * specialties, degrees, experiences, clinics, schedules, onboarding) into CallState, and saves
 * CallState's user back to AppPreferences. The user must be stored before the sections, because
 * they are assigned into that user's doctor. updateProfile sends only the fields that are filled
 * in and stores the user returned by the server.
 */
package api

import android.content.Context
import android.util.Log
import app.model.CompletionItem
import app.model.EducationInfo
import app.model.UserProfile
import app.model.WorkExperience
import app.network2.AppPreferences
import app.network2.CallState
import app.ui.base.ApiClient
import app.ui.base.ApiClient.ResultCallback
import com.android.volley.Request
import com.alsatix.doctime.models.ModelConsultation
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelSpecialty
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.replaceMultipleHyphens
import org.json.JSONException
import org.json.JSONObject

class ProfileService private constructor(context: Context) : ApiClient(context) {
    companion object {
        @Volatile
        private var instance: ProfileService? = null

        @JvmStatic
        fun getInstance(context: Context): ProfileService {
            // Same double-checked locking as the other service. Every call also passes the
            // caller's context to updateContext.
            return (instance ?: synchronized(ProfileService::class.java) {
                instance ?: ProfileService(context).also { instance = it }
            }).also {
                it.updateContext(context)
            }
        }
    }

    /**
     * Fetches user or doctor profile from API.
     *
     * @param userRole User role, either "doctor" or "patient"
     * @param callback Callback for success or error
     */
    fun getProfile(
        userRole: String,
        callback: ResultCallback
    ) {
        // Only the exact string "doctor" selects the doctor endpoint. "Doctor" or any other value
        // takes the patient path.
        val isDoctor = (userRole == "doctor")
        val url = if (isDoctor) url("doctors") else url("patients?version=2022-09-25")
        val requestTag = if (isDoctor) "G" else "D"

        // A plain GET with no body. ProfileCallback keeps the role so it can parse the response
        // the same way.
        doStringRequest(url, Request.Method.GET, requestTag, getHeaders(context), false, ProfileCallback(userRole, this, callback))
    }

    /**
     * Updates user or doctor profile data.
     *
     * @param userRole User role, either "doctor" or "patient"
     * @param firstName First name
     * @param lastName Last name
     * @param gender Gender
     * @param title Title, sent for doctors only
     * @param email Email address
     * @param phone Phone number
     * @param year Birth year
     * @param month Birth month
     * @param day Birth day
     * @param districtId District ID
     * @param subDistrictId Sub-district ID, sent only when positive
     * @param callback Callback for success or error
     */
    @Suppress("unused")
    fun updateProfile(
        userRole: String,
        firstName: String,
        lastName: String,
        gender: String,
        title: String,
        email: String,
        phone: String,
        year: String?,
        month: String,
        day: String?,
        districtId: Int,
        subDistrictId: Int,
        callback: ResultCallback
    ) {
        Log.d("Dissub", "updateProfile: dis $districtId sub $subDistrictId")
        val isDoctor = (userRole == "doctor")
        val url =
            if (isDoctor) url("doctors") else url("patients")
        val requestTag = if (isDoctor) "H" else "E"
        val method = Request.Method.PUT

        val jsonParams = JSONObject()
        // dob stays empty for doctors, so year, month and day are ignored and no "dob" key is sent
        // for them.
        var dob = ""
        Log.d("Month", "updateProfile: $month")
        if (!isDoctor) {
            // The month arrives as text and is turned into a number by getMonthNumber before
            // makeDate. replaceMultipleHyphens is applied to the joined result.
            dob = DateTimeUtils.makeDate(
                year,
                DateTimeUtils.getMonthNumber(month).toString(),
                day,
                1
            ).replaceMultipleHyphens()
        }

        try {
            // A title is sent only for doctors and only when it is non-empty.
            if (isDoctor && title.isNotEmpty()) {
                jsonParams.put("title", title)
            }
            // Empty strings mean "leave unchanged": the key is omitted, not sent blank.
            if (!firstName.isEmpty()) {
                jsonParams.put("first_name", firstName)
            }
            if (!lastName.isEmpty()) {
                jsonParams.put("last_name", lastName)
            }
            if (dob.isNotEmpty()) {
                jsonParams.put("dob", dob)
            }

            // The district is always sent, even as 0 or a negative value. The sub-district below
            // is sent only when it is positive, so 0 leaves it out.
            jsonParams.put("district_id", districtId)

            if (!phone.isEmpty()) {
                jsonParams.put("contact_no", phone)
            }
            // Unlike the other text fields, email is always present, as "" when it is empty.
            if (email.isNotEmpty()) {
                jsonParams.put("email", email)
            } else {
                jsonParams.put("email", "")
            }
            if (subDistrictId > 0) {
                jsonParams.put("sub_district_id", subDistrictId)
            }
            if (gender.isNotEmpty()) {
                jsonParams.put("gender", gender)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        doJSONObjectRequest(url, method, requestTag, jsonParams, getHeaders(context), true, object : ResultCallback {
            override fun onSuccess(message: String, data: String) {
                try {
                    // Here the whole response data is read as the user, not a "user" key as in
                    // ProfileCallback.
                    val dataJson = JSONObject(data)
                    val user = AppPreferences.gson().fromJson(
                        dataJson.toString(),
                        ModelUser::class.java
                    )
                    AppPreferences.clearUser(this@ProfileService.context)
                    AppPreferences.setUser(this@ProfileService.context, user)
                    CallState.getInstance().user = user
                    callback.onSuccess(message, data)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(message: String, error: String) {
                callback.onError(message, error)
            }
        })
    }

    /**
     * Callback for handling profile fetch results.
     */
    private class ProfileCallback(
        private val userRole: String,
        private val service: ProfileService,
        private val callback: ResultCallback
    ) : ResultCallback {

        override fun onError(message: String, error: String) {
            callback.onError(message, error)
        }

        override fun onSuccess(message: String, data: String) {
            val json: JSONObject
            val isDoctor: Boolean

            // If the data is not valid JSON, nothing is stored. The caller gets the exception's
            // message, or the server message when the exception has none.
            try {
                json = JSONObject(data)
                isDoctor = (userRole == "doctor")
            } catch (e: JSONException) {
                e.printStackTrace()
                callback.onError(e.message ?: message, e.toString())
                return
            }

            try {
                if (isDoctor) {
                    // Clear old doctor and set parsed data
                    AppPreferences.clearDoctor(service.context)
                    // The doctor is built from the whole response object, not from a nested key.
                    AppPreferences.setDoctor(
                        service.context,
                        AppPreferences.gson().fromJson(json.toString(), ModelDoctor::class.java)
                    )

                    // Online status is read but not kept
                    Log.d("WhatsWrong", "onSuccess: ${json.getInt("is_online")}")
                    CallState.getInstance()
                    json.getInt("is_online")
                }

                // Set user data
                val user = AppPreferences.gson().fromJson(
                    json.getString("user").toString(),
                    ModelUser::class.java
                )
                AppPreferences.clearUser(service.context)
                AppPreferences.setUser(service.context, user)
                CallState.getInstance().user = user

                // Parse consultation
                if (json.has("consultation")) {
                    val consultation = AppPreferences.gson().fromJson(
                        json.getString("consultation").toString(),
                        ModelConsultation::class.java
                    )
                    // Each section below assigns into the doctor of CallState.user, stored again
                    // below. A section missing from the response leaves the earlier value in place.
                    AppPreferences.getUser(service.context).doctor.consultation = consultation
                    CallState.getInstance().user.doctor.consultation = consultation
                }

                // Parse specialties
                if (json.has("specialities")) {
                    // Every element must be a JSON object. Otherwise getJSONObject throws and the
                    // response ends in onError, with the sections before it already applied. The
                    // same holds for the degree, experience, clinic and schedule loops.
                    val specialities = ArrayList<ModelSpecialty>()
                    val specialitiesJsonArray = json.getJSONArray("specialities")
                    for (i in 0 until specialitiesJsonArray.length()) {
                        specialities.add(
                            AppPreferences.gson().fromJson(
                                specialitiesJsonArray.getJSONObject(i).toString(),
                                ModelSpecialty::class.java
                            )
                        )
                    }
                    AppPreferences.getUser(service.context).doctor.specialties = specialities
                    CallState.getInstance().user.doctor.specialties = specialities
                }

                // Parse degrees
                if (json.has("degrees")) {
                    val degrees = ArrayList<EducationInfo>()
                    val degreesJsonArray = json.getJSONArray("degrees")
                    for (i in 0 until degreesJsonArray.length()) {
                        degrees.add(
                            AppPreferences.gson().fromJson(
                                degreesJsonArray.getJSONObject(i).toString(),
                                EducationInfo::class.java
                            )
                        )
                    }
                    AppPreferences.getUser(service.context).doctor.degrees = degrees
                    CallState.getInstance().user.doctor.degrees = degrees
                }

                // Parse experiences
                if (json.has("experiences")) {
                    val experiences = ArrayList<WorkExperience>()
                    val experiencesJsonArray = json.getJSONArray("experiences")
                    for (i in 0 until experiencesJsonArray.length()) {
                        experiences.add(
                            AppPreferences.gson().fromJson(
                                experiencesJsonArray.getJSONObject(i).toString(),
                                WorkExperience::class.java
                            )
                        )
                    }
                    AppPreferences.getUser(service.context).doctor.experiences = experiences
                    CallState.getInstance().user.doctor.experiences = experiences
                }

                // Parse clinics
                if (json.has("clinic")) {
                    // The "clinic" key holds an array, and each entry is read as a UserProfile.
                    val clinics = ArrayList<UserProfile>()
                    val clinicJsonArray = json.getJSONArray("clinic")
                    for (i in 0 until clinicJsonArray.length()) {
                        clinics.add(
                            AppPreferences.gson().fromJson(
                                clinicJsonArray.getJSONObject(i).toString(),
                                UserProfile::class.java
                            )
                        )
                    }
                    AppPreferences.getUser(service.context).doctor.clinics = clinics
                    CallState.getInstance().user.doctor.clinics = clinics
                }

                // Parse schedules
                if (json.has("schedules")) {
                    val schedules = ArrayList<ModelSchedule>()
                    val scheduleJsonArray = json.getJSONArray("schedules")
                    for (i in 0 until scheduleJsonArray.length()) {
                        schedules.add(
                            AppPreferences.gson().fromJson(
                                scheduleJsonArray.getJSONObject(i).toString(),
                                ModelSchedule::class.java
                            )
                        )
                    }
                    AppPreferences.getUser(service.context).doctor.schedules = schedules
                    CallState.getInstance().user.doctor.schedules = schedules
                }

                // Parse and set onboarding steps
                if (json.has("onboarding")) {
                    val onboardingSteps =
                        json.getJSONObject("onboarding").getJSONArray("steps")
                    // Cleared before refilling, so the list matches the latest response exactly.
                    // If "onboarding" is absent, the previous steps are kept.
                    CallState.getInstance().onboardingSteps.clear()
                    for (i in 0 until onboardingSteps.length()) {
                        val onboarding: CompletionItem = AppPreferences.gson().fromJson(
                            onboardingSteps.getJSONObject(i).toString(),
                            CompletionItem::class.java
                        )
                        CallState.getInstance().onboardingSteps.add(onboarding)
                    }
                }

                // The sections above went into CallState's user: the stored user takes them too
                AppPreferences.setUser(service.context, CallState.getInstance().user)
                // The caller receives the raw data only after every store above has been done.
                callback.onSuccess(message, data)

            } catch (e: JSONException) {
                e.printStackTrace()
                callback.onError(e.message ?: message, e.toString())
            }
        }
    }

    /**
     * Sends a password change request.
     *
     * @param currentPassword Current password
     * @param newPassword New password
     * @param confirmPassword Password confirmation
     * @param callback Callback for success or error
     */
    fun changePassword(
        currentPassword: String?, newPassword: String?, confirmPassword: String?,
        callback: ResultCallback
    ) {
        val url = url("users/password")

        val jsonParams = JSONObject()
        try {
            // All three values are sent as given, with no local check that the new password and
            // its confirmation match.
            jsonParams.put("current_password", currentPassword)
            jsonParams.put("new_password", newPassword)
            jsonParams.put("new_password_confirmation", confirmPassword)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        doJSONObjectRequest(url, Request.Method.PUT, "BN", jsonParams, this.getHeaders(this.context), true, ChangePasswordCallback(callback))
    }

    /**
     * Callback for password change results.
     */
    private class ChangePasswordCallback(private val callback: ResultCallback) : ResultCallback {

        override fun onError(message: String, error: String) {
            callback.onError(message, error)
        }

        override fun onSuccess(message: String, data: String) {
            callback.onSuccess(message, data)
        }
    }

    /**
     * Stores the doctor's areas of expertise (their names); a success shows the server's message
     * when asked to.
     */
    fun updateExpertise(expertises: List<String>, showSuccessToast: Boolean, callback: ResultCallback) {
        val jsonParams = JSONObject()
        try {
            // The list becomes a JSON array, e.g. ["Cardiology","Surgery"] is sent as
            // {"expertises":["Cardiology","Surgery"]}. An empty list sends [].
            jsonParams.put("expertises", org.json.JSONArray(expertises))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        doJSONObjectRequest(url("doctors/expertises"), Request.Method.PUT, "BZ", jsonParams, this.getHeaders(this.context), true, object : ResultCallback {
            override fun onError(message: String, error: String) = callback.onError(message, error)

            override fun onSuccess(message: String, data: String) {
                // The toast shows the server's message before the caller's onSuccess runs.
                if (showSuccessToast) app.cart.listener.ToastHelper.success(context, message)
                callback.onSuccess(message, data)
            }
        })
    }
}
