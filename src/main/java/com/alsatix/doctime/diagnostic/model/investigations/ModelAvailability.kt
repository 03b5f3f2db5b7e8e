package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import of.b_2

/**
 * Both lists are nullable, so callers must handle either one being absent.
 */
@Keep
data class ModelAvailability (
    @b_2("available_investigations") val availableInvestigations: List<ModelInvestigations>?,
    @b_2("unavailable_investigations") val unavailableInvestigations: List<ModelInvestigations>?
)
