/*
 * Opens a doctor search from a banner tap: builds a map from symptom value to symptom name from
 * local storage, then on the main thread makes the search screen from the banner's action value.
 */
package app.ecommerce.ui

import app.data.local.LocalDataRepository
import app.patient.ui.DoctorSearchFragment
import com.alsatix.doctime.models.ModelBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bannerClickCoroutine(
    fragment: EcommerceHomeFragment,
    banner: ModelBanner
) {
    val symptoms =
        mutableMapOf<String, String>()
    // Keys are the values as strings so the action value can look up its name; a repeated value
    // keeps the last name.
    LocalDataRepository(fragment.mContext!!).getAllSymptoms()
        .forEach { symptom ->
            symptoms[symptom.value.toString()] = symptom.name.toString()
        }
    // Only the screen creation and navigation are moved to the main dispatcher.
    withContext(Dispatchers.Main) {
        val doctorSearchFragment =
            DoctorSearchFragment.newInstance(
                0,
                true,
                "patient_home",
                banner.button!!.actionValue!!.toInt(),
                symptoms[banner.button?.actionValue]
            )
        fragment.addScreen(doctorSearchFragment, "S")
    }
}
