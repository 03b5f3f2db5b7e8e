/*
 * Copies each localisation emitted for the current locale into the view model's map, then posts to
 * isLoading whether the map holds any entries.
 */
package zalmetix

import android.util.Log
import com.alsatix.doctime.ehr.ui.diagnostic.ZalmeTixViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun loadLocales(viewModel: ZalmeTixViewModel, keys: ArrayList<String>) {
    viewModel.localisationStore.fetchMultipleLocale(keys, viewModel.currentLocale).collectLatest {
        // A null key or value throws and ends the collection.
        it.forEach { localisation ->
            viewModel.localisationMap[localisation.key!!] = localisation.value!!
        }

        viewModel.isLoading.postValue(viewModel.localisationMap.isNotEmpty())

        Log.d(viewModel.tag, "getLocales: ${viewModel.localisationMap["message_bitmap_null"]}")
    }
}
