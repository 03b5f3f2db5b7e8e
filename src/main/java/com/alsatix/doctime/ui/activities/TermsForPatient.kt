/*
 * Names a versioned legal document and the time it was agreed, kept as the raw JSON string.
 */
package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermsForPatient(
    @SerializedName("agreed_at")
    val agreedAt: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("version")
    val version: String?
)
