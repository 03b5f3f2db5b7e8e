package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * Serializing also walks the nested lists, so the list implementations and their elements,
 * including the Any? commission values, must be Serializable.
 */
@Keep
data class Investigation(
    @JsonFieldName("available_investigations") val availableInvestigations: List<InvestigationDetails?>?,
    @JsonFieldName("available_labs") val availableLabs: List<Lab?>?,
    @JsonFieldName("discounted_amount") val discountedAmount: Double?,
    @JsonFieldName("max_lab_commission") val maxLabCommission: Any?,
    @JsonFieldName("min_lab_commission") val minLabCommission: Any?,
    @JsonFieldName("original_amount") val originalAmount: Double?,
    @JsonFieldName("unavailable_investigations") val unavailableInvestigations: List<InvestigationDetails?>?
): Serializable
