/*
 * Both parameters have defaults, so a no-arg constructor exists and Gson leaves missing keys as
 * empty strings.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class DosageForm (
    @SerializedName("dosage_form")
    var dosageForm: String? = "",
    @SerializedName("strength")
    var strength: String? = "",
) : Serializable
