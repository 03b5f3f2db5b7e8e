/*
 * Speciality record mapped by Gson from JSON, with a client-side selection flag.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import app.model.ModelIcon
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ModelSpecialityNew(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("icon")
    var icon: ModelIcon? = null
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected = false
}
