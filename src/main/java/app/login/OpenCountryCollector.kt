/*
 * Opens the country selection dialog on the fragment's child fragment manager whenever
 * openCountrySelection emits, subject to a check on the held social login fragment.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector
import login.CountrySelectionDialogFragment

class OpenCountryCollector(private val outer: AuthenticationFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Only when the held fragment exists and is not added
        if (outer.socialLoginFragment?.isAdded == false) {
            // A new dialog instance is created for each signal and shown under a fixed tag.
            CountrySelectionDialogFragment.newInstance().show(
                outer.childFragmentManager,
                "CountrySelectionDialogFragment"
            )
        }
    }
}
