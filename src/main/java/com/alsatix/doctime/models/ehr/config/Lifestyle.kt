/*
 * Holds two nullable string lists that Gson fills from the JSON keys exercises and types.
 */
package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Lifestyle(
    @SerializedName("exercises")
    var exercises: List<String>?,
    @SerializedName("types")
    var types: List<String>?
) {

}
