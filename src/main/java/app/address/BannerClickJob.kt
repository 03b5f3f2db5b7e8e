/*
 * Opens an online-doctor search for a banner's symptom. It first maps stored symptom values to
 * their names on the caller's dispatcher, then pushes the search screen on Main.
 */
package app.address

import app.data.local.LocalDataRepository
import app.patient.ui.DoctorSearchFragment
import com.alsatix.doctime.models.ModelBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerClickJob(
    private val fragment: DiagnosticHomeFragment,
    private val banner: ModelBanner
) {

    suspend fun execute() {
        val symptomMap = mutableMapOf<String, String>()
        LocalDataRepository(fragment.mContext!!).getAllSymptoms().forEach { s ->
            symptomMap[s?.value.toString()] = s?.name.toString()
        }
        withContext(Dispatchers.Main) {
            val df = DoctorSearchFragment.newInstance(
                0,
                onlineDoctors = true,
                source = "patient_home",
                symptomId = banner.button!!.actionValue!!.toInt(),
                symptom = symptomMap[banner.button?.actionValue]
            )
            fragment.addScreen(df, "S")
        }
    }
}
