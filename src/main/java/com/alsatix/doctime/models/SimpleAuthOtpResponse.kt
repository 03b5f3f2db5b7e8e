/*
 * Extends BaseModel with an optional data payload, which stays null when the JSON has no data key.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class SimpleAuthOtpResponse : BaseModel() {
    @SerializedName("data")
    var data: SimpleAuthOtpData? = null
}
