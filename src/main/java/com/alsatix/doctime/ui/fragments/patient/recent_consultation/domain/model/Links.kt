/*
 * Holds the first, last, next and prev URLs that Gson reads from JSON. Any key that is absent or
 * null leaves its field null.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * prev is Any?, so Gson fills it with whatever JSON type arrives.
 */
@Keep
data class Links(
    @SerializedName("first")
    val first: String?,
    @SerializedName("last")
    val last: String?,
    @SerializedName("next")
    val next: String?,
    @SerializedName("prev")
    val prev: Any?
)
