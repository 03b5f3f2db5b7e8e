/*
 * Collects navigation tags from the view model and passes each one to a NavigateEventHandler.
 */
package com.alsatix.doctime.ui.activities

import kotlinx.coroutines.flow.collectLatest

class NavigateCollector(
    private val activity: PatientActivity
) {
    suspend operator fun invoke() {
        // collectLatest cancels a handler that is still suspended when a newer tag arrives.
        activity.viewModel.navigate.collectLatest(NavigateEventHandler(activity)::invoke)
    }
}
