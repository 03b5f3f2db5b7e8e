/*
 * Runs a BMI flow screen where a view model emits a loading flag and navigation events, and this
 * fragment collects both while its view is at least started. Each event becomes a child screen,
 * bottom sheet, dialog, toast or navigation out of the flow. The back button does not act
 * directly; it sends a dismiss event to the view model, so the same collector decides whether to
 * pop an inner screen or leave. The notification flag is read from the arguments in onCreate, so
 * the fragment needs an arguments bundle, which newInstance provides.
 */
package app.bmi2

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bmi.history.BmiHistoryAllFragment
import app.cart.listener.ToastHelper
import app.databinding.FragmentBmiCalculatorBinding
import app.di.fragment.BmiDetailsFragment
import app.navigation.FragmentNavigationKt.navigate
import app.navigation.FragmentNavigationKt.navigateAsAddChildFragment
import app.navigation.FragmentNavigationKt.navigateUp
import app.patient.ui.DoctorSearchFragment
import app.resources2.LayoutIds
import app.resources2.ViewIds
import bmi.select.BmiPatientSelectBottomSheetFragment
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel.Navigation
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.objectToString
import consultation.payment.ConsultationPaymentFragment
import kotlinx.coroutines.launch
import timber.log.Timber
import subscription.types.FeeCategory

class BmiCalculatorFragment : BaseBmiCalculatorFragment<FragmentBmiCalculatorBinding>(LayoutIds.fragment_bmi_calculator) {

    private val viewModel: BmiCalculatorViewModel by viewModels()
    /**
     * Created on the first NavigateToStart and then reused, so repeated events show one sheet, not
     * a stack of them.
     */
    private var bmiResultSheet: BmiResultBottomSheet? = null
    /**
     * When true, dismiss restarts PatientActivity instead of popping a child screen or navigating
     * up.
     */
    private var isFromNotification: Boolean = false
    /**
     * Kept so the previous callback can be removed before a new one is registered on each resume.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    companion object {
        /**
         * The flag is stored in the arguments bundle, so it survives recreation of the fragment;
         * it defaults to false.
         */
        fun newInstance(isFromNotification: Boolean = false) = BmiCalculatorFragment().apply {
            arguments = Bundle().apply {
                putBoolean("key_is_from_notification", isFromNotification)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set; a bundle without the key reads as false.
        isFromNotification = requireArguments().getBoolean("key_is_from_notification")
    }

    override fun onResume() {
        super.onResume()
        // Without this removal, each resume would add another callback, and each one would send
        // its own dismiss.
        backPressedCallback?.remove()
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Routing through the view model lets the back button and in-flow close actions
                // share one dismiss path.
                viewModel.navigateTo(BmiCalculatorViewModel.Navigation.NavigateToDismiss)
            }
        }.also { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        // The dialog is set up before collection starts, because the loading collector may show it
        // at once.
        initLoadingDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so no UI work runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own child coroutine because collect suspends until
                // cancelled, so one loop would block the other.
                launch {
                    viewModel.isShowLoading.collect { isShowLoading ->
                        if (isShowLoading) showLoadingDialog()
                        else dismissLoadingDialog()
                    }
                }

                launch {
                    viewModel.navigate.collect {
                        when (it) {
                            Navigation.NavigateToDismiss -> {
                                if (isFromNotification) {
                                    (activity as PatientActivity).invokeActivityAndFinish(
                                        PatientActivity::class.java,
                                        "h", 2, "dashboard_activity_initial_screen", "N"
                                    )
                                } else {
                                    // Reads the latest replayed screen without suspending. It is
                                    // null if nothing has been emitted yet, and the check below
                                    // then treats that null as an inner screen.
                                    val screen = viewModel.bmiCurrentScreen.replayCache.firstOrNull()
                                    Timber.Forest.d("BmiCalculatorNavigation --- ${childFragmentManager.backStackEntryCount}")
                                    // Inner screens are popped; calculator and result screens leave the whole flow
                                    if (childFragmentManager.backStackEntryCount > 1 && screen != BmiCalculatorViewModel.BmiScreen.BMI_CALCULATOR && screen != BmiCalculatorViewModel.BmiScreen.BMI_CALCULATOR_QUICK && screen != BmiCalculatorViewModel.BmiScreen.BMI_RESULT) {
                                        // Example: with three child entries and the details screen
                                        // current, this pops back one entry; with the result
                                        // screen current, the flow is left whatever the count.
                                        childFragmentManager.popBackStack()
                                    } else {
                                        navigateUp(this@BmiCalculatorFragment)
                                    }
                                }
                            }

                            is Navigation.NavigateToConsultation -> {
                                Timber.Forest.d("NavigateToConsultationPaymentFragment Model Special Fee==========> ${it.modelSpecialFee.objectToString()}")
                                // Opens payment under the special-fee category with the event's
                                // fee model; the other arguments are passed as null.
                                navigate(this@BmiCalculatorFragment,
                                    ConsultationPaymentFragment.newInstance(
                                        FeeCategory.SPECIAL_FEE, null, it.modelSpecialFee, null, null, null
                                    ),
                                    "simple_purchase"
                                )
                            }

                            is Navigation.NavigateDepartmentToItemToDoctorSearch -> {
                                Timber.Forest.d("NavigateDepartmentToItemToDoctorSearch ==========> ${it.departmentID}")
                                // Only the department id comes from the event; the other
                                // doctor-search arguments are fixed.
                                navigate(this@BmiCalculatorFragment,
                                    DoctorSearchFragment.newInstance(it.departmentID, false, "speciality", -1, ""),
                                    "S"
                                )
                            }

                            Navigation.NavigateBackToCalculator -> {
                                // Skips showing the sheet when the fragment is detached, because
                                // the child fragment manager needs an attached host.
                                if (isAdded && activity != null) {
                                    BmiPatientSelectBottomSheetFragment().show(
                                        childFragmentManager, "bottomPatientSelection"
                                    )
                                }
                            }

                            is Navigation.ShowToast -> {
                                // The event decides both the message and whether it is shown in
                                // success or error style.
                                if (it.isSuccess) ToastHelper.success(requireContext(), it.message)
                                else ToastHelper.error(requireContext(), it.message)
                            }

                            Navigation.NavigateToStart -> {
                                if (bmiResultSheet == null) bmiResultSheet = BmiResultBottomSheet()
                                // Skips showing the same instance again while it is still added,
                                // since re-adding an added fragment fails.
                                if (bmiResultSheet?.isAdded != true) bmiResultSheet?.show(childFragmentManager, "bmi_result_bottom_sheet")
                            }

                            Navigation.NavigateToCalculator -> {
                                // The calculator, details, history and result screens all go into
                                // the same container, each under its own tag.
                                navigateAsAddChildFragment(this@BmiCalculatorFragment, CalculatorFragment(), "calculator", ViewIds.frameLayoutBmi)
                            }

                            Navigation.NavigateToDetails -> {
                                navigateAsAddChildFragment(this@BmiCalculatorFragment, BmiDetailsFragment(), "details", ViewIds.frameLayoutBmi)
                            }

                            Navigation.NavigateToHistory -> {
                                navigateAsAddChildFragment(this@BmiCalculatorFragment, BmiHistoryAllFragment(), "bmi_history", ViewIds.frameLayoutBmi)
                            }

                            Navigation.NavigateToResult -> {
                                navigateAsAddChildFragment(this@BmiCalculatorFragment, BmiResultFragment(), "result", ViewIds.frameLayoutBmi)
                            }

                            Navigation.NavigateToShowResult -> {
                                if (isAdded && activity != null) {
                                    // A new dialog is created for each event, unlike the reused
                                    // result sheet.
                                    val updatePatientInfoDialog = PatientInfoUpdateDialog()
                                    updatePatientInfoDialog.show(
                                        childFragmentManager, "patientUpdateConfirmationDialog"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
