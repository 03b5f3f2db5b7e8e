/*
 * Displays the BMI result screen using the view model shared through the parent fragment.
 */
package app.bmi2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alsatix.doctime.R
import app.databinding.AbstractBmiCalculatorBinding as FragmentBmiResultBinding
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel

class BmiResultFragment : BaseBmiResultFragment<FragmentBmiResultBinding>(R.layout.fragment_bmi_result) {

    val viewModel by viewModels<BmiCalculatorViewModel>({ requireParentFragment() })


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        // Marks the result screen as current each time the view is created, including after
        // returning from the back stack.
        viewModel.changeCurrentScreenState(BmiCalculatorViewModel.BmiScreen.BMI_RESULT)
    }
}
