package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * This class has the same fields as the other insurance terms models, so a field change here
 * should match them.
 */
@Keep
data class InsuranceTermsForDocSubTest(
    @JsonFieldName("content") val content: String?,
    @JsonFieldName("file_path") val filePath: String?,
    @JsonFieldName("id") val id: Int?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("version") val version: String?
)
