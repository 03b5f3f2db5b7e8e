package com.alsatix.doctime.purchase.ui.consultation_details.domain.model

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
data class Union(
    @JsonFieldName("id")
    val id: Int,
    @JsonFieldName("name")
    val name: String
)
