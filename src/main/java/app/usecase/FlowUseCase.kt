/*
 * Base for use cases that return a Resource flow: invoke runs the subclass's execute flow on the
 * given dispatcher and turns any upstream exception into a single Resource.error emission.
 */
package app.usecase

import app.network.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in Parameters, out R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: Parameters): Flow<Resource<R>> {
        return execute(parameters)
            .catch { emit(Resource.error(Exception(it))) }
            .flowOn(coroutineDispatcher)
    }

    abstract suspend fun execute(input: Parameters): Flow<Resource<R>>
}
