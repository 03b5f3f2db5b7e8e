/*
 * Handles each add-to-cart result by its status ordinal. It shows or dismisses the activity's
 * progress dialog, opens the diagnostic screen when the cart response holds items, and otherwise
 * restarts the patient activity. Because it implements a plain function type,
 * AddToCartObserverCoroutine can wrap it in a LiveData Observer.
 */
package com.alsatix.doctime.ui.activities

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse
import navigation.NavigationSource
import app.network.Resource

class AddToCartObserver(private val activity: PatientActivity) : (Resource<ModelDiagnosticCartItemsResponse>) -> Unit {

    override fun invoke(resource: Resource<ModelDiagnosticCartItemsResponse>) {
        when (resource.status.ordinal) {
            0 -> {
                activity.dismissDialog()
                val items = resource.data?.items
                // A null or empty item list still closes the dialog but opens nothing, so the user
                // stays on the current screen.
                if (!items.isNullOrEmpty()) {
                    DiagnosticActivity.newInstance(NavigationSource.DIAGNOSTIC_TEST_FROM_DYNAMIC_LINK, activity)
                }
            }
            2 -> activity.progressDialog?.show()
            // Statuses 1 and 3 send the user back to the dashboard.
            1, 3 -> {
                activity.dismissDialog()
                activity.invokeActivityAndFinish(PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "N")
            }
        }
    }
}
