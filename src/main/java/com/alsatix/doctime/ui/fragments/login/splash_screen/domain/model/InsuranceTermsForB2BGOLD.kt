/*
 * Gson maps the JSON keys onto these nullable properties. For example, {"id":3} yields id = 3 with
 * all other properties null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceTermsForB2BGOLD(
    @SerializedName("content")
    val content: String?,
    @SerializedName("file_path")
    val filePath: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("version")
    val version: String?
)
