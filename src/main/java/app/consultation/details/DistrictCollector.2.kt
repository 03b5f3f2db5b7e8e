package app.consultation.details

import com.alsatix.doctime.models.fields.District
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class DistrictCollector(private val patientInfo: PatientInfoDialogFragment) :
    FlowCollector<List<District>?> {
    override suspend fun emit(it: List<District>?) {
        // Null lists are ignored; non-null lists, even empty, reach setUpDistrict on the main
        // thread.
        withContext(Dispatchers.Main) {
            it?.let { districts ->
                patientInfo.setUpDistrict(districts)
            }
        }
    }
}
