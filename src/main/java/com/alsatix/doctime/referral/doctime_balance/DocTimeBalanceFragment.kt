/*
 * Shows a referral screen with a back button, a localized title and a three-tab pager of referral
 * lists: unfiltered, "pending" and "earned". newInstance stores a tab index in the arguments,
 * onCreate reads it, and onResume applies it 300 ms later. init wires the pager, the tab labels, a
 * referral-count observer, the back button and a page-view event. The title text is filled by
 * getLocaleTextFromCache and written to the view by setLocaleToUI.
 */
package com.alsatix.doctime.referral.doctime_balance

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.DocTimeBalanceBinding
import app.referral.ViewPagerAdapter
import app.ui.base.BaseViewBindingFragment
import analytics.AnalyticsTracker
import com.google.android.material.tabs.TabLayoutMediator
import com.alsatix.doctime.utilities.TextViewUtils
import kotlinx.coroutines.delay
import app.referral.tabs.ReferralsFragment

class DocTimeBalanceFragment : BaseViewBindingFragment<DocTimeBalanceBinding>() {

    private val viewModel by viewModels<ReferralCountViewModel>()
    private var title = ""
    /**
     * -1 means no tab is preselected, and onResume then leaves the pager where it is.
     */
    private var selectedTabIndex = -1

    companion object {
        /**
         * The default of -1 leaves the pager on its first tab.
         */
        fun newInstance(selectedTabIndex: Int = -1): DocTimeBalanceFragment {
            val args = Bundle()
            args.putInt("selectedTabIndex", selectedTabIndex)
            return DocTimeBalanceFragment().apply {
                arguments = args
            }
        }

    }


    override suspend fun getLocaleTextFromCache() {
        // title stays empty until this runs, and setLocaleToUI writes whatever it currently holds.
        title = getSingleLocale("label_my_referrals")
    }

    override fun init() {

        // The order of these pages must match the labels in the mediator below.
        binding.viewPager.adapter = ViewPagerAdapter(
            requireActivity(),
            arrayListOf(
                ReferralsFragment.newInstance(),
                ReferralsFragment.newInstance("pending"),
                ReferralsFragment.newInstance("earned")
            )
        )

        // Labels are fixed English strings, and any position from 2 upward is labelled "Earned".
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "All"
                1 -> "Pending"
                else -> "Earned"
            }
        }.attach()

        viewModel.observeReferralCount().observe(viewLifecycleOwner) {
            // Only status code 200 is handled; every other response, including null, is ignored.
            if (it?.statusCode == 200) {
                Log.e("kjfdgk", "onSuccess: 200" )

            }
        }
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        AnalyticsTracker.trackPageView(
            context = mContext,
            pageName = "MyReferrals"
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DocTimeBalanceBinding {
        return DocTimeBalanceBinding.inflate(inflater, container, false)
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is absent, the index falls back to -1.
        arguments?.let { selectedTabIndex = it.getInt("selectedTabIndex", -1) }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen selects the argument tab again
        // and replaces the user's last choice.
        lifecycleScope.launchWhenCreated {
            delay(300)
            if(selectedTabIndex>-1){
                // The indicator and the page move together, so an index of 2 shows the "Earned"
                // tab.
                binding.tabs.setScrollPosition(selectedTabIndex,0f,true)
                binding.viewPager.currentItem = selectedTabIndex
            }
        }

    }
}
