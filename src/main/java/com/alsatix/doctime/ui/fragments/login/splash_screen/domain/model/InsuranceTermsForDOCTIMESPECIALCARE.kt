package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
data class InsuranceTermsForDOCTIMESPECIALCARE(
    @JsonFieldName("content") val content: String?,
    @JsonFieldName("file_path") val filePath: String?,
    @JsonFieldName("id") val id: Int?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("version") val version: String?
)
