/*
 * One media item parsed from JSON: an Int id plus src and type strings, each null when absent.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class Media(
    @SerializedName("id") val id: Int?,
    @SerializedName("src") val src: String?,
    @SerializedName("type") val type: String?
): Serializable
