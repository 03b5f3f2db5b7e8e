/*
 * Pairs a name and a string value from JSON, also stored as a row in Room's visit_type table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "visit_type")
@Keep
data class VisitType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) {
    /**
     * Left null so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
