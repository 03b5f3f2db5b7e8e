/*
 * Describes one entry of a referred-users list, mapping snake_case JSON keys onto nullable
 * properties.
 */
package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * profilePhoto is typed Any?, so Gson keeps whatever JSON value arrives, such as a string or a
 * map, instead of one fixed type.
 */
@Keep
data class ReferredUser(
    @SerializedName("amount")
    val amount: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("first_taken_service")
    val firstTakenService: String?,

    @SerializedName("contact_no")
    val contactNumber: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("profile_photo")
    val profilePhoto: Any?,

    @SerializedName("for_service")
    val forService: String?,

    @SerializedName("resolved_at")
    val resolvedAt: String?,
)
