/*
 * Declares a Retrofit call that updates a patient visit as one multipart POST, on top of the calls
 * inherited from PatientInfoApi. The caller wraps each field in a RequestBody and subscribes to
 * the returned Observable to receive the VisitResponse.
 */
package app.consultation.details

import app.model.patient.VisitResponse
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.PatientInfoApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Observable

interface ConsultationDetailsApi : PatientInfoApi {

    @Multipart
    @POST("patients/visits/{visitId}/update")
    fun updateConsultationDetails(
        @Path("visitId") visitId: Int,
        @Part("name") name: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("weight") weight: RequestBody,
        @Part("contact_no") contactNumber: RequestBody,
        @Part("dob") dob: RequestBody,
        @Part("age") age: RequestBody,
        @Part("age_month") ageMonth: RequestBody,
        @Part("reason_id") reasonId: RequestBody,
        @Part("symptoms") symptoms: RequestBody,
        @Part("cause") cause: RequestBody,
        @Part attachment: Array<MultipartBody.Part>,
        @Part audio_attachments: Array<MultipartBody.Part>,
        @Part("version") version: RequestBody,
        @Part("relationship") relationship: RequestBody,
    ): Observable<VisitResponse>
}
