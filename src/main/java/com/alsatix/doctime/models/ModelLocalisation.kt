/*
 * One localised string record, parsed from JSON and also stored by Room in the localisation table.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id has no JSON key mapping; leaving it at 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "localisation")
@Keep
data class ModelLocalisation(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @SerializedName("group")
    var group: String? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("value")
    var value: String? = null
):Serializable
