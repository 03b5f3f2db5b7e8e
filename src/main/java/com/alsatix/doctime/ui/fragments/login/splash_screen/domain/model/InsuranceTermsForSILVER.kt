/*
 * Another terms record with identical fields; @Keep stops shrinking from stripping or renaming the
 * class and fields, which Gson finds only by reflection.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceTermsForSILVER(
    @SerializedName("content") val content: String?,
    @SerializedName("file_path") val filePath: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("version") val version: String?
)
