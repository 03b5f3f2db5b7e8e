package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class TermsForPatient(
    @JsonFieldName("agreed_at")
    val agreedAt: String?,
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("version")
    val version: String?
)
