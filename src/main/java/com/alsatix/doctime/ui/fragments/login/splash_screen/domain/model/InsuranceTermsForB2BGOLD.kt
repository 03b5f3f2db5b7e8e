package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Data class equality compares all six fields, so matching ids with different versions are
 * unequal.
 */
@Keep
data class InsuranceTermsForB2BGOLD(
    @b_2("content")
    val content: String?,
    @b_2("file_path")
    val filePath: String?,
    @b_2("id")
    val id: Int?,
    @b_2("name")
    val name: String?,
    @b_2("title")
    val title: String?,
    @b_2("version")
    val version: String?
)
