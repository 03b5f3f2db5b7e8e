/*
 * Collects locale entries for the given keys into the view model's localisationMap. After each
 * emitted list it posts whether the map holds any entry. Entries add to the map or overwrite it
 * and are never removed; a null key or value throws.
 */
package app.ehr.dashboard

import android.util.Log
import com.alsatix.doctime.ehr.ui.dashboard.EHRDashboardViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun EHRDashboardViewModel.fetchLocales(localeKeys: ArrayList<String>) {
    this.relationResolver.fetchMultipleLocale(localeKeys, this.locale).collectLatest { list->
        list.forEach {localisation->
            this.localisationMap[localisation.key!!] = localisation.value!!
        }
        this.localisationFetching.postValue(this.localisationMap.isNotEmpty())
        Log.d(this.TAG, "getLocales: ${this.localisationMap["message_bitmap_null"]}")
    }
}
