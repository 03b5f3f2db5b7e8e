/*
 * Retrofit calls for a doctor's upcoming visits, a patient's latest prescription, and an update to
 * a booked visit. Each returns an RxJava Observable that emits the parsed response once, or an
 * error for a failed call.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.appointment

import app.model.VisitResponse
import app.model.prescription.PrescriptionResponse
import com.alsatix.doctime.models.appointment.ModelBookedAppointmentResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface BookedAppointmentApi {

    @GET("doctors/visits/upcoming")
    fun getBookedAppointments(): Observable<ModelBookedAppointmentResponse>

    @GET("doctors/patients/{pid}/prescriptions/latest")
    fun getLastPrescription(
        @Path("pid") patientPersonId: Int,
    ): Observable<PrescriptionResponse>

    /**
     * Each non-null attachment element is added as its own part, and each id in removeIds becomes
     * a separate part named attachment_ids[]. Null arguments are skipped, so passing null for both
     * sends only symptoms and reason_id.
     */
    @Multipart
    @POST("patients/visits/{visitId}/update")
    fun updateAppointmentDetails(
        @Path("visitId") visitId: Int,
        @Part("symptoms") symptoms: RequestBody,
        @Part("reason_id") reason_id: RequestBody,
        @Part attachment: Array<MultipartBody.Part?>?,
        @Part("attachment_ids[]") removeIds: List<Int>?,
    ): Observable<VisitResponse>

}
