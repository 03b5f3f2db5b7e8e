/*
 * Visit reason option with a name and a numeric value, filled by Gson and cached in the Room
 * visit_reason table.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "visit_reason")
@Keep
class VisitReason {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    @field:SerializedName("name") var name: String? = null
    @field:SerializedName("value") var value: Int? = null
}
