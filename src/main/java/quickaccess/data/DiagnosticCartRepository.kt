/*
 * Sends investigation references to the diagnostic cart endpoint and returns the reply as a flow
 * of Resource values. Each request is built as an anonymous ApiCall around the Retrofit flow, and
 * is handed to the cancelPreviousThenRun method of a runner that all calls share.
 */
package quickaccess.data

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DiagnosticCartRepository(val dispatcher: CoroutineDispatcher, private val apiInterface: QuickAccessApi) {

    /**
     * This runner belongs to the repository instance, so every addToCart call on the same
     * repository goes through it.
     */
    private val queue = ControlledRunner<Flow<Resource<ModelDiagnosticCartItemsResponse>>>()

    suspend fun addToCart(params: Array<String>): Flow<Resource<ModelDiagnosticCartItemsResponse>> {
        return queue.cancelPreviousThenRun {
            object :
                ApiCall<ModelDiagnosticCartItemsResponse>(dispatcher = dispatcher) {
                /**
                 * createCall only supplies the Retrofit flow. The object's asFlow result is what
                 * the runner returns.
                 */
                override suspend fun createCall(): Flow<ApiResponse<ModelDiagnosticCartItemsResponse>> =
                    apiInterface.addToCart(investigationRefs = params)
            }.asFlow()
        }
    }

}
