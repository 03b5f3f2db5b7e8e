/*
 * Reads all relationships from local storage as a cold Flow that emits one list each time it is
 * collected, with the read moved onto Dispatchers.IO by flowOn.
 */
package bmicalculator.repository

import javax.inject.Inject
import app.data.local.LocalDataRepository
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RelationshipsRepository @Inject constructor(private val roomHelper: LocalDataRepository) {

    fun fetchRelationships(): Flow<List<Relationship>> {
        return flow {
            emit(roomHelper.fetchAllRelationship())
        }.flowOn(Dispatchers.IO)
    }
}
