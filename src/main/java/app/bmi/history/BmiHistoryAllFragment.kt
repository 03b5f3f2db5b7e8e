package app.bmi.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FragmentBmiHistoryAllBinding
import com.alsatix.doctime.R
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel
import kotlinx.coroutines.launch

class BmiHistoryAllFragment : BaseHiltFragment<FragmentBmiHistoryAllBinding>(R.layout.fragment_bmi_history_all) {

    /** The BMI screen's view model (the parent's), which holds the patient whose histories are listed. */
    private val bmiViewModel by viewModels<BmiCalculatorViewModel>({ requireParentFragment() })

    /**
     * Each new view fetches the selected patient's histories again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = bmiViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED starts the block as soon as the view exists and cancels it only when the
            // view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { bmiViewModel.fetchBmiHistories() }
            }
        }
    }
}
