/*
 * Stores a name and value pair that is both parsed from JSON and saved as rows of the lead_source
 * Room table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "lead_source")
@Keep
data class LeadSource(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; left null, Room generates a
     * value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
