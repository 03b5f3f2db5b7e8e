package com.alsatix.doctime.purchase.ui.consultation_details.domain.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Both the list and its entries are nullable, so readers must handle either being null.
 */
@Keep
data class Unions(
    @JsonFieldName("data")
    val `data`: List<Union?>?
)
