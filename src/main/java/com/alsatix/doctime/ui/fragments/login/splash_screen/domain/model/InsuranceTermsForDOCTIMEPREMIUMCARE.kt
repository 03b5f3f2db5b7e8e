/*
 * Models one insurance-terms JSON object for Gson, whose @SerializedName tags tie each JSON key to
 * the property below it.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceTermsForDOCTIMEPREMIUMCARE(
    @SerializedName("content") val content: String?,
    @SerializedName("file_path") val filePath: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("version") val version: String?
)
