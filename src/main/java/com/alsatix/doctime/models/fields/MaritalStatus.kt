package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * A row of the marital_status reference table, filled from the fields response; id has no JSON name.
 */
@Entity(tableName = "marital_status")
@Keep
data class MaritalStatus(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("value") var value: String? = null
) : Serializable
