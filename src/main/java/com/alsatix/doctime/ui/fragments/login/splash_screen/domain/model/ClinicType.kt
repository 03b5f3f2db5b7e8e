/*
 * Name/value pair read from JSON and stored by Room in the clinic_type table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "clinic_type")
@Keep
data class ClinicType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) {
    /**
     * Stays null until Room assigns the generated key on insert; it is outside data class
     * equality.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
