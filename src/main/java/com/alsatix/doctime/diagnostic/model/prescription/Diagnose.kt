/*
 * Name-and-reference pair read from JSON, where either value may be null.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Diagnose(

    @SerializedName("name")
    val name: String?,

    @SerializedName("ref")
    val ref: String?
)
