/*
 * Holds one prescription parsed by Gson, with JSON keys fixed by @SerializedName. Every field and
 * every list element is nullable, so missing keys or JSON nulls arrive as null.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Prescription(
    @SerializedName("advice")
    val advice: List<Advice?>?,
    @SerializedName("diagnoses")
    val diagnoses: List<Diagnose?>?,
    @SerializedName("drugs")
    val drugs: List<Drug?>?,
    @SerializedName("follow-up")
    val followUp: FollowUp?,
    @SerializedName("indications")
    val indications: List<Indication?>?,
    @SerializedName("investigations")
    val investigations: List<Investigation?>?,
    @SerializedName("ref")
    val ref: String?
)
