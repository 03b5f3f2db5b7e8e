/*
 * Each fetchData builds a new AgreeLegalsCall from this repository, the payload and the injected
 * dispatcher, and returns the Resource flow that asFlow produces.
 */
package app.dialogs2

import app.lifecycle.ControlledRunner
import app.network.Resource
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsPayload
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import javax.inject.Inject

class AgreeLegalsRepository @Inject constructor(val dispatcher: CoroutineDispatcher, val apiInterface: PatientApiService) {

    /**
     * There is one runner per repository instance, so every fetchData call on it goes through this
     * same runner.
     */
    private val singleRunner = ControlledRunner<Flow<Resource<AgreeLegalsResponse>>>()

    suspend fun fetchData(payload: AgreeLegalsPayload): Flow<Resource<AgreeLegalsResponse>> =
        singleRunner.cancelPreviousThenRun {
            AgreeLegalsCall(this, payload, dispatcher).asFlow()
        }
}
