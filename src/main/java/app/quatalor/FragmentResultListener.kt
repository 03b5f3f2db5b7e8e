package app.quatalor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the fragment result: stores whether a new location was added and reloads the user address.
 */
internal class FragmentResultListener(
  private val fragment: QuataLorFragment
) : (String, Bundle) -> Unit {
  
  override fun invoke(_resultKey: String, _bundle: Bundle) {
    // A missing key counts as false.
    val isNewLocationAdded = _bundle.getBoolean("isNewLocationAdded", false)
    fragment.isNewLocationAdded = isNewLocationAdded
    // The reload runs off the main thread in its own scope, not the fragment's lifecycle scope.
    CoroutineScope(Dispatchers.IO).launch { fragment.getUserAddress("initFragmentResultListener") }
  }
}
