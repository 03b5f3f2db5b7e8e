/*
 * Name and value pair for a doctor title, parsed by Gson and also stored by Room in the
 * doctor_title table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "doctor_title")
@Keep
data class DoctorTitle(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) {
    /**
     * Outside the constructor, so equals and hashCode ignore it; left null, Room generates the key
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
