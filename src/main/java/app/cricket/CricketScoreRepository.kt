/*
 * Fetches cricket scores and the match schedule and submits quiz answers through the API service.
 * Each operation wraps its service call in an ApiCall on the injected dispatcher and returns that
 * call's Flow of Resource. Each one builds its flow through its own ControlledRunner, so the three
 * kinds of request never share a runner.
 */
package app.cricket

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.Resource
import com.alsatix.doctime.models.CricketScore
import com.alsatix.doctime.models.QuizSubmissionResponse
import com.alsatix.doctime.models.UpcomingMatchSchedule
import com.alsatix.doctime.ui.fragments.cricket.QuizAnswer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CricketScoreRepository @Inject constructor(
    private val apiService: CricketApiInterface,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * One runner per request kind, and each is used by exactly one method below.
     */
    private val scheduleState = ControlledRunner<Flow<Resource<UpcomingMatchSchedule>>>()
    private val scoreState = ControlledRunner<Flow<Resource<CricketScore>>>()
    private val quizState = ControlledRunner<Flow<Resource<QuizSubmissionResponse>>>()

    suspend fun fetchCurrentScore(): Flow<Resource<CricketScore>> =
        scoreState.cancelPreviousThenRun {
            object : ApiCall<CricketScore>(dispatcher) {
                override suspend fun createCall() = apiService.fetchCricketScore()
            }.asFlow()
        }

    suspend fun fetchMatchSchedule(): Flow<Resource<UpcomingMatchSchedule>> =
        scheduleState.cancelPreviousThenRun {
            object : ApiCall<UpcomingMatchSchedule>(dispatcher) {
                override suspend fun createCall() = apiService.fetchMatchSchedule()
            }.asFlow()
        }

    suspend fun submitQuiz(answer: QuizAnswer): Flow<Resource<QuizSubmissionResponse>> =
        quizState.cancelPreviousThenRun {
            object : ApiCall<QuizSubmissionResponse>(dispatcher) {
                /**
                 * The answer is passed to the service unchanged.
                 */
                override suspend fun createCall() = apiService.submitCricketQuiz(answer)
            }.asFlow()
        }

}
