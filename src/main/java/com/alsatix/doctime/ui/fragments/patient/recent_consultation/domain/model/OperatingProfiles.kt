package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OperatingProfiles(
    @SerializedName("message")
    val msz: String,
    @SerializedName("data")
    val profiles: List<OperatingProfile>,
) {

    // A default profile first, then every profile that has a non-empty name
    fun preparedWithDefault(): List<OperatingProfile> {
        // The default entry is always first, so the result is never empty, even when profiles is
        // empty.
        val listOf = listOf(OperatingProfile(true))
        val listTwo = profiles.filter { !it.name.isNullOrEmpty() }
        // Example: names "A", null and "" give the default then "A"; kept profiles stay in their
        // original order.
        return listOf + listTwo
    }
}
