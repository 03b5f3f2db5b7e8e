package app.consultation.details

import com.alsatix.doctime.models.fields.SubDistrict
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class SubDistrictCollector(private val patientInfo: PatientInfoDialogFragment) :
    FlowCollector<List<SubDistrict>?> {
    override suspend fun emit(it: List<SubDistrict>?) {
        // Null lists are ignored; non-null lists, even empty, reach setUpSubDistrict on the main
        // thread.
        withContext(Dispatchers.Main) {
            it?.let { subDistricts ->
                patientInfo.setUpSubDistrict(subDistricts)
            }
        }
    }
}
