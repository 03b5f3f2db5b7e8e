/*
 * Handles clicks for a view on the subscription offers screen, choosing the action by the index
 * given at construction. Index 0 runs the host fragment's back handling. Any other index logs a
 * Banglalink package click and stacks a Banglalink-mode offers screen over the host.
 */
package app.subscription.otp

import android.view.View
import analytics.AnalyticsTracker

internal class ButtonClickListener(
    private val fragment: SubscriptionOffersFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val offersFragment = fragment
                offersFragment.onBackPressed()
            }
            else -> {
                val offersFragment = fragment
                AnalyticsTracker.trackAction(
                    offersFragment.mContext,
                    "action_healthcare_package",
                    "Click_Banglalink_Packages"
                )
                // This local shadows the fragment property; offersFragment still refers to the host screen.
                val fragment = SubscriptionOffersFragment.newInstance(true, true, false)
                offersFragment.addScreen(fragment, "FBO")
            }
        }
    }
}
