/*
 * Pairs a display name with a ref string for one indication entry. Both may be null.
 */
package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CobraChiefComplaintIndication(

    @field:SerializedName("name")
    var name: String?,

    @field:SerializedName("ref")
    var ref: String?
)
