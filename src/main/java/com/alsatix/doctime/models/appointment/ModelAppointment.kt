/*
 * Groups schedule slots under four period keys, Morning, Afternoon, Evening and Night, filled by
 * Gson during parsing.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ModelAppointment {
    /**
     * Each list is null when its key is missing, and private setters block reassignment from
     * outside.
     */
    @SerializedName("Afternoon")
    var afternoon: List<ModelSchedule>? = null
        private set

    @SerializedName("Evening")
    var evening: List<ModelSchedule>? = null
        private set

    @SerializedName("Morning")
    var morning: List<ModelSchedule>? = null
        private set

    @SerializedName("Night")
    var night: List<ModelSchedule>? = null
        private set
}
