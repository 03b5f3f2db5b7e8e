package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * Not a data class, so instances compare by identity. Every field is a nullable string defaulting
 * to null.
 */
@Keep
class ModelGeneric : Serializable {
    @JsonFieldName("composition")
    var composition: String? = null

    @JsonFieldName("contraindications")
    var contraindications: String? = null

    @JsonFieldName("dosage")
    var dosage: String? = null

    @JsonFieldName("drug_class")
    var drugClass: String? = null

    @JsonFieldName("indications")
    var indications: String? = null

    @JsonFieldName("interaction")
    var interaction: String? = null

    /**
     * Keyed "name" here, while ModelDrugRef maps "drug_name" to its own name.
     */
    @JsonFieldName("name")
    var name: String? = null

    @JsonFieldName("overdose_effects")
    var overdoseEffects: String? = null

    @JsonFieldName("pediatric_use")
    var pediatricUse: String? = null

    @JsonFieldName("pharmacology")
    var pharmacology: String? = null

    @JsonFieldName("reconstitution")
    var reconstitution: String? = null

    @JsonFieldName("ref")
    var ref: String? = null

    @JsonFieldName("side_effects")
    var sideEffects: String? = null

    @JsonFieldName("storage_condition")
    var storageCondition: String? = null
}
