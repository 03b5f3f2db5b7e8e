/*
 * Speciality id and name with value equality. Unlike SpecialityX, it is not Serializable.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Speciality(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
