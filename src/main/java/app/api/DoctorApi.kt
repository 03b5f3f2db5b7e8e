package app.api

import com.alsatix.doctime.diagnostic.model.BaseModel
import app.consultation2.DoctorDetails
import q00.f_2
import q00.p_2
import q00.s_2
import q00.t_2

interface DoctorApi {
    /**
     * The doctor_id placeholder in this path must match the name given on doctorId.
     */
    @f_2("doctors/{doctor_id}")
    fun fetchDoctorDetails(
        @s_2("doctor_id") doctorId: String,
        @t_2("with_rating_percentage") withRatingPercentage: Int
    ): ut.f_2<DoctorDetails>

    @p_2("patients/favourites/{doctor_id}/toggle")
    fun toggleFavorite(@s_2("doctor_id") doctorId: String): ut.f_2<BaseModel>
}
