/*
 * Shows each emitted quick-access visit item by switching to the main dispatcher and calling
 * QuickAccessSheetHandler, so the sheet is opened on the UI thread whatever dispatcher the flow
 * emits on.
 */
package com.alsatix.doctime.ui.activities

import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessVisitData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class QuickAccessVisitCollector(
    private val activity: PatientActivity
) : FlowCollector<QuickAccessVisitData> {
    override suspend fun emit(value: QuickAccessVisitData) {
        // emit suspends until the sheet call returns, so the upstream flow waits before sending
        // its next item.
        withContext(Dispatchers.Main) {
            QuickAccessSheetHandler(activity, value).invoke()
        }
    }
}
