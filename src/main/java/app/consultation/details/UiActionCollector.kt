/*
 * Reacts to UI actions from the view model by closing the loading dialog. For the two proceed
 * actions it then submits the visit.
 */
package app.consultation.details

import kotlinx.coroutines.flow.collectLatest

suspend fun uiActionCollector(consultationFragment: AwaitingInformationFragment) {
    // With collectLatest, a new action cancels any handler still running for the previous one.
    // Null or unmatched actions fall to the empty else branch.
    consultationFragment.viewModel.uiAction.collectLatest { action:InjectionScope? ->
        when(action){

            is InjectionScope.IconClick -> {
                // A missing dialog makes this dismissal a no-op rather than an error.
                consultationFragment.loadingDialog4?.dismiss()
            }
            is InjectionScope.ProceedWithVoiceNote -> {
                consultationFragment.loadingDialog4?.dismiss()
                // Only ProceedWithVoiceNote ends the recording before submitting; Submit skips that
                // step.
                consultationFragment.finishVoiceRecording()
                consultationFragment.submitVisit()
            }
            is InjectionScope.ProceedWithoutVoiceNote -> {
                consultationFragment.loadingDialog4?.dismiss()
                consultationFragment.submitVisit()
            }
            else -> {}
        }
    }
}
