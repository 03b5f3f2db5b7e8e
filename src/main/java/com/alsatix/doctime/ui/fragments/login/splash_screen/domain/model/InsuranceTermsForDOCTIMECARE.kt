package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * The b_2 key differs from the property name only for filePath ("file_path").
 */
@Keep
data class InsuranceTermsForDOCTIMECARE(
    @field:b_2("content") val content: String?,
    @field:b_2("file_path") val filePath: String?,
    @field:b_2("id") val id: Int?,
    @field:b_2("name") val name: String?,
    @field:b_2("title") val title: String?,
    @field:b_2("version") val version: String?
)
