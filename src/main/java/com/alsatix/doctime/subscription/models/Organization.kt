/*
 * Holds an organization's logo, name and optional url as an immutable data class.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class Organization(
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String? = null
) : Serializable {
    /**
     * serializeNulls keeps empty values in the output, so Organization("x", null) prints
     * {"logo":"x","name":null,"url":null}.
     */
    override fun toString(): String = GsonBuilder().serializeNulls().create().toJson(this)
}
