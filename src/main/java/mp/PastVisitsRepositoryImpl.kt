/*
 * Supplies past visits as paged data and sends a request to rejoin a queue. fetchVisits builds a
 * Pager over PastConsultationsDataSource and moves its flow onto the injected dispatcher.
 * rejoinQueue wraps the video call API in an ApiCall run through jobRunner and returns a Resource
 * flow.
 */
package mp

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.networking.retrofit_latest.api.ApiVideoCall
import repository.PastVisitsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import network.api.PatientApiService
import patient.pastconsultations.PastConsultationsDataSource
import javax.inject.Inject

/**
 * Repository Layer
 *
 * @property dispatcher for which type of thread execution needed
 * @property apiInterface Connect to the API for network call
 * @property videoCallAPi Connect to the API for video call
 **/

class PastVisitsRepositoryImpl @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService,
    val videoCallAPi: ApiVideoCall,
    ) : PastVisitsRepository {
    /**
     * Used only by rejoinQueue, since the paged fetch does not go through it.
     */
    private val jobRunner = ControlledRunner<Flow<Resource<BaseModel>>>()
    override suspend fun fetchVisits(personId: String): Flow<PagingData<ModelVisit>>  =
        Pager(PagingConfig(pageSize = 20), null) {
            // The Pager calls this factory for each new paging generation, so every refresh gets a
            // fresh data source for the same personId.
            PastConsultationsDataSource(apiInterface, personId)
        }.flow.flowOn(dispatcher)
    override suspend fun rejoinQueue(id: String): Flow<Resource<BaseModel>> {
        return jobRunner.cancelPreviousThenRun {
            object: ApiCall<BaseModel>(dispatcher){
                override suspend fun createCall(): Flow<ApiResponse<BaseModel>> {
                    return videoCallAPi.rejoinToQueueFlow(id)
                }
            }.asFlow()
        }
    }
}
