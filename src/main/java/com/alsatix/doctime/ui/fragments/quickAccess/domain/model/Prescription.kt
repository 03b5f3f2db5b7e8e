/*
 * Holds a prescription's id, reference and media, which Gson parses and Serializable lets travel
 * inside a visit.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("unused")
data class Prescription(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("ref")
    val ref: String?,

    @SerializedName("media")
    val media: Media?,
): Serializable {
    /**
     * Prints the same three fields as the generated data-class form.
     */
    override fun toString(): String {
        return "Prescription(id=$id, ref=$ref, " +
                "media=$media)"
    }
}
