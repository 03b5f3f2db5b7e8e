/*
 * Declares Retrofit GET calls for choosing an appointment: schedules for one doctor, visiting
 * method and date, and availability over a number of coming days. Both paths start with a slash,
 * so Retrofit resolves them from the host root and not below any path in the base URL.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.appointment

import com.alsatix.doctime.models.appointment.AvailabilityResponse
import com.alsatix.doctime.models.appointment.ModelAppointSchedulesResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppointmentSelectionApi {

    /**
     * All three values become path segments and are percent-encoded, so a date string containing a
     * slash still fills one segment.
     */
    @GET("/api/patients/doctor/appointment-schedules/{doctor_id}/{visiting_method}/{date}")
    fun getAppointmentSchedules(
        @Path("doctor_id") doctorId: Int,
        @Path("visiting_method") visitingMethod: String,
        @Path("date") date: String
    ): Observable<ModelAppointSchedulesResponse>

    @GET("/api/patients/doctor/availability")
    fun getAvailability(
        @Query("doctor_id") doctorId: Int,
        @Query("next_number_of_days") numberOfDays: Int,
    ): Observable<AvailabilityResponse>

}
