/*
 * Models two referral selection events: a chosen user or a chosen date string.
 */
package app.referral2

import com.alsatix.doctime.referral.model.ReferredUser

sealed class ReferralState {
    class UserSelected(val user: ReferredUser) : ReferralState()
    class DateSelected(val date: String) : ReferralState()
}
