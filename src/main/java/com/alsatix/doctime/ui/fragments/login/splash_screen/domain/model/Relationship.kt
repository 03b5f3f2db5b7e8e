/*
 * Gson-mapped record that Room also stores as a row of the relationship table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "relationship")
@Keep
data class Relationship(
    @field:SerializedName("gender")
    val gender: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
) {
    /**
     * Declared outside the constructor, so equals and copy skip it; left null, Room generates it
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
