/*
 * Injected use case that returns the repository's current-score flow as it is; the Unit parameter
 * carries nothing and is never read.
 */
package app.cricket.usecase

import app.cricket.CricketScoreRepository
import app.network.Resource
import com.alsatix.doctime.models.CricketScore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CricketScoreUseCase @Inject constructor(private val repository: CricketScoreRepository) {
    suspend operator fun invoke(params: Unit): Flow<Resource<CricketScore>> =
        repository.fetchCurrentScore()
}
