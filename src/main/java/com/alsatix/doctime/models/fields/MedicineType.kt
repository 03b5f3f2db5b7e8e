package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * A row of the medicine_type reference table, filled from the fields response; id has no JSON name.
 */
@Keep
data class MedicineType(
    var id: Int? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("value") var value: String? = null
) : Serializable
