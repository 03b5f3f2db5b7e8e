/*
 * Holds a sub-district's id and name from JSON; either may be null.
 */
package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubDistrict(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
