/*
 * Extends BaseModel with the banner list read from the JSON data key, null when absent.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelBannerListResponse  : BaseModel() {
    @SerializedName("data")
    val bannerList: List<ModelBanner>? = null
}
