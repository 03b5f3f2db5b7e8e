package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import of.b_2

/**
 * Any period list may be null. Setters are private, so only this class can assign them.
 */
@Keep
class ModelAppointment {
    @b_2("Afternoon")
    var afternoon: List<ModelSchedule>? = null
        private set

    @b_2("Evening")
    var evening: List<ModelSchedule>? = null
        private set

    @b_2("Morning")
    var morning: List<ModelSchedule>? = null
        private set

    @b_2("Night")
    var night: List<ModelSchedule>? = null
        private set
}
