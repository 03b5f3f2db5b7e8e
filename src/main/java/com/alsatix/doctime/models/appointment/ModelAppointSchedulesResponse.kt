package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

/**
 * Without an appointment argument this stays null, so readers must null-check it.
 */
@Keep
data class ModelAppointSchedulesResponse(
    @field:b_2("data")
    val appointment: ModelAppointment? = null
) : BaseModel()
