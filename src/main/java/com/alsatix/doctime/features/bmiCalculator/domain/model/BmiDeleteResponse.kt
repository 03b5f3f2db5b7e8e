package com.alsatix.doctime.features.bmiCalculator.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only message is read, and it is null when the server omits it.
 */
@Keep
data class BmiDeleteResponse(
    @SerializedName("message")
    val message: String?
)
