/*
 * Fee id plus an optional withDoctors value; the by-id loader always passes null.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation.domain.model

import androidx.annotation.Keep

@Keep
data class PayloadSpecialFeeById(
    val id: String,
    val withDoctors: Int? = null
)
