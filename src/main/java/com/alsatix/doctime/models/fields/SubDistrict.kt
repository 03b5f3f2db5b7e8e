/*
 * Sub-district option with a name and a numeric value, filled by Gson and stored in the Room
 * sub_district table.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "sub_district")
@Keep
class SubDistrict {
    /**
     * Parent district id as the JSON sends it; Room declares no foreign key for it.
     */
    @field:SerializedName("district_id") var districtId: Int? = null
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    @field:SerializedName("name") var name: String? = null
    @field:SerializedName("value") var value: Int? = null
}
