/*
 * Reacts to a labs request. An empty list opens the no-labs sheet, a list holding the selected lab
 * may update the selected address, and any other list opens the change-labs sheet. Loading shows
 * the dialog, and statuses 1, 3 and 4 close it.
 */
package app.quatalor

import androidx.lifecycle.lifecycleScope
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.util.Log

/**
 * Observes the labs response and checks whether the selected lab is still available.
 */
internal class LabsObserver(
  private val fragment: QuataLorFragment
) : (Resource<ModelLabsResponse>) -> Unit {
  
  override fun invoke(resource: Resource<ModelLabsResponse>) {
    // 0: data arrived, 2: loading, 1/3/4: the request ended without data
    when (resource.status.ordinal) {
      0 -> {
        with(fragment) {
          dismissDialog()
          // A null lab list only closes the dialog.
          if (resource.data?.lab != null) {
            if (resource.data?.lab?.isEmpty() == true) {
              showBottomSheetNoLabsFound()
            } else {
              if (isSelectedLabFound(resource.data?.lab!!)) {
                val address = selectedAddress
                // Skipped when a new location was just added or no address is selected.
                if (!isNewLocationAdded && address != null) {
                  updateAddress(address)
                }
              } else {
                lifecycleScope.launch(Dispatchers.IO) { showBottomSheetChangeLabs("observeLabs") }
              }
            }
            // Clearing lab makes a later delivery of this same response skip every branch.
            resource.data?.lab = null
          }
        }
      }
      
      2 -> fragment.showLoadingDialog()
      
      1, 3, 4 -> {
        fragment.apply {
          dismissDialog()
          Log.d(TAG, "observeLabs: error : " + resource.message)
        }
      }
    }
  }
}
