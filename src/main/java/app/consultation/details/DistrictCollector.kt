/*
 * Forwards each district list to the fragment on the main dispatcher; a null emission leads to no
 * fragment call.
 */
package app.consultation.details

import com.alsatix.doctime.models.fields.District
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DistrictCollector(private
val consultationFragment: AwaitingInformationFragment
) : FlowCollector<List<District>?> {

    override suspend fun emit(value: List<District>?) {
        // The switch to the main dispatcher happens before the null check, so it happens even for
        // a null list.
        withContext(Dispatchers.Main) {
            value?.let { consultationFragment.setUpDistrict(it) }
        }
    }
}
