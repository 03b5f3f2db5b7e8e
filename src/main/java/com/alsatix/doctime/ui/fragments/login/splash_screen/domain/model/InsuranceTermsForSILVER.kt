package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable, so check id and content for null before use.
 */
@Keep
data class InsuranceTermsForSILVER(
    @b_2("content") val content: String?,
    @b_2("file_path") val filePath: String?,
    @b_2("id") val id: Int?,
    @b_2("name") val name: String?,
    @b_2("title") val title: String?,
    @b_2("version") val version: String?
)
