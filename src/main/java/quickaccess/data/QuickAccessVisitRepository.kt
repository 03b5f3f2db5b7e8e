/*
 * Fetches quick-access visits for a location and a visit count, and returns a flow of Resource
 * values. The dispatcher and the API are supplied through the injected constructor. Each fetch is
 * wrapped in an anonymous ApiCall and is passed to cancelPreviousThenRun on a runner that the
 * repository keeps.
 */
package quickaccess.data

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessParams
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.ResponseQuickAccessVisit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class QuickAccessVisitRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: QuickAccessApi
) {

    /**
     * One runner per instance is shared by every fetchQuickAccessVisit call on this repository.
     */
    private val queue = ControlledRunner<Flow<Resource<ResponseQuickAccessVisit>>>()

    suspend fun fetchQuickAccessVisit(params: QuickAccessParams): Flow<Resource<ResponseQuickAccessVisit>> {
        return queue.cancelPreviousThenRun {
            object :
                ApiCall<ResponseQuickAccessVisit>(dispatcher = dispatcher) {
                /**
                 * Unpacks QuickAccessParams field by field into the three query parameters. The
                 * injected dispatcher is handed to ApiCall.
                 */
                override suspend fun createCall(): Flow<ApiResponse<ResponseQuickAccessVisit>> =
                    apiInterface.fetchQuickAccessVisit(
                        lattitude = params.lattitude,
                        longitude = params.longitude,
                        numberOfVisit = params.numberOfVisit
                    )
            }.asFlow()
        }
    }

}
