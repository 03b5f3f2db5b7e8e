/*
 * Hosts the BMI calculator input form and binds it to the view model that the parent fragment owns
 * and shares with the other BMI screens.
 */
package app.bmi2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alsatix.doctime.R
import app.binding.BaseBindingFragment
import app.databinding.FragmentCalculatorBinding
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalculatorFragment : BaseBindingFragment<FragmentCalculatorBinding>(R.layout.fragment_calculator) {

    /**
     * Resolved lazily on first access; requireParentFragment throws IllegalStateException when
     * there is no parent fragment.
     */
    val viewModel by viewModels<BmiCalculatorViewModel>({ requireParentFragment() })



    override fun onResume() {
        super.onResume()

        CoroutineScope(Dispatchers.IO).launch {
            delay(1_000L)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's binding expressions access to the shared view model's state.
        mBinding.viewModel = viewModel
    }
}
