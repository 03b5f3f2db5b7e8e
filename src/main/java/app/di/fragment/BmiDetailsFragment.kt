/*
 * Shows the BMI details screen, bound to the BmiCalculatorViewModel of the parent fragment so
 * sibling screens share its state, and marks BMI_DETAILS as current.
 */
package app.di.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.BmiCalculatorBindingBase
import app.resources2.LayoutIds
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel

class BmiDetailsFragment : BaseHiltFragment<BmiCalculatorBindingBase>(
    LayoutIds.fragment_bmi_details
) {

    /**
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val viewModel by viewModels<BmiCalculatorViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        viewModel.changeCurrentScreenState(BmiCalculatorViewModel.BmiScreen.BMI_DETAILS)
    }
}
