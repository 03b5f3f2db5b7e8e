/*
 * Declares the Retrofit endpoints for a patient's health record: prescriptions, ongoing drugs,
 * diagnostic orders and the operating profile itself. The first three lists appear twice, once as
 * an Observable preview with a default page size and no page, and once as a paged Single where the
 * caller sets page and per_page. The profile is read with GET and written with multipart POST,
 * either to an existing id or to the collection to create one. All return RxJava 3 types, so a
 * request runs only when subscribed.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.ehr

import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.ehr.ModelOngoingDrugsResponse
import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultationListResponse
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistoryResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ApiEHR {

    /**
     * With the default, a call sends per_page=2 and no page, so it returns only the first two
     * entries for a short preview.
     */
    @GET("patients/operating-profiles/{user_id}/prescriptions")
    fun getConsultationListObserver(
        @Path("user_id") userId: String? = null,
        @Query("per_page") perPage: Int = 2,
    ): Observable<ModelEHRConsultationListResponse>

    @GET("patients/operating-profiles/{user_id}/prescriptions/drugs/ongoing")
    fun getOngoingDrugsObserver(
        @Path("user_id") userId: String? = null,
        @Query("per_page") perPage: Int = 2,
    ): Observable<ModelOngoingDrugsResponse>

    @GET("diagnostic-partner/orders/persons/{user_id}")
    fun getDiagnosticListObservable(
        @Path("user_id") userId: String? = null,
        @Query("per_page") perPage: Int = 2,
    ): Observable<ModelZalmeTixHistoryResponse>

    /**
     * Paged form of the preview call. For example, userId "42", page null and perPage 10 request
     * patients/operating-profiles/42/prescriptions?per_page=10, because Retrofit omits the null
     * page.
     */
    @GET("patients/operating-profiles/{user_id}/prescriptions")
    fun getConsultationList(
        @Path("user_id") userId: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int
    ): Single<ModelEHRConsultationListResponse>

    @GET("diagnostic-partner/orders/persons/{user_id}")
    fun getDiagnosticList(
        @Path("user_id") userId: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int
    ): Single<ModelZalmeTixHistoryResponse>

    @GET("patients/operating-profiles/{user_id}/prescriptions/drugs/ongoing")
    fun getOngoingDrugs(
        @Path("user_id") userId: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int
    ): Single<ModelOngoingDrugsResponse>

    /**
     * Uses the same v2 profile path that updateOperatingProfile posts to.
     */
    @GET("v2/patients/operating-profiles/{user_id}")
    fun getOperatingProfile(
        @Path("user_id") userId: String?,
    ): Observable<ModelPatientResponse>

    /**
     * Each text field is a caller-built RequestBody, and Retrofit skips any part whose value is
     * null, so only supplied fields are sent. The photo part carries its own form name and headers
     * inside MultipartBody.Part, which is why its annotation has no name.
     */
    @Multipart
    @POST("v2/patients/operating-profiles/{user_id}")
    fun updateOperatingProfile(
        @Path("user_id") userId: String?,
        @Part("name") name: RequestBody?,
        @Part("age") age: RequestBody?,
        @Part("contact_no") contactNumber: RequestBody?,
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
        @Part profilePhoto: MultipartBody.Part?
    ): Observable<ModelPatientResponse>

    /**
     * Takes the same fields as updateOperatingProfile but posts to the collection path with no id,
     * so the server creates a new profile from them.
     */
    @Multipart
    @POST("v2/patients/operating-profiles")
    fun addOperatingProfiles(
        @Part("name") name: RequestBody?,
        @Part("age") age: RequestBody?,
        @Part("age_month") ageMonth: RequestBody?,
        @Part("contact_no") contactNumber: RequestBody?,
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
        @Part profilePhoto: MultipartBody.Part?
    ): Observable<ModelPatientResponse>

}
