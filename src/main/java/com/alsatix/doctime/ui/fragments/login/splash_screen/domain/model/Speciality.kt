/*
 * Gson builds this read-only model from a JSON object, each field taken from the snake_case key
 * named in its annotation.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Speciality(
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("icon")
    val icon: Icon?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("profession_name")
    val professionName: String?,
    @field:SerializedName("should_auto_verified")
    val shouldAutoVerified: Int?,
    @field:SerializedName("total_doctor")
    val totalDoctor: Int?,
    @field:SerializedName("typical_name")
    val typicalName: String?,
    @field:SerializedName("value")
    val value: Int?
)
