package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class SubDistrict(
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("name")
    val name: String?
)
