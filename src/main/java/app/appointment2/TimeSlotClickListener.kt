package app.appointment2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.listener.ToastHelper
import app.purchase.redirect.RedirectController
import analytics.AnalyticsTracker
import subscription.types.ServiceType

/**
 * TimeSlotClickListener - Handles click events for the time slots screen.
 *
 * Action Types:
 * - 0: CONFIRM - Confirm the selected time slot and redirect to the consultation flow
 * - 1: NEXT - Scroll days list forward
 * - 2: PREVIOUS - Scroll days list backward
 * - any other: BACK - Navigate to previous screen
 */
class TimeSlotClickListener(private val fragment: AppointmentTimeSlotsFragment, private val action: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (action) {
			// The confirm button's focusability acts as the "slot selected" flag. Without it, only
			// an error toast is shown.
			0 -> {
				// ✅ Confirm button clicked
				if (fragment.binding.btnConfirm.isFocusable) {
					AnalyticsTracker.trackAction(fragment.mContext, "action_appointment_time_slots", "Click_Confirm", fragment.schedule?.date)
					// A zero or negative selectedPatientId is sent as a null followUpId.
					val controller = RedirectController.getFactory(
						purchaseType = ServiceType.CONSULTATION,
						doctor = fragment.doctor,
						schedule = fragment.schedule,
						followUpId = if (fragment.selectedPatientId > 0) fragment.selectedPatientId else null
					)
					controller.redirect(fragment.parentFragmentManager)
				} else {
					ToastHelper.error(fragment.mContext, "Please select a time slot first")
				}
			}
			1 -> {
				// ✅ Next Days (Forward scroll)
				val layoutManager = fragment.binding.rvWeekDays.layoutManager as LinearLayoutManager
				// Targets one item past the last fully visible day, clamped to the last index.
				// With 10 days and day 9 fully visible, 9 + 1 exceeds 9, so it stays at 9.
				fragment.binding.rvWeekDays.smoothScrollToPosition(
					if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 > fragment.daysAdapter.itemCount - 1) {
						fragment.daysAdapter.itemCount - 1
					} else {
						layoutManager.findLastCompletelyVisibleItemPosition() + 1
					}
				)
			}
			2 -> {
				// ✅ Previous Days (Backward scroll)
				val layoutManager = fragment.binding.rvWeekDays.layoutManager as LinearLayoutManager
				// Targets one item before the first fully visible day, clamped at 0.
				fragment.binding.rvWeekDays.smoothScrollToPosition(
					if (layoutManager.findFirstCompletelyVisibleItemPosition() - 1 < 0) {
						0
					} else {
						layoutManager.findFirstCompletelyVisibleItemPosition() - 1
					}
				)
			}
			else -> {
				// ✅ Back button clicked
				fragment.handleBackPress()
			}
		}
	}
}
