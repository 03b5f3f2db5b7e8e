/*
 * Shows the patient management screen and turns its view model's UI actions into navigation.
 * Tapping a patient opens that person's dashboard, while the add and update actions open the
 * personal-info editor. The editor reports back through the fragment result key
 * "EHR_EDIT_PATIENT", and a true "is_sync_required" flag makes the screen reload the operating
 * profiles and the active subscription. Each resume re-registers a back callback that navigates
 * up.
 */
package com.alsatix.doctime.ehr.ui.patient_selection.presentations

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ehr.patientselection.ui.HiltManagePatientsFragmentBase
import com.alsatix.doctime.ui.activities.PatientActivity
import app.ehr.dashboard.EhrDashboardFragment
import app.databinding.ManagePatientsBinding
import app.ehr.editpersonal.EditPersonalInfoFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.FragmentNavigationKt.navigate
import app.navigation.FragmentNavigationKt.navigateUp
import app.resources2.LayoutIds

class ManagePatientsFragment : HiltManagePatientsFragmentBase<ManagePatientsBinding>(LayoutIds.fragment_manage_patients) {

    /**
     * The back callback is registered here rather than once, so it is attached again every time
     * the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        handleBackPress()
    }


    /**
     * The callback is created enabled, so while it is registered a back press only navigates up.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateUp(this@ManagePatientsFragment)
        }
    }

    /**
     * Removing before adding keeps the callback from being registered twice across repeated
     * resumes. The isAdded check avoids touching the activity while the fragment is detached.
     */
    fun handleBackPress() {
        if (isAdded) {
            backCallback.remove()
            activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
        }
    }


    companion object {
        /**
         * The arguments bundle is empty, so the fragment takes no launch parameters.
         */
        fun newInstance(): ManagePatientsFragment {
            val fragment = ManagePatientsFragment()
            val args = Bundle().apply {

            }
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: ManagePatientsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is handed to the data-binding layout, which presumably raises the actions
        // collected below.
        mBinding.setViewModel(viewModel)

        // Reload the profiles once the edit screen reports a change
        parentFragmentManager.setFragmentResultListener("EHR_EDIT_PATIENT", viewLifecycleOwner)
        { _, result ->
            val isUpdated = result.getBoolean("is_sync_required")
            // A missing flag reads as false in a Bundle, so a result without it triggers no
            // reload.
            lifecycleScope.launch {
                if (isUpdated) {
                    viewModel.fetchOperatingProfiles()
                    viewModel.fetchActiveSubscription()
                }
            }
        }

        (requireActivity() as PatientActivity).hideBottomNavBar()

        viewLifecycleOwner.lifecycleScope.launch {
            // Actions are collected only while the view is at least STARTED, and collection
            // restarts on each start. With collectLatest, a newer action cancels unfinished
            // handling of an older one.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiAction.collectLatest {
                        when (it) {
                            is PatientSelectionAction.NoSelection -> {
                                // With no patient selected, the editor opens in add mode, tagged
                                // with the same key the result listener above waits on.
                                navigate(
                                    this@ManagePatientsFragment,
                                    EditPersonalInfoFragment.newInstance(
                                        isForAdd = true
                                    ),
                                    "EHR_EDIT_PATIENT"
                                )
                            }

                            is PatientSelectionAction.DismissSelection -> {
                                navigateUp(this@ManagePatientsFragment)
                            }

                            is PatientSelectionAction.UpdatePatient -> {
                                // The chosen person's id is passed to the editor for editing.
                                navigate(
                                    this@ManagePatientsFragment,
                                    EditPersonalInfoFragment.newInstance(
                                        patientPersonId = it.personId
                                    ),
                                    "EHR_EDIT_PATIENT"
                                )
                            }

                            is PatientSelectionAction.SelectedPatient -> {
                                // The selected person's id becomes the dashboard's userId.
                                navigate(
                                    this@ManagePatientsFragment, EhrDashboardFragment.newInstance(
                                        userId = it.personId
                                    ), "EHR_DASHBOARD"
                                )
                            }
                        }
                    }
                }

            }
        }
    }
    /**
     * This is the same reload the result listener performs, and it does nothing when
     * isSyncRequired is false.
     */
    fun onPatientSelectionResult(isSyncRequired: Boolean) {
        if (isSyncRequired) {
            viewModel.fetchOperatingProfiles()
            viewModel.fetchActiveSubscription()
        }
    }

    /**
     * This only defers to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
