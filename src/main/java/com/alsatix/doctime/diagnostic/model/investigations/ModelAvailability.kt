/*
 * Splits investigations into available and unavailable lists read from their JSON keys; either
 * list is nullable, so callers must handle absence.
 */
package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelAvailability (
    @SerializedName("available_investigations") val availableInvestigations: List<ModelInvestigations>?,
    @SerializedName("unavailable_investigations") val unavailableInvestigations: List<ModelInvestigations>?
)
