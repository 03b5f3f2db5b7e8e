package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * Serializing fails with NotSerializableException if itemVariationId holds a non-Serializable
 * value.
 */
@Keep
data class DrugDetails(
    @JsonFieldName("drug_name") val drugName: String?,
    @JsonFieldName("drug_ref") val drugRef: String?,
    @JsonFieldName("item_variation_id") val itemVariationId: Any?,
    @JsonFieldName("strength") val strength: String?,
    @JsonFieldName("visit_ref") val visitRef: Int?
): Serializable
