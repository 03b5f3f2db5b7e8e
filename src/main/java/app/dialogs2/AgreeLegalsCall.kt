/*
 * Adapts one agree-legals request to the ApiCall base, which gets the dispatcher and calls
 * createCall for the response flow.
 */
package app.dialogs2

import app.network.response.ApiCall
import app.network.response.ApiResponse
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsPayload
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AgreeLegalsCall(
    private val repo: AgreeLegalsRepository,
    private val payload: AgreeLegalsPayload,
    dispatcher: CoroutineDispatcher,
) : ApiCall<AgreeLegalsResponse>(dispatcher) {
    override suspend fun createCall(): Flow<ApiResponse<AgreeLegalsResponse>> {
        // The service is read from the repository's public field, so each call needs its
        // repository.
        return repo.apiInterface.agreeLegals(payload)
    }
}
