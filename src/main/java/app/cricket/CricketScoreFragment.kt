/*
 * Shows one cricket score page for a given index, which travels through the arguments bundle from
 * newInstance to onViewCreated. That method runs after the base class has set up mBinding, then
 * binds the activity's shared view model and the index.
 */
package app.cricket

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alsatix.doctime.R
import app.databinding.CricketBinding
import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel

class CricketScoreFragment :
    ScoreFragmentBase<CricketBinding>(R.layout.fragment_cricket_score) {

    private val viewModel: CricketViewModel by activityViewModels()

    companion object {
        fun newInstance(index: Int): CricketScoreFragment {
            val fragment = CricketScoreFragment()
            val args = Bundle().apply {
                putInt("extra_index", index)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        // A missing key gives 0 rather than null, so position becomes 0 in that case.
        arguments?.getInt("extra_index")?.let {
            mBinding.viewModel = viewModel
            mBinding.position = it
        }
    }
}
