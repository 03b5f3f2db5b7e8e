/*
 * Gson model of a drug's dosage form; every field is nullable, and short_name is typed Any, so it
 * accepts any JSON value.
 */
package com.alsatix.doctime.ehr.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DosageForm(
    @SerializedName("base_name")
    var baseName: String?,
    @SerializedName("icon_url")
    var iconUrl: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("ref")
    var ref: String?,
    @SerializedName("short_name")
    var shortName: Any?
)
