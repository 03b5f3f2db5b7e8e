/*
 * Extends BaseModel with the average video call ratio payload read from the JSON data key.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelAverageVideoCallRatioResponse : BaseModel()  {
    @SerializedName("data")
    val averageVideoCallData: ModelAverageVideoCallRatio? = null
}
