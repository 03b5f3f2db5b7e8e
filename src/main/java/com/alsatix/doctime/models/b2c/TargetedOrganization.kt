/*
 * Name and logo of a plan's target organization. Both are nullable and read from matching keys.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class TargetedOrganization : Serializable{
    @SerializedName("name")
    val name: String? = null

    @SerializedName("logo")
    val logo: String? = null
}
