/*
 * Handles gestures on the waiting screen's banner slider. A long press stops the slider and a
 * double tap starts it again. A single tap starts it, records a Banner_Click analytics action
 * carrying the banner id, and passes the banner to the view model. Any other or null gesture does
 * nothing.
 */
package waiting

import app.constants.GestureType
import analytics.AnalyticsTracker
import com.alsatix.doctime.models.ModelBanner

class BannerClickListener(private val fragment: WaitingFragment) : app.listeners2.BannerClickListener {
    override fun onBannerClick(data: Any?, type: Int, gestureType: GestureType?) {
        when (gestureType) {
            GestureType.LONG_PRESS -> {
                fragment.binding.imageSlider.stop()
            }
            GestureType.DOUBLE_TAP -> {
                fragment.binding.imageSlider.start()
            }
            GestureType.SINGLE_TAP -> {
                fragment.binding.imageSlider.start()
                // The cast throws ClassCastException if a single tap arrives with data that is not
                // a ModelBanner, before anything is tracked.
                val bannerItem = data as ModelBanner
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    listOf("action_ecommerce", "event_banne"),
                    listOf(
                        "Banner_Click",
                        null
                    ),
                    listOf(
                        bannerItem.id.toString(),
                        bannerItem.id.toString()
                    )
                )
                fragment.viewModel.onBannerItemClick(bannerItem)
            }
            else -> {
            }
        }
    }
}
