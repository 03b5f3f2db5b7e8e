/*
 * Attaches AddToCartObserver to the view model's add-to-cart LiveData, scoped to the activity's
 * lifecycle.
 */
package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Observer

class AddToCartObserverCoroutine(private val activity: PatientActivity) {

    fun run() {
        activity.viewModel().observeAddToCart().observe(activity, Observer(AddToCartObserver(activity)))
    }
}
