package app.consultation.details

import android.os.Bundle
import android.view.View
import app.databinding.PurchaseDetailsBinding
import app.resources2.LayoutIds
import app.ui.base.BaseBindingDialogFragment

/**
 * Asked on submit while a voice note is being recorded: proceed with it, without it, or close. The
 * choice goes to the details form's view model (uiAction), which the form collects.
 */
class UnsavedVoiceNoteDialog : BaseBindingDialogFragment<PurchaseDetailsBinding>(LayoutIds.dialog_unsaved_voice_note) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel((requireParentFragment() as AwaitingInformationFragment).viewModel)
    }
}
