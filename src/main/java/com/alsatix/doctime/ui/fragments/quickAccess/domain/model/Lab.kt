/*
 * One lab parsed from JSON: its ref, name and logo strings, each null when the key is absent.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class Lab(
    @SerializedName("ref") val ref: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("logo") val logo: String?
): Serializable
