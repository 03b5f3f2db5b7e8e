package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable but none has a default, so each must be passed.
 */
@Keep
data class ReferredUser(
    @b_2("amount")
    val amount: String?,

    @b_2("created_at")
    val createdAt: String?,

    @b_2("first_taken_service")
    val firstTakenService: String?,

    @b_2("contact_no")
    val contactNumber: String?,

    @b_2("id")
    val id: Int?,

    @b_2("name")
    val name: String?,

    @b_2("profile_photo")
    val profilePhoto: Any?,

    @b_2("for_service")
    val forService: String?,

    @b_2("resolved_at")
    val resolvedAt: String?,
)
