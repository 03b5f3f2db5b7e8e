package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

@Keep
data class Lab(
    @JsonFieldName("ref") val ref: String?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("logo") val logo: String?
): Serializable
