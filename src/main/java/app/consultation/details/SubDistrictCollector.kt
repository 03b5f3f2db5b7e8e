/*
 * Forwards each emitted sub-district list, null included, to setUpSubDistrictAction on the main
 * thread, so that setup code can touch views.
 */
package app.consultation.details

import com.alsatix.doctime.models.fields.SubDistrict
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class SubDistrictCollector(private val fragment: AwaitingInformationFragment) : FlowCollector<List<SubDistrict>?> {
    override suspend fun emit(value: List<SubDistrict>?) {
        withContext(Dispatchers.Main) { setUpSubDistrictAction(fragment, value) }
    }
}
