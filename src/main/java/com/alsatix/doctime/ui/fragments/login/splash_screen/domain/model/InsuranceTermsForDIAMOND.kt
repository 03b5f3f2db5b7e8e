/*
 * Has the same six-field shape as the other terms models and is read by Gson, with the file_path
 * key mapped to filePath.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming what Gson reflects on.
 */
@Keep
data class InsuranceTermsForDIAMOND(
    @field:SerializedName("content") val content: String?,
    @field:SerializedName("file_path") val filePath: String?,
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("version") val version: String?
)
