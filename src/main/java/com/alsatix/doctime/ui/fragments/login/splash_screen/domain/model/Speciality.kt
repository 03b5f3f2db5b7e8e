package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * shouldAutoVerified is held as an Int, not a Boolean, and value is an Int, unlike the String
 * value in SpecialityProofType.
 */
@Keep
data class Speciality(
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("icon")
    val icon: Icon?,
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("profession_name")
    val professionName: String?,
    @field:JsonFieldName("should_auto_verified")
    val shouldAutoVerified: Int?,
    @field:JsonFieldName("total_doctor")
    val totalDoctor: Int?,
    @field:JsonFieldName("typical_name")
    val typicalName: String?,
    @field:JsonFieldName("value")
    val value: Int?
)
