/*
 * Sort option kept in the Room order_by table; unlike the other options, its value is a string,
 * and the class is Serializable.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "order_by")
@Keep
data class OrderBy(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("value") var value: String? = null
) : Serializable
