package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * Same name and value shape as ReferralScheme; value is a String here.
 */
@Keep
data class SpecialityProofType(
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("value")
    val value: String?
)
