package app.api

import com.alsatix.doctime.doctorprofile.domain.model.ModelReviewResponse
import q00.f_2
import q00.s_2
import q00.t_2
import ut.j_2

interface DoctorReviewApi {
    /**
     * pageNumber is nullable; doctor_id must match the path placeholder.
     */
    @f_2("patients/reviews/{doctor_id}")
    fun fetchZenriRa(
        @s_2("doctor_id") doctorId: String,
        @t_2("page") pageNumber: Int?
    ): j_2<ModelReviewResponse>
}
