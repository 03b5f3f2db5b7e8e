package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for an investigation note.
 * API returns: { "data": { "content": "..." } }
 */
@Keep
class ModelInvestigationNoteResponse : BaseModel() {
    /**
     * Null until assigned; unlike the digital card and localisation responses, its setter is
     * public.
     */
    @SerializedName("data")
    var note: ModelInvestigationNote? = null
}
