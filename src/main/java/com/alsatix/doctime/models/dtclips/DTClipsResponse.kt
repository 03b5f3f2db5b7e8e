package com.alsatix.doctime.models.dtclips

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.Meta
import serialization.JsonFieldName

@Keep
class DTClipsResponse : BaseModel() {
    /**
     * data stays null unless the response fills it, so null-check before iterating the clips.
     */
    @JsonFieldName("data")
    var data: MutableList<Clip>? = null
        private set

    @JsonFieldName("meta")
    var meta: Meta? = null
        private set
}
