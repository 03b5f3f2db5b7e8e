/*
 * Lists the patient's recent consultations and turns each action that the view model emits into
 * navigation or a dialog. Choosing a missed consultation stores the visit in the shared view model
 * and opens RejoinQueueDialog. If the doctor is online, confirming shows a loading dialog and asks
 * the view model to rejoin the queue. The resulting RejoinQueue action closes the loader and opens
 * the waiting screen for that visit. Choosing a past consultation opens its history instead, and
 * back handling is registered again on every resume.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.RecentConsultationBinding
import app.navigation.FragmentNavigationKt.navigate
import app.navigation.FragmentNavigationKt.navigateUp
import app.cart.listener.ToastHelper
import app.patient.consultationhistory.ConsultationHistoryFragment
import app.patient.visits.BaseBindingHiltFragment
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import waiting.WaitingFragment

class RecentConsultationsFragment :
    BaseBindingHiltFragment<RecentConsultationBinding>(LayoutIds.fragment_recent_consultations) {

    /**
     * Scoped to this fragment; RejoinQueueDialog is shown on childFragmentManager and asks for its
     * parent fragment's view model, so both work on this same instance and its selectedVisit.
     */
    private val viewModel: RecentConsultationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.viewModel = viewModel
        (requireActivity() as PatientActivity).hideBottomNavBar()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it
            // returns, so actions are not handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // With collectLatest, a newer action cancels any handler that is still
                    // suspended, so a late action wins over an earlier one.
                    viewModel.uiAction.collectLatest { action ->
                        when (action) {

                            is RecentConsultationAction.ClearSelection -> {
                                navigateUp(this@RecentConsultationsFragment)
                            }

                            is RecentConsultationAction.SelectedMissedConsultations -> {
                                // Must be set before the dialog is shown, because the dialog reads
                                // selectedVisit from this shared view model in its onStart.
                                viewModel.selectedVisit = action.visit
                                RejoinQueueDialog.newInstance { visit ->
                                    visit?.let {
                                        // An isOnline value of 0 gets only a warning toast, and
                                        // the loader and queue request are skipped.
                                        if (it.doctor.isOnline == 0)
                                            ToastHelper.warning(
                                                requireContext(),
                                                getString(StringResourceIds.label_doctor_is_offline)
                                            )
                                        else {
                                            // The loader stays up until the view model emits
                                            // RejoinQueue, which dismisses it.
                                            showLoadingDialog()
                                            viewModel.rejoinQueue()
                                        }
                                    }
                                }.show(childFragmentManager, "rejoin")

                            }

                            is RecentConsultationAction.SelectedPastConsultations -> {
                                // Only the consultation id is taken from the item; the other
                                // arguments are fixed, and "RecentConsultation" is passed both to
                                // the new screen and as the navigation tag.
                                navigate(this@RecentConsultationsFragment,
                                    ConsultationHistoryFragment.newInstance(
                                        action.pastConsultation.id,
                                        0,
                                        0,
                                        false,
                                        "RecentConsultation"
                                    ),
                                    "RecentConsultation"
                                )
                            }

                            is RecentConsultationAction.RejoinQueue -> {
                                dismissLoadingDialog()
                                // These reads depend on selectedVisit having been stored when the
                                // missed consultation was chosen; the id, patient user id and
                                // person id are asserted non-null.
                                val doctor = viewModel.selectedVisit?.doctor
                                val visitId = viewModel.selectedVisit?.id!!
                                val patientId = viewModel.selectedVisit?.patientUserId!!
                                val appointmentId = viewModel.selectedVisit?.personId!!

                                navigate(this@RecentConsultationsFragment,
                                    WaitingFragment.newInstance(
                                        doctor,
                                        visitId,
                                        patientId,
                                        appointmentId,
                                        false
                                    ),
                                    "Z"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts enabled, so once registered it always takes the back press and navigates up.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateUp(this@RecentConsultationsFragment)
        }
    }

    fun handleBackPress() {
        if (isAdded) {
            // Removing first keeps each onResume from stacking a duplicate registration of the
            // same callback; the isAdded check makes sure an activity is attached.
            backCallback.remove()
            // Registered with this fragment as lifecycle owner, so the dispatcher ties the
            // callback to the fragment's lifecycle.
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                backCallback
            )
        }
    }

    override fun onResume() {
        super.onResume()
        handleBackPress()
    }

    companion object {
        fun newInstance(): RecentConsultationsFragment {
            return RecentConsultationsFragment().apply {
                // No arguments are needed; an empty Bundle is attached.
                arguments = Bundle()
            }
        }
    }
}
