/*
 * Carries a terms record's content, file path, id, name, title and version, each filled by Gson or
 * else left null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Annotated so that minification leaves the class and its fields intact for parsing.
 */
@Keep
data class InsuranceTermsForDOCTIMECARE(
    @field:SerializedName("content") val content: String?,
    @field:SerializedName("file_path") val filePath: String?,
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("version") val version: String?
)
