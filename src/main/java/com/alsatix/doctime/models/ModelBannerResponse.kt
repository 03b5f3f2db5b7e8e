/*
 * Extends BaseModel with a single banner read from the JSON data key.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelBannerResponse  : BaseModel() {
    @SerializedName("data")
    val banner: ModelBanner? = null
}
