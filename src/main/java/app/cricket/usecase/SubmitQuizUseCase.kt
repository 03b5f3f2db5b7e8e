/*
 * Injected use case that passes a quiz answer straight to the repository's submitQuiz and returns
 * the resulting Resource flow without changing it.
 */
package app.cricket.usecase

import app.cricket.CricketScoreRepository
import app.network.Resource
import com.alsatix.doctime.models.QuizSubmissionResponse
import com.alsatix.doctime.ui.fragments.cricket.QuizAnswer
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SubmitQuizUseCase @Inject constructor(private val repository: CricketScoreRepository) {
    suspend operator fun invoke(answer: QuizAnswer): Flow<Resource<QuizSubmissionResponse>> =
        repository.submitQuiz(answer)
}
