/*
 * Service entry filled by Gson and stored in the Room service table, with is_enabled read into a
 * nullable Boolean.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "service")
@Keep
class Service {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    @field:SerializedName("is_enabled") var isEnabled: Boolean? = null
    @field:SerializedName("name") var name: String? = null
}
