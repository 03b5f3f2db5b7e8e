/*
 * Wraps one clips response: data holds the list of Clip entries and meta the accompanying Meta
 * object. Either stays null when its key is missing.
 */
package com.alsatix.doctime.models.dtclips

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.Meta
import com.google.gson.annotations.SerializedName

@Keep
class DTClipsResponse : BaseModel() {
    @SerializedName("data")
    var data: MutableList<Clip>? = null
        private set

    @SerializedName("meta")
    var meta: Meta? = null
        private set
}
