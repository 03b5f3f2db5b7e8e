/*
 * Shows a bottom sheet that reads an optional address and visit data from its arguments, passes
 * the visit data to its view model and shows the address line or a fallback string. The sheet
 * opens expanded and ignores taps outside it. Once it reaches the hidden state, the
 * should-show-quick-access preference is set to false. Navigation events from the view model are
 * collected for the view's lifetime and start the diagnostic or ecommerce screen.
 */
package com.alsatix.doctime.ui.fragments.quickAccess

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alsatix.doctime.R
import app.ui.base.BaseBottomSheetFragment
import com.alsatix.doctime.databinding.FragmentBottomSheetQuickAccessBinding
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import app.ecommerce.routing.EcommerceRoute
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.models.address.ModelAddress
import navigation.NavigationSource
import app.network2.AppPreferences
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessVisitData
import com.alsatix.doctime.utilities.objectToString
import kotlinx.coroutines.launch
import timber.log.Timber

class QuickAccessBottomSheetFragment : BaseBottomSheetFragment<FragmentBottomSheetQuickAccessBinding>(R.layout.fragment_bottom_sheet_quick_access) {

    /**
     * Both fields are filled from the arguments in onViewCreated and stay null when the arguments
     * lack them.
     */
    private var address: ModelAddress? = null
    private var visitData: QuickAccessVisitData? = null
    private val viewModel by viewModels<QuickAccessViewModel>()

    companion object {
        // Either value may be null, and these keys must match the ones read back in onViewCreated.
        fun newInstance(data: QuickAccessVisitData?, address: ModelAddress?): QuickAccessBottomSheetFragment =
            QuickAccessBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("address", address)
                    putSerializable("QuickAccessVisitData", data)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The typed getSerializable overload exists only from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                address = it.getSerializable("address", ModelAddress::class.java)
                visitData = it.getSerializable("QuickAccessVisitData", QuickAccessVisitData::class.java)
            } else {
                address = it.getSerializable("address") as ModelAddress?
                visitData = it.getSerializable("QuickAccessVisitData") as QuickAccessVisitData?
            }
        }

        mBinding.viewModel = viewModel
        Timber.d("quick access data ${visitData?.objectToString()}")

        // Only non-null visit data is submitted; with none, the view model receives nothing here.
        visitData?.let {
            viewModel.submitQuickAccessVisitData(quickAccessVisitData = it)
        }

        // A null address and a null first line both fall back to the string resource.
        address?.addressLine1?.let {
            mBinding.tvAddress.text = it
        } ?: mBinding.tvAddress.setText(getString(R.string.dhaka_bangladesh))

        // The safe cast skips the expansion without error if the dialog is not a
        // BottomSheetDialog.
        dialog?.setCanceledOnTouchOutside(false)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        Timber.d("Address is $address")

        mBinding.btnClose.setOnClickListener {
            dismiss()
        }

        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // Only the hidden state turns the preference off; every other state is just
                // logged.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    AppPreferences.setShouldShowQuickAccess(requireContext(), false)
                }

                Timber.d("Bottom sheet behavior $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // Tied to the view lifecycle scope, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigate.collect {
                // Each event starts one screen; the sheet itself is not dismissed here.
                when (it) {
                    is QuickAccessEvent.OpenDiagnosticEvent -> {
                        DiagnosticActivity.newInstance(NavigationSource.POST_CONSULTATION, requireContext())
                    }
                    is QuickAccessEvent.NavigateToMedicine -> {
                        // The event's prescription, which may be null, is passed on with the route
                        // for medicine opened from a prescription.
                        EcommerceActivity.newInstance(requireContext(), it.postPrescription, route = EcommerceRoute.ROUTE_TO_MEDICINE_FROM_PRESCRIPTION_FRAGMENT)
                    }
                }
            }
        }
    }

}
