/*
 * Holds an id, a ref string and the linked visit parsed from JSON. Each starts null and stays null
 * if its key is missing.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelVisit
import com.google.gson.annotations.SerializedName

@Keep
class ModelLastPrescription {
    @field:SerializedName("id")
    var id: Int? = null

    @field:SerializedName("ref")
    var ref: String? = null

    @field:SerializedName("visit")
    var visit: ModelVisit? = null
}
