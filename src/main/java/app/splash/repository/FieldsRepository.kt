/*
 * Exposes the patient API's fields request as a flow of Resource<Fields>, each call wrapped in an
 * anonymous ApiCall and passed through the repository's one ControlledRunner.
 */
package app.splash.repository

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.Resource
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Fields
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import javax.inject.Inject

class FieldsRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService
) {
    private val requestRunner = ControlledRunner<Flow<Resource<Fields>>>()

    suspend fun fetchData(): Flow<Resource<Fields>> = requestRunner.cancelPreviousThenRun {
        object : ApiCall<Fields>(dispatcher) {
            /**
             * Only createCall is supplied here; the dispatcher goes to the ApiCall constructor.
             */
            override suspend fun createCall() = apiInterface.fetchFields()
        }.asFlow()
    }
}
