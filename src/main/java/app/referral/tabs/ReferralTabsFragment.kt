/*
 * Builds a three-page referral screen in code: a back button, a tab strip and a pager stacked
 * vertically. onCreate reads the starting page from the "position" argument. onCreateView then
 * sets the pager's adapter, attaches the tab mediator and only then jumps to that page. Page i
 * shows a ReferralsFragment filtered by types[i] under tab label i.
 */
package app.referral.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.resources2.StringResourceIds
import app.ui.callbacks.ClickHandler
import com.alsatix.doctime.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The patient's referrals in three tabs: all, pending and earned. newInstance picks the tab shown
 * first.
 */
class ReferralTabsFragment : Fragment() {

    /**
     * Index of the page shown first; 0 unless the arguments give another.
     */
    private var selectedTab = 0

    companion object {
        fun newInstance(position: Int = 0): ReferralTabsFragment =
            ReferralTabsFragment().apply {
                arguments = Bundle().apply {
                    // Kept in the arguments bundle, so the framework restores it when it recreates
                    // the fragment.
                    putInt("position", position)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when there are no arguments or no "position" key. No range check is made
        // here against the three pages.
        selectedTab = arguments?.getInt("position", 0) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val back = ImageButton(context)
        back.setImageResource(R.drawable.ic_back)
        back.setOnClickListener(ClickHandler(this, 26))
        val tabLayout = TabLayout(context)
        val pager = ViewPager2(context)
        root.addView(back, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // A height of 0 with weight 1 gives the pager all the vertical space left after the button
        // and the tabs.
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        // Filter passed to each page. The first is null and is shown under the "all referrals"
        // label.
        val types = arrayOf<String?>(null, "pending", "earned")
        // The page count follows types.size. A fourth type would add a page, but the when block
        // below would leave its tab without a label.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = types.size
            override fun createFragment(position: Int): Fragment = ReferralsFragment.newInstance(types[position])
        }
        // Attaching needs the pager's adapter to be set already, so this must come after the
        // adapter assignment.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            when (position) {
                0 -> tab.setText(getString(StringResourceIds.label_all_referrals))
                1 -> tab.setText(getString(StringResourceIds.label_pending_with_count))
                2 -> tab.setText(getString(StringResourceIds.label_earned))
            }
        }.attach()
        // Runs after attach so the tabs follow the jump. false skips the smooth-scroll animation.
        pager.setCurrentItem(selectedTab, false)
        return root
    }
}
