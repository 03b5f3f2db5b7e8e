package com.alsatix.doctime.diagnostic.model.populartest

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelPopularTestResponse : BaseModel() {

    /**
     * Stays null until assigned, so readers must handle a missing wrapper.
     */
    @b_2("data")
    var popularTestWrapper: ModelPopularTestWrapper? = null
}
