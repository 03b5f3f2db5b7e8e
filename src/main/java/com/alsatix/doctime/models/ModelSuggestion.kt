/*
 * Search suggestion record read from JSON. Every parameter has a default, so Kotlin generates a
 * no-argument constructor and absent JSON keys keep these defaults.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ModelSuggestion(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("type") var type: String? = null,
    @JvmField @SerializedName("name") var name: String? = null,
    @JvmField @SerializedName("photo") var photo: String? = null,
    @JvmField @SerializedName("search_code") var code: String? = null,
    @SerializedName("specialities") var specialties: ArrayList<ModelSpecialty> = ArrayList(),
    @JvmField @SerializedName("description") var description: String? = null,
    @SerializedName("is_online") var isDocOnline: Int? = null
) : Serializable
