/*
 * Maps three JSON keys onto a date string and two Int fields, all declared non-null.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDefaultHome(
    @SerializedName("date")
    val date: String,
    @SerializedName("default_home_after_date")
    val defaultHomeAfterDate: Int,
    @SerializedName("default_home_before_date")
    val defaultHomeBeforeDate: Int
)
