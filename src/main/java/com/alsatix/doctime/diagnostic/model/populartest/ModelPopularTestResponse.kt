/*
 * Wraps the popular-test payload, parsing the JSON "data" object into a ModelPopularTestWrapper.
 */
package com.alsatix.doctime.diagnostic.model.populartest

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelPopularTestResponse : BaseModel() {

    /**
     * Stays null when the response carries no "data" key.
     */
    @SerializedName("data")
    var popularTestWrapper: ModelPopularTestWrapper? = null
}
