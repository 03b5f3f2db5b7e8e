/*
 * Filter option with a name, type, value and an integer min and max range, read from JSON and
 * stored by Room in the filter_option table.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "filter_option")
@Keep
data class FilterOption(
    @SerializedName("max")
    val max: Int?,
    @SerializedName("min")
    val min: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
) {
    /**
     * Declared in the body, so data class equality and copy ignore it; null lets Room assign the
     * key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
