/*
 * Reads the symptoms of one type from the local database, maps them to ModelSymptom and emits the
 * whole list once for each collection.
 */
package app.symptoms2

import app.data.local.LocalDataRepository
import com.alsatix.doctime.models.ModelSymptom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class SymptomsRepository @Inject constructor(val roomHelper: LocalDataRepository) {

    fun getSymptoms(type: Int): Flow<List<ModelSymptom>> {
        return flow<List<ModelSymptom>> {
            val loadedFromDB = roomHelper.getAllSymptoms(type);
            val symptomList = loadedFromDB.map {
                // When icon or its src is null, the third argument becomes the text "null", not a
                // null value.
                ModelSymptom(it.name.toString(), it.value.toString(), it.icon?.src.toString(), it.isVisible)
            }
            emit(symptomList)
        }.flowOn(Dispatchers.IO)
    }
}
