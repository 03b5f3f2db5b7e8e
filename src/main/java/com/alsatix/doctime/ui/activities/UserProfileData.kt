package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class UserProfileData(
    @JsonFieldName("agreed_legals")
    val agreedLegals: LegalsData?,
    @JsonFieldName("non_agreed_legals")
    val nonAgreedLegals: LegalsData?
)
