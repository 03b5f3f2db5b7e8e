/*
 * Hands each value of the view model's quick-access flow to a QuickAccessVisitCollector,
 * suspending while collection runs.
 */
package com.alsatix.doctime.ui.activities

class QuickAccessSheetObserver(private val activity: PatientActivity) {
    suspend fun observe() {
        activity.getViewModel().showQuickAccessBottomSheet.collect(QuickAccessVisitCollector(activity))
    }
}
