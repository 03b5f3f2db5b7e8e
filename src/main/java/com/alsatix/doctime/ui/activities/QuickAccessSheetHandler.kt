/*
 * Opens the activity's quick-access bottom sheet for one visit data item; the collector in this
 * package calls it on the main dispatcher.
 */
package com.alsatix.doctime.ui.activities

import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessVisitData

class QuickAccessSheetHandler(
    private val activity: PatientActivity,
    private val data: QuickAccessVisitData
) {
    suspend operator fun invoke() {
        activity.showQuickAccessBottomSheetFragment(data)
    }
}
