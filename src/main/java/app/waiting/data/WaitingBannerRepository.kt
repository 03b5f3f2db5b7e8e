/*
 * Loads banners of the given banner_type as a Flow of Resource. It builds an ApiCall around
 * fetchBanners on the injected dispatcher and runs it through the repository's single fetchRunner,
 * so all fetchData calls share that runner.
 */
package app.waiting.data

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.Resource
import com.alsatix.doctime.models.ModelBannerListResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import javax.inject.Inject

class WaitingBannerRepository @Inject constructor(val dispatcher: CoroutineDispatcher, val apiInterface: PatientApiService) {
    private val fetchRunner : ControlledRunner<Flow<Resource<ModelBannerListResponse>>> = ControlledRunner()

    suspend fun fetchData(banner_type: String) = fetchRunner.cancelPreviousThenRun {
        object : ApiCall<ModelBannerListResponse>(dispatcher) {
            override suspend fun createCall() = apiInterface.fetchBanners(banner_type)
        }.asFlow()
    }
}
