/*
 * Collects UI events from the view model and passes each one to a UiNavigateEventHandler.
 * collectLatest cancels handling that is still suspended when a newer event arrives.
 */
package com.alsatix.doctime.ui.activities

import kotlinx.coroutines.flow.collectLatest

class UiNavigateCollector(
    private val activity: PatientActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.uiNavigate.collectLatest(UiNavigateEventHandler(activity)::invoke)
    }
}
