/*
 * Holds a privacy policy agreement that Gson fills from the agreed_at, name and version JSON keys;
 * any of these may be null.
 */
package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyPolicy(
    @field:SerializedName("agreed_at") val agreedAt: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("version") val version: String?
)
