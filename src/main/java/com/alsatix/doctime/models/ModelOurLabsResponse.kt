package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.lab.ModelLab
import of.b_2

@Keep
class ModelOurLabsResponse : BaseModel() {
    /**
     * Defaults to an empty list, so an unassigned labs value iterates as zero items.
     */
    @b_2("data")
    var labs: List<ModelLab> = emptyList()
}
