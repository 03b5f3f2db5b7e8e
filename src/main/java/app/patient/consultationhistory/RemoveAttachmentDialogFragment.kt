/*
 * A dialog that shares AttachmentImageSliderViewModel with its parent fragment and closes when
 * that model signals it. The model is bound into the layout, and closeRemoveAttachmentDialog is
 * collected only while the view is at least STARTED.
 */
package app.patient.consultationhistory

import app.patient.consultationhistory.Hilt_RemoveAttachmentDialogFragment as BindingHiltFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.AttachmentSliderBinding
import app.resources2.LayoutIds
import com.alsatix.doctime.ui.viewmodel.patient.AttachmentImageSliderViewModel
import kotlinx.coroutines.launch

class RemoveAttachmentDialogFragment : BindingHiltFragment<AttachmentSliderBinding>(
    LayoutIds.fragment_remove_attachment_dialog

) {

    /**
     * The model comes from the parent fragment's store, so both use one instance;
     * requireParentFragment throws if the dialog is not hosted under a fragment.
     */
    private val viewModel: AttachmentImageSliderViewModel by createViewModelLazy(
        AttachmentImageSliderViewModel::class,
        { requireParentFragment().viewModelStore }
    )

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.viewModel=viewModel


        // observer for removeattachment
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // Any emission dismisses the dialog; the emitted value is not checked.
                    viewModel.closeRemoveAttachmentDialog.collect { isClose ->
                        dismiss()
                    }
                }

            }

        }


    }

    companion object {

        fun newInstance(): RemoveAttachmentDialogFragment {
            val fragment = RemoveAttachmentDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


}
