package app.quatalor

import androidx.lifecycle.lifecycleScope
import app.network.Resource
import com.alsatix.doctime.models.address.ModelAddressesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observes the user address list: fills the fragment's addresses and saves them to the local database.
 */
internal class AddressListObserver(
  private val fragment: QuataLorFragment
) : (Resource<ModelAddressesResponse>) -> Unit {
  
  override fun invoke(resource: Resource<ModelAddressesResponse>) {
    // 0: data arrived, 2: loading; the other states only close the dialog
    when (resource.status.ordinal) {
      0 -> {
        with(fragment) {
          dismissDialog()
          // A null or empty list shows no address and leaves the held addresses untouched.
          if (resource.data?.addresses.isNullOrEmpty()) {
            showAddress(null)
          } else {
            // The held list is replaced, not appended to. If addresses is null, nothing is held in
            // memory but the list is still saved.
            addresses?.clear()
            addresses?.addAll(resource.data?.addresses!!)
            // keep the list, the response is cleared below before the coroutine runs
            val receivedAddresses = resource.data?.addresses
            lifecycleScope.launch(Dispatchers.IO) {
              getAddressCommonViewModel().saveAddressListToLocaleDb(receivedAddresses!!)
            }
            // If this resource is handled again, it takes the empty branch and shows no address.
            resource.data?.addresses = null
          }
        }
      }
      
      1 -> fragment.dismissDialog()
      
      2 -> fragment.showLoadingDialog()
      
      3 -> fragment.dismissDialog()
      
      4 -> fragment.dismissDialog()
    }
  }
}
