/*
 * Name and value pair for a gender option, parsed by Gson and stored by Room in the gender table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "gender")
@Keep
data class Gender(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) {
    /**
     * Excluded from equals and hashCode as a body property; when null, Room generates it on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
