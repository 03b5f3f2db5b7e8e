/*
 * Responds to a notification tap by opening a doctor search filtered to one symptom. It looks up
 * that symptom's display name in the local symptom table before building the screen.
 */
package app.activity.handlers

import app.data.local.LocalDataRepository
import app.patient.ui.DoctorSearchFragment
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRedirectContinuation(
    private val activity: PatientActivity, private val symptomId: String
) {
    suspend fun invokeNotificationClickRedirection() {
        val map = LinkedHashMap<String, String>()
        val allSymptoms =  LocalDataRepository(activity.applicationContext).getAllSymptoms()
        // Keys are symptom values as strings so that symptomId can index the map. An id that is
        // missing from the table passes a null name.
        allSymptoms.forEach { map.put("${it.value}", "${it.name}") }
        withContext(Dispatchers.Main) {
            // A symptomId that is not numeric makes toInt() throw before the fragment is added.
            activity.addFragment(
                DoctorSearchFragment.newInstance(
                    -1,
                    true,
                    "symptoms",
                    symptomId.toInt(),
                    map[symptomId]
                ), "S"
            )
        }
    }
}
