/*
 * Maps a speciality JSON object, including a nested Icon, onto nullable fields that stay null when
 * keys are missing.
 */
package com.alsatix.doctime.models.appointment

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
    @field:SerializedName("parent_id")
    val parentId: Any?,
    @field:SerializedName("profession_name")
    val professionName: String?,
    @field:SerializedName("should_auto_verified")
    val shouldAutoVerified: Int?,
    @field:SerializedName("typical_name")
    val typicalName: String?,
    @field:SerializedName("value")
    val value: Int?
)
