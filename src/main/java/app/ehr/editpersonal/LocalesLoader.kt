/*
 * Collects localized strings for the given keys in the view model's locale into localisationMap,
 * then posts whether the map holds any entries.
 */
package app.ehr.editpersonal

import android.util.Log
import com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun EditPatientInfoViewModel.loadLocales(locales: ArrayList<String>) {
    // Entries from every emission accumulate in the map, and a null key or value throws.
    helper.fetchMultipleLocale(locales, locale).collectLatest {
        it.forEach { localization ->
            localisationMap[localization.key!!] = localization.value!!
        }
        localisationFetchingStatus.postValue(!localisationMap.isNullOrEmpty())
        Log.d(tag, "getLocales: ${localisationMap["message_bitmap_null"]}")
    }
}
