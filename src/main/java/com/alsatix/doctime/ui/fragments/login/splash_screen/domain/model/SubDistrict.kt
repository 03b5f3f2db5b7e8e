/*
 * Gson-read entry whose districtId comes from the district_id key; every field is nullable, so
 * absent keys give null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubDistrict(
    @field:SerializedName("district_id")
    val districtId: Int?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: Int?
)
