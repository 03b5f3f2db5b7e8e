/*
 * Contract for a person's visits as paged data, and for rejoining a queue by id with a Resource
 * reply.
 */
package repository

import androidx.paging.PagingData
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelVisit
import kotlinx.coroutines.flow.Flow

interface PastVisitsRepository {
    suspend fun fetchVisits(personId: String): Flow<PagingData<ModelVisit>>
    suspend fun rejoinQueue(id: String): Flow<Resource<BaseModel>>
}
