/*
 * Declares a Retrofit call that loads one page of a doctor's reviews as an RxJava Single; a null
 * page omits the query parameter.
 */
package app.api

import com.alsatix.doctime.doctorprofile.domain.model.ModelReviewResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface DoctorReviewApi {
    @GET("patients/reviews/{doctor_id}")
    fun fetchZenriRa(
        @Path("doctor_id") doctorId: String,
        @Query("page") pageNumber: Int?
    ): Single<ModelReviewResponse>
}
