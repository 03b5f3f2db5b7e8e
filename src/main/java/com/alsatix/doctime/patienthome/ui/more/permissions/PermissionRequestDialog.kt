/*
 * Shows a full-width dialog fragment about updating one permission. newInstance stores the
 * permission string in the arguments, and onViewCreated turns that string into dialog texts
 * through the shared PermissionsViewModel. onStart sizes and styles the dialog window.
 */
package com.alsatix.doctime.patienthome.ui.more.permissions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.PermissionsBinding
import app.permission.ViewBindingHiltFragment
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.StyleRes

class PermissionRequestDialog :
    ViewBindingHiltFragment<PermissionsBinding>(LayoutIds.fragment_permission_request_dialog) {

    /**
     * Scoped to the parent fragment, so the dialog and its host share one PermissionsViewModel;
     * showing the dialog without a parent fragment makes requireParentFragment throw.
     */
    private val viewModel by viewModels<PermissionsViewModel>(ownerProducer = { requireParentFragment() })

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), DrawableIds.dialog_inset_bg_blue_border
            )
        )
    }

    override fun getTheme(): Int {
        return StyleRes.DialogThemeFullWidth
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument the localization binding is left unset, while the view model is
        // still bound.
        arguments?.getString("extra_permission_string")?.let {
            mBinding.localization = viewModel.getDialogLocalization(it)
        }
        mBinding.viewModel = viewModel
    }

    companion object Factory {
        fun newInstance(title: String): PermissionRequestDialog {
            val fragment = PermissionRequestDialog()
            val args = Bundle()
            args.putString("extra_permission_string", title)
            fragment.arguments = args
            return fragment
        }
    }
}
