/*
 * Holds one visiting-method option: its BookingAction, localized title and description, drawable
 * icon and selection state.
 */
package app.consultation.data

import androidx.annotation.DrawableRes
import consultation.payment.BookingAction

data class VisitingMethod(
    val type: BookingAction,
    val title: LocalizationResource,
    val description: LocalizationResource,
    @DrawableRes val icon: Int,
    val isSelected: Boolean,
)
