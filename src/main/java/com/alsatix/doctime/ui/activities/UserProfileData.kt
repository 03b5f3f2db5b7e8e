/*
 * Splits a user's legal documents into agreed and not-yet-agreed groups, each typed LegalsData and
 * possibly null.
 */
package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserProfileData(
    @SerializedName("agreed_legals")
    val agreedLegals: LegalsData?,
    @SerializedName("non_agreed_legals")
    val nonAgreedLegals: LegalsData?
)
