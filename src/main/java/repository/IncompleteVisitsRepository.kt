/*
 * Contract for fetching incomplete visits: a suspend call returning a flow of Resource-wrapped
 * results.
 */
package repository

import app.network.Resource
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisits
import kotlinx.coroutines.flow.Flow

interface IncompleteVisitsRepository {
    suspend fun fetchIncompleteVisits(): Flow<Resource<IncompleteVisits>>
}
