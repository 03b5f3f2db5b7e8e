/*
 * Shows a full-width dialog whose ViewPager2 pages through cricket score cards held by the
 * activity-scoped CricketViewModel, opening at the index given to newInstance. Page selections are
 * written back to the view model as ScrollAction values. Page-move and hide events from the view
 * model drive the pager and close the dialog. onDestroy clears the quiz success flag, because the
 * view model outlives this dialog.
 */
package app.cricket

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alsatix.doctime.R
import app.databinding.CricketFragmentBinding
import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel
import kotlinx.coroutines.launch
import androidx.viewpager2.widget.ViewPager2

class ScoreDetailsDialogFragment : ScoreDetailsDialogBase<CricketFragmentBinding>(R.layout.fragment_score_details_dialog) {

    override fun getTheme() = R.style.DialogThemeFullWidth

    private val viewModel: CricketViewModel by activityViewModels()

    override fun onDestroy() {
        super.onDestroy()
        viewModel.isVisibleQuizSuccessScreen.value = false
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen width, its height wraps the content, and it gets the
        // bordered inset background.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.dialog_inset_bg_blue_border
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        // The card list is read once. If it is null the pager has no adapter, and later list
        // changes do not rebuild it.
        mBinding.pager.adapter = viewModel.combinedDetailsCricketCardList.value?.let {
            CricketPagerAdapter(this, it)
        }
        // getInt yields 0 when the key is absent. For example, newInstance(3) records
        // ScrollAction(3, true) and jumps to page 3 without animation.
        arguments?.let {
            val pos = it.getInt("extra_index")
            viewModel.currentScoreDetailsScrollAction.value = ScrollAction(pos, true)
            mBinding.pager.setCurrentItem(pos, false)
        }
        // Page changes, whether by swipe or by moveToCricketPage, are reported as smooth
        // ScrollActions and hide the quiz success screen.
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentScoreDetailsScrollAction.value =
                    ScrollAction(
                        position,
                        true
                    )
                viewModel.isVisibleQuizSuccessScreen.value = false
            }
        })
        // Collect view model events only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // These coroutines are cancelled when the view drops below STARTED and relaunched on
            // return, so updatePromoText runs again on each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.updatePromoText()
                }
                launch {
                    viewModel.moveToCricketPage.collect {
                        mBinding.pager.setCurrentItem(it, true)
                    }
                }
                launch {
                    // Any emission dismisses the dialog, and its value is ignored.
                    viewModel.hideDetailedScoreCard.collect {
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(index: Int) = ScoreDetailsDialogFragment().apply {
            arguments = Bundle().apply { putInt("extra_index", index) }
        }
    }

}
