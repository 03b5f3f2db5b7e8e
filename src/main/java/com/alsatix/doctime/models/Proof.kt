/*
 * Serializable record of an id, source and type, read by Gson from "id", "src" and "type".
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class Proof : Serializable {
    /**
     * Read-only in Kotlin, but Gson writes these fields by reflection.
     */
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("src")
    val src: String? = null

    @SerializedName("type")
    val type: String? = null
}
