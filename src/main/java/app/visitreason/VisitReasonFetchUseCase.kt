/*
 * Exposes the stored visit-reason names as a cold flow that queries the repository on the IO
 * dispatcher each time it is collected.
 */
package app.visitreason

import app.data.local.LocalDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class VisitReasonFetchUseCase @Inject constructor(private val roomHelper: LocalDataRepository) {

    operator fun invoke(): Flow<ArrayList<String>?> {

        return flow {
            // Emits null, instead of throwing, when the result is not an ArrayList.
            emit(roomHelper.fetchAllVisitReasonName() as? ArrayList<String>)
        }.flowOn(Dispatchers.IO)
    }
}
