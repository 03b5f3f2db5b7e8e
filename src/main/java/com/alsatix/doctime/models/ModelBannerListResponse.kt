package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelBannerListResponse  : BaseModel() {
    /**
     * A null list is not an empty one; guard before iterating banners.
     */
    @b_2("data")
    val bannerList: List<ModelBanner>? = null
}
