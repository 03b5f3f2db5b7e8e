/*
 * Reads visit reasons on the IO dispatcher, then maps each reason's name to its value in the
 * fragment's reasonOfVisitIds and lists the names in reasonOfVisitSpinner.
 */
package app.consultation.details

import com.alsatix.doctime.models.fields.VisitReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VisitReasonLoader(private val fragment: AwaitingInformationFragment) {

    /*SUSPEND FUNCTIONS */
    suspend fun load() {
        val reasonNames = ArrayList<String>()
        val reasons: List<VisitReason>
        withContext(Dispatchers.IO) {
            reasons = fragment.roomHelper!!.fetchAllVisitReason()
        }

        // This step runs back on the caller's dispatcher and touches the spinner.
        loadReasonsOfVisit(reasons, reasonNames)
    }

    private fun loadReasonsOfVisit(reasons: List<VisitReason>, reasonNames: ArrayList<String>) {
        reasons.forEach {
            val id = it.value!!
            val name = it.name.toString()
            // A repeated name replaces the earlier id in the map but still appears twice in the
            // list.
            fragment.reasonOfVisitIds[name] = id
            reasonNames.add(name)
        }
        fragment.binding.reasonOfVisitSpinner.setItems(reasonNames)
    }
}
