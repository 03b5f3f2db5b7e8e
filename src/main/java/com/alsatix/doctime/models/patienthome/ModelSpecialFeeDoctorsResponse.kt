/*
 * Holds a list of special-fee entries from the data key, extending BaseModel; the list stays null
 * if data is missing.
 */
package com.alsatix.doctime.models.patienthome

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelSpecialFee
import com.google.gson.annotations.SerializedName

@Keep
class ModelSpecialFeeDoctorsResponse : BaseModel() {
    @field:SerializedName("data")
    var specialFeeDoctors: List<ModelSpecialFee>? =null
}
