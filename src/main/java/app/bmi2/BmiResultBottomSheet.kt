/*
 * Shows the BMI result in a bottom sheet bound to the BmiCalculatorViewModel owned by the parent
 * fragment, so it reads the same state as the other BMI screens. While the view is at least
 * STARTED it collects closeResultBottomSheet and dismisses itself on each emission.
 */
package app.bmi2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alsatix.doctime.R
import app.databinding.FragmentBmiResultBottomSheetBinding
import app.ui.base.BaseBottomSheetFragment
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * [fragment_bmi_result_bottom_sheet]
 */
class BmiResultBottomSheet : BaseBottomSheetFragment<FragmentBmiResultBottomSheetBinding>(R.layout.fragment_bmi_result_bottom_sheet) {

    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this sheet is not a child
     * fragment.
     */
    private val viewModel by viewModels<BmiCalculatorViewModel>({ requireParentFragment() })

    override fun getTheme(): Int = R.style.BottomSheetDialogR8

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no dismiss runs while
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.closeResultBottomSheet.collect {
                    Timber.Forest.d("BmiResultBottomSheetFragment dissmiss ")
                    dismiss()
                }
            }
        }
    }
}
