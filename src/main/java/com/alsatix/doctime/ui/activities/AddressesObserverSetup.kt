/*
 * Attaches an AddressesObserver to the view model's address LiveData, with the activity as
 * lifecycle owner.
 */
package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Observer

class AddressesObserverSetup(
    private val activity: PatientActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.observeAddresses().observe(activity, Observer(AddressesObserver(activity)))
    }
}
