package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelBranchesResponse : BaseModel() {
    /**
     * Unlike the sibling responses this is a var, so callers may replace the list.
     */
    @b_2("data")
    var branch: List<ModelBranch>? = null
}
