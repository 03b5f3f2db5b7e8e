/*
 * Retrofit endpoints for the cricket screens: GETs for the live score and the match schedule, and
 * a POST whose body is a quiz answer. Each result is a Flow of ApiResponse, so the Retrofit
 * instance needs a call adapter that produces Flows.
 */
package app.cricket

import app.network.response.ApiResponse
import com.alsatix.doctime.models.CricketScore
import com.alsatix.doctime.models.QuizSubmissionResponse
import com.alsatix.doctime.models.UpcomingMatchSchedule
import com.alsatix.doctime.ui.fragments.cricket.QuizAnswer
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CricketApiInterface {

    @GET("cricket/live-score")
    fun fetchCricketScore(): Flow<ApiResponse<CricketScore>>

    @GET("cricket/schedules")
    fun fetchMatchSchedule(): Flow<ApiResponse<UpcomingMatchSchedule>>

    @POST("cricket/quiz")
    fun submitCricketQuiz(@Body answer: QuizAnswer): Flow<ApiResponse<QuizSubmissionResponse>>
}
