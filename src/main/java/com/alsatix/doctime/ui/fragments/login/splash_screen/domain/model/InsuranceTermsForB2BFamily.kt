/*
 * Carries the same six JSON keys as its sibling classes. Because it is a separate data class, its
 * equals() is false against a sibling instance even when every value matches.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Retained for reflection. The "file_path" key maps onto filePath, so renaming the property alone
 * doesn't change the JSON key that is read.
 */
@Keep
data class InsuranceTermsForB2BFamily(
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
