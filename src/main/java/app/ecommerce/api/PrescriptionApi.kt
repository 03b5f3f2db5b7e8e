/*
 * Declares Retrofit endpoints for uploading and listing store prescriptions and for fetching the
 * patient profiles they may belong to. Each call returns an RxJava3 Observable of the parsed
 * response.
 */
package app.ecommerce.api

import com.alsatix.doctime.ecommerce.model.prescription.ModelEcommerceAddPrescriptionResponse
import com.alsatix.doctime.ecommerce.model.prescription.ModelEcommercePrescriptionResponse
import app.model.UserListResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface PrescriptionApi {

    /**
     * Sends a multipart form. The three text fields must already be wrapped as RequestBody. The
     * file part has no name in its annotation, so the MultipartBody.Part passed in must carry its
     * own form-data name.
     */
    @POST("store/prescriptions")
    @Multipart
    fun addPrescription(
        @Part("customer_ref") customerRef: RequestBody,
        @Part("prescription_name") prescriptionName: RequestBody,
        @Part("person_ref") personRef: RequestBody,
        @Part prescription: MultipartBody.Part
    ): Observable<ModelEcommerceAddPrescriptionResponse>


    /**
     * Lists the prescriptions filed under one person_ref.
     */
    @GET("store/prescriptions")
    fun getPrescription(@Query("person_ref") personRef: String): Observable<ModelEcommercePrescriptionResponse>

    /**
     * The path ends with a slash, and Retrofit keeps that slash in the request URL.
     */
    @GET("patients/operating-profiles/")
    fun getUsers(): Observable<UserListResponse>

}
