/*
 * Wraps two patient API requests as flows of Resource results built from anonymous ApiCall
 * objects: fetching localizations and updating the chosen language. Each request kind has its own
 * ControlledRunner, so fetch and update calls go through separate runners and never share one.
 */
package app.splash.repository

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Localization
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import javax.inject.Inject

class LocalizationRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService
) {
    private val fetchRunner = ControlledRunner<Flow<Resource<Localization>>>()
    /**
     * Kept apart from fetchRunner, so running an update goes through a different runner than
     * fetching localizations.
     */
    private val updateRunner = ControlledRunner<Flow<Resource<BaseModel>>>()

    suspend fun fetchData(): Flow<Resource<Localization>> = fetchRunner.cancelPreviousThenRun {
        object : ApiCall<Localization>(dispatcher) {
            override suspend fun createCall() = apiInterface.fetchLocalizations()
        }.asFlow()
    }


    suspend fun updateLocalisation(language: String) = updateRunner.cancelPreviousThenRun {
        object : ApiCall<BaseModel>(dispatcher) {
            /**
             * The anonymous object captures language, which is passed unchanged to
             * updateLocalisation on the API.
             */
            override suspend fun createCall() = apiInterface.updateLocalisation(language)
        }.asFlow()
    }
}
