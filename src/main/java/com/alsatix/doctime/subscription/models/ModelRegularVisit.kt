/*
 * A regular visit's detail text and max limit, which Gson fills and other code can only read; both
 * are null if missing.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
class ModelRegularVisit : Serializable {
    @SerializedName("detail")
    var detail: String? = null
        private set

    @SerializedName("max_limit")
    var maxLimit: Int? = null
        private set
}
