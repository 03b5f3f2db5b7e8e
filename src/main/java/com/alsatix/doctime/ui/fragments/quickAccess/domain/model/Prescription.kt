package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

@Keep
@Suppress("unused")
data class Prescription(
    @b_2("id")
    val id: Int?,
    @b_2("ref")
    val ref: String?,

    @b_2("media")
    val media: Media?,
): Serializable {
    /**
     * This override replaces the generated toString, so any new property must be added here by
     * hand.
     */
    override fun toString(): String {
        return "Prescription(id=$id, ref=$ref, " +
                "media=$media)"
    }
}
