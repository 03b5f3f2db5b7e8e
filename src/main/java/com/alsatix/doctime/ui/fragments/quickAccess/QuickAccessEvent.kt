/*
 * Navigation events the bottom sheet handles; the medicine event carries an optional prescription.
 */
package com.alsatix.doctime.ui.fragments.quickAccess

import com.alsatix.doctime.models.PostPrescription

sealed class QuickAccessEvent {
    object OpenDiagnosticEvent : QuickAccessEvent()
    data class NavigateToMedicine(val postPrescription: PostPrescription?) : QuickAccessEvent()
}
