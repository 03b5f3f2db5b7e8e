/*
 * Handles banner gestures on the video consultation screen. Start and idle gestures resume
 * auto-sliding, and a stop gesture pauses it. Only an idle gesture counts as a click, which is
 * tracked and then forwarded to the view model.
 */
package app.clicks

import app.constants.GestureType
import app.databinding.FragmentVideoConsultationBinding
import com.alsatix.doctime.models.ModelBanner
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment
import analytics.AnalyticsTracker

class BannerClickListener(val fragment: VideoConsultationFragment) : app.listeners2.BannerClickListener {
    override fun onBannerClick(any: Any?, i: Int, type: GestureType?) {
        val binding: FragmentVideoConsultationBinding = fragment.mBinding as FragmentVideoConsultationBinding

        when (type) {
            GestureType.START_TO_SLIDE -> binding.bannerView.start()
            GestureType.IDLE -> binding.bannerView.start()
            GestureType.STOP_TO_SLIDE -> {
                binding.bannerView.stop()
            }

            else -> {}
        }

        if (type == GestureType.IDLE) {
            // The payload is cast only for idle gestures, and anything other than a ModelBanner
            // here makes the cast throw.
            val item = any as ModelBanner
            AnalyticsTracker.trackAction(fragment.requireContext(), listOf("action_ecommerce", "event_banne"), listOf("Banner_Click", null), listOf(item.id.toString(), item.id.toString()))

            fragment.viewModel.onBannerItemClick(item)
        }
    }
}
