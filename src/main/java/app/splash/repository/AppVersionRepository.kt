/*
 * Builds a flow of Resource-wrapped AppVersion results by wrapping the patient API's
 * fetchAppVersion call in an anonymous ApiCall on the injected dispatcher.
 */
package app.splash.repository

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.Resource
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.AppVersion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import javax.inject.Inject

class AppVersionRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService
) {
    /**
     * A single runner per repository instance, so every fetchAppVersion call goes through
     * cancelPreviousThenRun on the same object.
     */
    private val requestRunner = ControlledRunner<Flow<Resource<AppVersion>>>()
    suspend fun fetchAppVersion(): Flow<Resource<AppVersion>> = requestRunner.cancelPreviousThenRun {
        object : ApiCall<AppVersion>(dispatcher) {
            override suspend fun createCall() = apiInterface.fetchAppVersion()
        }.asFlow()
    }
}
