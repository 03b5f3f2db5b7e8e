/*
 * Fetches legal texts for a given language from the patient API as a flow of Resource<Legals>,
 * built from an anonymous ApiCall inside the repository's ControlledRunner.
 */
package app.splash.repository

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.Resource
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Legals
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import javax.inject.Inject

class LegalsRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService
) {

    private val requestRunner = ControlledRunner<Flow<Resource<Legals>>>()

    suspend fun fetchLegals(lang: String): Flow<Resource<Legals>> = requestRunner.cancelPreviousThenRun {
        object : ApiCall<Legals>(dispatcher) {
            /**
             * The anonymous object captures lang, so the API request uses the value passed to this
             * particular fetchLegals call.
             */
            override suspend fun createCall() = apiInterface.fetchLegals(lang)
        }.asFlow()
    }
}
