/*
 * Shows one cricket schedule page: newInstance puts the page index in the arguments bundle, and
 * onViewCreated, after the base class has set up mBinding, binds the shared view model and that
 * index.
 */
package app.cricket

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alsatix.doctime.R
import app.databinding.CricketScheduleBinding
import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel

class CricketScheduleFragment :
    ScheduleFragmentBase<CricketScheduleBinding>(R.layout.fragment_cricket_schedule) {

    /**
     * Scoped to the host activity, so fragments of that activity share this one instance.
     */
    private val viewModel: CricketViewModel by activityViewModels()

    companion object {
        fun newInstance(index: Int): CricketScheduleFragment {
            val fragment = CricketScheduleFragment()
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
        // A bundle without the key yields 0, so only null arguments leave position unset.
        arguments?.getInt("extra_index")?.let {
            mBinding.position = it
        }
    }
}
