package app.patient.listener

import java.io.Serializable

/**
 * Told when a family member's profile has been updated; travels in the edit screen's arguments.
 */
interface MemberUpdateListener : Serializable {
    fun onMemberUpdated()
}
