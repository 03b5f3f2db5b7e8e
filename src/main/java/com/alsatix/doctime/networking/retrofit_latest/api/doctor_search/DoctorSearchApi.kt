/*
 * Declares the Retrofit endpoints for doctor search, one that fetches extra filter options for
 * chosen specialities and symptoms and one that runs the filtered, paged search itself.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.doctor_search

import app.model.AnalyticsResponse
import com.alsatix.doctime.models.ModelDoctorResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList

interface DoctorSearchApi {

    /**
     * Each list element is sent as its own specialities[] or symptoms[] pair, and a null list adds
     * nothing.
     */
    @GET("doctors/search/additional-filter-options")
    fun additionalFilters(
        @Query("specialities[]") specialtyIds: ArrayList<Int>?,
        @Query("symptoms[]") symptomIds: ArrayList<Int>?,
    ): Observable<AnalyticsResponse>

    /**
     * Every filter defaults to null, so callers pass only the ones they need by name and Retrofit
     * drops the rest. For example, searchDoctors(query = "heart", pageNumber = 2) sends only
     * query=heart and page=2, in declaration order, and list filters expand into repeated
     * bracketed keys.
     */
    @GET("doctors/search?")
    fun searchDoctors(
        @Query("order_by") sortBy: String? = null,
        @Query("query") query: String? = null,
        @Query("min_fee") minFee: Int? = null,
        @Query("max_fee") maxFee: Int? = null,
        @Query("min_rating") rating: Int? = null,
        @Query("online_now") online: Int? = null,
        @Query("gender") female: String? = null,
        @Query("available_in_next_2_hours") availableNextTwo: Int? = null,
        @Query("available_today") availableToday: Int? = null,
        @Query("free") free: Int? = null,
        @Query("specialities[]") specialties: ArrayList<Int>? = null,
        @Query("symptoms[]") symptom: ArrayList<Int>? = null,
        @Query("consultation_center_id") consultationCenterId: Int? = null,
        @Query("appointment_today") appointmentToday: Int? = null,
        @Query("clinic_id") clinicId: Int? = null,
        @Query("page") pageNumber: Int? = null,
        @Query("title[]") titles: ArrayList<String>? = null,
        @Query("visiting_methods[]") visitingMethods: ArrayList<String>? = null,
    ): Single<ModelDoctorResponse>
}
