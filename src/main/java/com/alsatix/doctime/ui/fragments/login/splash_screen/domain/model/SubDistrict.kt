package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * districtId and value are nullable Ints; check for null before comparing them.
 */
@Keep
data class SubDistrict(
    @field:JsonFieldName("district_id")
    val districtId: Int?,
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("value")
    val value: Int?
)
