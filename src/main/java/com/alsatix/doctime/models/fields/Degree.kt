/*
 * Degree option that Gson fills through its constructor fields and Room keeps in the degree table.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "degree")
@Keep
class Degree(
    @field:SerializedName("duration_year") var durationYear: Double?,
    @field:SerializedName("name") var name: String?,
    @field:SerializedName("value") var value: Int?
) {
    /**
     * Local key only, with no JSON name: Room assigns it on insert while it is null.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
