/*
 * Holds an insurer's logo and name as Gson parses them from JSON, and is Serializable because
 * ModelInsurancePackage serializes it as a field.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep

import com.google.gson.GsonBuilder

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class Organization(
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String?
) : Serializable {
    // Renders the object as JSON, including null fields
    override fun toString(): String {
        // A fresh Gson is built on each call; Organization(null, "A") gives
        // {"logo":null,"name":"A"} rather than dropping logo.
        return GsonBuilder().serializeNulls().create().toJson(this)
    }
}
