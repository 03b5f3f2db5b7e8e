package com.alsatix.doctime.models

import androidx.annotation.Keep
import app.model.Icon2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ModelSpecialityNew(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("icon")
    var icon: Icon2? = null
) : Serializable {
    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy ignore it.
     */
    var isSelected = false
}
