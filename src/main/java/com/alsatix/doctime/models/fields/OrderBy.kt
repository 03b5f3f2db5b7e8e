package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * value is a String here, unlike the Int value elsewhere; id has no JsonFieldName.
 */
@Keep
data class OrderBy(
    var id: Int? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("value") var value: String? = null
) : Serializable
