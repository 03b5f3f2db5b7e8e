/*
 * Pairs a messageType label with an untyped data payload.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because data is Any?, Gson fills it with maps, lists, strings, doubles or booleans.
 */
@Keep
data class ModelUnstableConditions(
    @SerializedName("data")
    val `data`: Any?,
    @SerializedName("messageType")
    val messageType: String?
)
