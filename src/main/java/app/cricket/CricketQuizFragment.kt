package app.cricket

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alsatix.doctime.R
import app.databinding.QuizPredictionBinding
import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel

/**
 * Quiz page of the cricket pager. Like the score and schedule pages it shares the
 * activity-scoped CricketViewModel and keeps its page index in the binding.
 */
class CricketQuizFragment :
    QuizFragmentBase<QuizPredictionBinding>(R.layout.fragment_cricket_quiz) {

    private val viewModel: CricketViewModel by activityViewModels()

    companion object {
        // Stores the index under "extra_index", which onViewCreated reads back.
        fun newInstance(index: Int): CricketQuizFragment {
            val fragment = CricketQuizFragment()
            fragment.arguments = Bundle().apply {
                putInt("extra_index", index)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        arguments?.getInt("extra_index")?.let {
            mBinding.position = it
        }
    }
}
