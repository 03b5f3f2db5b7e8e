package app.network.response

import app.network.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * One request: createCall gives the service's ApiResponse flow and asFlow turns it into the
 * Resource flow the repositories return, loading first, run on the given dispatcher.
 */
abstract class ApiCall<T>(private val dispatcher: CoroutineDispatcher) {

    fun asFlow(): Flow<Resource<T>> = flow {
        emit(Resource.loading())
        createCall().collect { response ->
            when (response) {
                is ApiSuccessResponse -> emit(Resource.success(response.body, null))
                is ApiErrorResponse -> emit(Resource.Error(null, response.errorMessage))
                else -> emit(Resource.success(null, null))
            }
        }
    }.flowOn(dispatcher)

    abstract suspend fun createCall(): Flow<ApiResponse<T>>
}
