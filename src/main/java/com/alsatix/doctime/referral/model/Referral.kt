package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import of.b_2

/**
 * Both fields default to null, so it can be built without arguments.
 */
@Keep
data class Referral(
    @b_2("code")
    var code: String? = null,

    @b_2("link")
    var link: String? = null,
)
