/*
 * Country record filled by Gson from JSON and stored as a row of the Room country table; being
 * Serializable, it can be passed in a Bundle or Intent.
 */
package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "country")
@Keep
data class Country(
    @field:SerializedName("country_code") var countryCode: String? = null,
    @PrimaryKey @field:SerializedName("id") var id: Int? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("short_name") var shortName: String? = null,
    @field:SerializedName("flag") var flag: String? = null,
    @field:SerializedName("service_available") var serviceAvailable: Int? = null
) : Serializable
