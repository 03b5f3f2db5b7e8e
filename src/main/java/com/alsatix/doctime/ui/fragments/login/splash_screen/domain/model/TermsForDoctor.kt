/*
 * Read-only document record that Gson fills from JSON: its text content, a file path, id, name,
 * title and version, each null when the key is missing.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermsForDoctor(
    @field:SerializedName("content")
    val content: String?,
    @field:SerializedName("file_path")
    val filePath: String?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("version")
    val version: String?
)
