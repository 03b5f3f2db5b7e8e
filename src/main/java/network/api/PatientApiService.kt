/*
 * Declares the HTTP endpoints for the patient side of the app as one Retrofit interface: promo
 * codes, legal terms, favourites, operating profiles, BMI records, subscriptions, appointment
 * slots, localisation, banners, visits and unions. Every method except fetchPastVisits is a plain
 * function returning a Flow of ApiResponse, so nothing is sent until the caller collects that
 * Flow. fetchPastVisits is the only suspend function, and it returns a raw Retrofit Response for
 * paged results. No state is shared between calls, and the methods can be called in any order.
 */
package network.api

import app.model.PatientListResponse
import app.network.response.ApiResponse

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodeApplyResponse
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodePayload
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiDeleteResponse
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiHistories
import com.alsatix.doctime.features.bmiCalculator.domain.model.ParamsBmiCalculate
import com.alsatix.doctime.models.ModelBannerListResponse
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.PatientResponse
import com.alsatix.doctime.models.appointment.AvailabilityResponse
import com.alsatix.doctime.models.appointment.ModelAppointSchedulesResponse
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.SpecialFeeDoctors
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.Specialties
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Unions
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsPayload
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsResponse
import com.alsatix.doctime.ui.dialogs.domain.model.SuccessResponse
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.AppVersion
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Fields
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Legals
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Localization
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.domain.model.ModelFavouriteDoctorDelete
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisits
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfiles
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.PastConsultations

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PatientApiService {

    @POST("store/promo-codes/attempt")
    fun applyMedicinePromoCode(
        @Body payload: MedicinePromoCodePayload
    ): Flow<ApiResponse<MedicinePromoCodeApplyResponse>>


    @POST("configs/legals")
    fun agreeLegals(@Body agreeLegalsPayload: AgreeLegalsPayload): Flow<ApiResponse<AgreeLegalsResponse>>

    @GET("configs/fields")
    fun fetchFields(): Flow<ApiResponse<Fields>>

    /**
     * This uses PUT on a toggle path rather than DELETE, so the server decides from the doctor's
     * current state; the doctor id is the only input.
     */
    @PUT("patients/favourites/{doctor_id}/toggle")
    fun deleteFavouriteDoctor(@Path("doctor_id") doctorId: Int): Flow<ApiResponse<ModelFavouriteDoctorDelete>>

    /**
     * Favourite doctors are parsed into ModelDoctorsResponse, the same model that
     * fetchPopularDoctors returns.
     */
    @GET("patients/favourites")
    fun fetchEvriTor(): Flow<ApiResponse<ModelDoctorsResponse>>

    @GET("patients/activities/count")
    fun fetchActivitiesCount(): Flow<ApiResponse<ModelMyDocTimeResponse>>

    @GET("patients/operating-profiles/")
    fun fetchOperatingProfiles(): Flow<ApiResponse<OperatingProfiles>>

    /**
     * This hits the same URL as fetchOperatingProfiles but parses the body into
     * PatientListResponse; the caller picks whichever model it needs.
     */
    @GET("patients/operating-profiles/")
    fun fetchOperatingProfilesByID(): Flow<ApiResponse<PatientListResponse>>

    @GET("v2/patients/operating-profiles/{patient_id}")
    fun fetchOperatingProfile(@Path("patient_id") patientId: Int?): Flow<ApiResponse<ModelPatientResponse>>

    @GET("configs/specialities")
    fun fetchSpecialties(): Flow<ApiResponse<Specialties>>

    /**
     * A null perPage leaves the per_page query parameter out entirely, letting the server apply
     * its own page size.
     */
    @GET("doctors/popular")
    fun fetchPopularDoctors(@Query("per_page") perPage: Int?): Flow<ApiResponse<ModelDoctorsResponse>>

    /**
     * Whatever is passed as isSpecialist is sent as the with_doctors query value; null omits it.
     */
    @GET("patients/doctors/special-fee-specialities/{id}")
    fun fetchSpecialFeeById(
        @Path("id") id: String,
        @Query("with_doctors") isSpecialist: Int?
    ): Flow<ApiResponse<ModelSpecialFeeResponse>>

    @GET("patients/doctors/special-fee")
    fun fetchSpecialFeeDoctors(): Flow<ApiResponse<SpecialFeeDoctors>>

    /**
     * Each RequestBody part that is null is left out of the multipart body, so only filled-in
     * fields reach the server. profilePhoto carries its own part name, and calculateBmi is the one
     * required, non-null part.
     */
    @Multipart
    @POST("v2/patients/operating-profiles")
    fun addPatient(
        /* Request Body*/
        @Part("name") name: RequestBody?,
        @Part("age") age: RequestBody?,
        @Part("age_month") ageMonth: RequestBody?,
        @Part("weight") weight: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("relationship") relationship: RequestBody?,
        @Part("district_id") districtId: RequestBody?,
        @Part("sub_district_id") subDistrictId: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("nid_no") nidNo: RequestBody?,
        @Part("blood_group") bloodGroup: RequestBody?,
        @Part("profession_name") professionName: RequestBody?,
        @Part("height_in_feet") heightInFeet: RequestBody?,
        @Part("height_in_inch") heightInInch: RequestBody?,
        @Part("dob") dob: RequestBody?,

        @Part("add_to_membership_benefits") isBenefitedMember: RequestBody?,
        @Part profilePhoto: MultipartBody.Part?,
        @Part("calculate_bmi") calculateBmi: String
    ): Flow<ApiResponse<PatientResponse>>

    /**
     * This differs from addPatient only in the user_id path segment and the extra union_id part.
     * It still uses POST, as a multipart body.
     */
    @Multipart
    @POST("v2/patients/operating-profiles/{user_id}")
    fun updatePatient(
        @Path("user_id") userId: String,
        /* Request Body*/
        @Part("name") name: RequestBody?,
        @Part("age") age: RequestBody?,
        @Part("age_month") ageMonth: RequestBody?,
        @Part("weight") weight: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("relationship") relationship: RequestBody?,
        @Part("district_id") districtId: RequestBody?,
        @Part("sub_district_id") subDistrictId: RequestBody?,
        @Part("union_id") unionId: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("nid_no") nidNo: RequestBody?,
        @Part("blood_group") bloodGroup: RequestBody?,
        @Part("profession_name") professionName: RequestBody?,
        @Part("height_in_feet") heightInFeet: RequestBody?,
        @Part("height_in_inch") heightInInch: RequestBody?,
        @Part("dob") dob: RequestBody?,

        @Part("add_to_membership_benefits") isBenefitedMember: RequestBody?,
        @Part profilePhoto: MultipartBody.Part?,
        @Part("calculate_bmi") calculateBmi: String
    ): Flow<ApiResponse<PatientResponse>>


    @POST("patients/bmi-calculate")
    fun fetchCalculateBmi(@Body paramsBmiCalculate: ParamsBmiCalculate): Flow<ApiResponse<BmiData>>

    @GET("v2/patients/operating-profiles/{patientId}/bmi-histories")
    fun fetchBmiHistories(@Path("patientId") id: Int): Flow<ApiResponse<BmiHistories>>


    /**
     * Both the owning profile id and the history entry id go into the path, so a history id alone
     * cannot remove an entry.
     */
    @DELETE("v2/patients/operating-profiles/{patientId}/bmi-histories/{id}")
    fun deleteBmiHistory(
        @Path("patientId") patientId: Int,
        @Path("id") id: Int
    ): Flow<ApiResponse<BmiDeleteResponse>>

    /**
     * Callers that omit the argument send with_subscribed_members=true.
     */
    @GET("users/subscriptions/active")
    fun getActiveSubscription(
        @Query("with_subscribed_members") withSubscribedMembers: Boolean = true
    ): Flow<ApiResponse<ModelActiveSubscriptionResponse>>


    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     * The date string is URL-encoded into a path segment exactly as given.
     */
    @GET("/api/patients/doctor/appointment-schedules/{doctor_id}/{visiting_method}/{date}")
    fun fetchAppointmentScheduleSlots(
        @Path("doctor_id") doctorId: Int,
        @Path("visiting_method") visitingMethod: String,
        @Path("date") date: String
    ): Flow<ApiResponse<ModelAppointSchedulesResponse>>

    /**
     * This path is also root-relative. next_number_of_days sets how many days ahead the
     * availability covers.
     */
    @GET("/api/patients/doctor/availability")
    fun fetchAvailableAppointmentSchedulesDays(
        @Query("doctor_id") doctorId: Int,
        @Query("next_number_of_days") numberOfDays: Int
    ): Flow<ApiResponse<AvailabilityResponse>>


    /**
     * Root-relative, so it reaches /api on the host regardless of the base URL's path.
     */
    @GET("/api")
    fun fetchAppVersion(): Flow<ApiResponse<AppVersion>>

    @GET("locale")
    fun fetchLocalizations(): Flow<ApiResponse<Localization>>

    @GET("patients/visits/incomplete")
    fun fetchIncompleteVisits(): Flow<ApiResponse<IncompleteVisits>>

    /**
     * This GET shares its path with agreeLegals; the version query selects which legal text is
     * returned.
     */
    @GET("configs/legals")
    fun fetchLegals(@Query("version") version: String): Flow<ApiResponse<Legals>>

    @FormUrlEncoded
    @PUT("users/locale/change")
    fun updateLocalisation(@Field("locale") locale: String): Flow<ApiResponse<BaseModel>>

    /**
     * Both ids are nullable, but a null in either path slot makes Retrofit throw before any
     * request is made.
     */
    @DELETE("patients/visits/{visit_id}/attachment/{attachment_id}")
    fun attachmentRemove(
        @Path("visit_id") visitId: Int?,
        @Path("attachment_id") attachmentId: Int?
    ): Flow<ApiResponse<SuccessResponse>>

    /**
     * The parameter named home is sent as the placement query value.
     */
    @GET("banners")
    fun fetchBanners(@Query("placement") home: String): Flow<ApiResponse<ModelBannerListResponse>>


    /**
     * A non-2xx status does not throw here; it comes back as a Response with a null body, so
     * callers must check isSuccessful. The stage argument is what fills patient_person_id.
     */
    @GET("patients/visits")
    suspend fun fetchPastVisits(
        @Query("patient_person_id") stage: String,
        @Query("page") pageNumber: Int
    ): Response<PastConsultations>

    @GET("ehr/configs")
    fun fetchEHRConfig(): Flow<ApiResponse<ModelEHRConfigResponse>>

    @GET("unions/{subDistrictId}")
    fun fetchUnions(
        @Path("subDistrictId") subDistrictId: Int
    ): Flow<ApiResponse<Unions>>
}
