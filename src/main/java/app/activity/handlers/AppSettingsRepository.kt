/*
 * Exposes the locally stored app settings as a cold Flow that emits one possibly null value each
 * time it is collected.
 */
package app.activity.handlers

import app.data.local.LocalDataRepository
import com.alsatix.doctime.models.fields.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class AppSettingsRepository @Inject constructor(private val roomHelper: LocalDataRepository) {
    /**
     * flowOn runs the read on the IO dispatcher.
     */
    fun getAppSettings(): Flow<AppSettings?> = flow<AppSettings?> {
        emit(roomHelper.getAppSettings())
    }.flowOn(Dispatchers.IO)
}
