/*
 * Wraps the parsed "data" object in a BaseModel response; appointment stays null if the key is
 * absent.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class ModelAppointSchedulesResponse(
    @field:SerializedName("data")
    val appointment: ModelAppointment? = null
) : BaseModel()
