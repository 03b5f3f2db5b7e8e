/*
 * Describes a dosage form read from JSON: its reference, full, base and short names, and an icon
 * URL.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any missing value.
 */
@Keep
data class DosageForm(

    @SerializedName("base_name")
    val baseName: String?,

    @SerializedName("icon_url")
    val iconUrl: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("ref")
    val ref: String?,

    @SerializedName("short_name")
    val shortName: String?
)
