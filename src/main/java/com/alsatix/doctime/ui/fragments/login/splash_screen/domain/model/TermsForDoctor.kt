package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * version is a String, not a number, and id is the only Int; every field may be null.
 */
@Keep
data class TermsForDoctor(
    @field:JsonFieldName("content")
    val content: String?,
    @field:JsonFieldName("file_path")
    val filePath: String?,
    @field:JsonFieldName("id")
    val id: Int?,
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("version")
    val version: String?
)
