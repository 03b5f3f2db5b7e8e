/*
 * Routes fragment results by the bundle's "key" string. "get" requests location permission and
 * "add" opens the add-location screen under tag "FAL". Missing or other keys are ignored.
 */
package app.address

import addlocation.AddLocationFragment
import android.os.Bundle

class ResultListener(
    private val fragment: DiagnosticHomeFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (bundle.getString("key")) {
            "get" -> {
                fragment.getLocationPermission()
            }

            "add" -> {
                fragment.addScreen(
                    AddLocationFragment.newInstance(
                        isAddress = true,
                        route = "d_home"
                    ), "FAL"
                )
            }
        }
    }
}
