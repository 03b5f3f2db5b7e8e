package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelBannerResponse  : BaseModel() {
    /**
     * A val defaulting to null, so callers must null-check before reading it.
     */
    @b_2("data")
    val banner: ModelBanner? = null
}
