/*
 * Declares Retrofit endpoints for a single doctor, each returning an RxJava Observable: loading
 * details with an integer with_rating_percentage query, and toggling a favourite.
 */
package app.api

import com.alsatix.doctime.diagnostic.model.BaseModel
import app.consultation2.DoctorDetails
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DoctorApi {
    @GET("doctors/{doctor_id}")
    fun fetchDoctorDetails(
        @Path("doctor_id") doctorId: String,
        @Query("with_rating_percentage") withRatingPercentage: Int
    ): io.reactivex.rxjava3.core.Observable<DoctorDetails>

    /**
     * A POST with no request body, so the doctor id in the path is all it sends.
     */
    @POST("patients/favourites/{doctor_id}/toggle")
    fun toggleFavorite(@Path("doctor_id") doctorId: String): io.reactivex.rxjava3.core.Observable<BaseModel>
}
