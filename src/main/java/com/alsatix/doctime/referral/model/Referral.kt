/*
 * Gson model pairing a referral code with its link; both fields are optional and mutable.
 */
package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Referral(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("link")
    var link: String? = null,
)
