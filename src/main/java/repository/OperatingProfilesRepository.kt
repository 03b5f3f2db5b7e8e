/*
 * Contract for fetching operating profiles; callers suspend to get a flow of Resource-wrapped
 * results.
 */
package repository

import app.network.Resource
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfiles
import kotlinx.coroutines.flow.Flow

interface OperatingProfilesRepository {
    suspend fun fetchOperatingProfiles(): Flow<Resource<OperatingProfiles>>
}
