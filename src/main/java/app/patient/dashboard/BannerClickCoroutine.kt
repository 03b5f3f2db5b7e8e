/*
 * Handles a banner tap. It builds a lookup of symptom names from local storage, then on the main
 * thread opens a doctor search screen for the banner's action value.
 */
package app.patient.dashboard

import app.patient.ui.DoctorSearchFragment
import app.data.local.LocalDataRepository
import com.alsatix.doctime.models.ModelBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerClickCoroutine(private val owner: SimpleHomeFragment, private val banner: ModelBanner) {

    suspend fun run() {
        val symptomMap = mutableMapOf<String, String>()
        val symptoms = owner.mContext!!.let {
            LocalDataRepository(it).getAllSymptoms()
        }
        symptoms.forEach { symptom ->
            val value = symptom.value.toString()
            val name = symptom.name.toString()
            // Symptoms sharing a value overwrite earlier ones, so the last name wins.
            symptomMap[value] = name
        }

        withContext(Dispatchers.Main) {
            // actionValue must be a decimal integer string, or toInt throws. For "12", the search
            // gets 12 and the name stored under "12", or null if none.
            val actionValue = banner.button.actionValue.toInt()
            val doctorSearchFragment =
                DoctorSearchFragment.newInstance(
                    0, true, "patient_home", actionValue, symptomMap[banner.button.actionValue]
                )
            owner.addScreen(doctorSearchFragment, "S")
        }
    }
}
