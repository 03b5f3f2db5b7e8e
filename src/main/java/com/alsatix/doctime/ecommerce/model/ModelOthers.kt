/*
 * Holds extra product details, a dosage form and free-text info, which Gson maps from JSON.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ModelOthers(
    @SerializedName("dosage_form") var dosage_form: String = "",
    @SerializedName("any_other_info") var anyOtherInfo: String? = ""
) : Serializable
