/*
 * Has the same six JSON-mapped fields as the other terms records but stays a separate type, so
 * these terms decode into their own class.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceTermsForPLATINUM(
    @SerializedName("content") val content: String?,
    @SerializedName("file_path") val filePath: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("version") val version: String?
)
