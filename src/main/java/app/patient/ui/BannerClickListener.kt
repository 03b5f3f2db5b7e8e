/*
 * Handles gestures on the prescription screen's banner slider: a touch pauses the slider, and a
 * slide or single tap restarts it. A single tap also logs a banner-click analytics action and
 * passes the tapped banner to the prescription view model.
 */
package app.patient.ui

import app.constants.GestureType
import app.databinding.FragmentPrescriptionBinding
import analytics.AnalyticsTracker
import app.listeners2.BannerClickListener as BannerClickCallback
import com.alsatix.doctime.models.ModelBanner

class BannerClickListener(private val fragment: PrescriptionFragment) :
    BannerClickCallback {
    override fun onBannerClick(item: Any?, position: Int, gesture: GestureType?) {
        // A null gesture, or any other gesture, reaches the empty else branch and does nothing.
        when (gesture) {
            GestureType.TOUCH -> {
                (fragment.binding as FragmentPrescriptionBinding).imageSlider.stop()
            }

            GestureType.SINGLE_TAP -> {
                (fragment.binding as FragmentPrescriptionBinding).imageSlider.start()
                // The cast throws if the slider passes an item that is not a ModelBanner.
                val modelBanner = item as ModelBanner
                // Both value entries carry the same banner id, one for each listed event key.
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    listOf("action_ecommerce", "event_banne"),
                    listOf("Banner_Click", null),
                    listOf(
                        modelBanner.id.toString(),
                        modelBanner.id.toString()
                    )
                )
                fragment.prescriptionViewModel.onBannerItemClick(modelBanner)
            }

            GestureType.SLIDE -> {
                (fragment.binding as FragmentPrescriptionBinding).imageSlider.start()
            }

            else -> {}
        }
    }
}
