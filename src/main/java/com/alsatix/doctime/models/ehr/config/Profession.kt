/*
 * Describes a profession read from JSON; parent is itself a Profession, so nesting can form a
 * chain, and Serializable lets the whole chain be serialized together.
 */
package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Profession(
    @SerializedName("is_active")
    var isActive: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("ref")
    var ref: String?,
    @SerializedName("parent")
    var parent: Profession? = null
) : Serializable
