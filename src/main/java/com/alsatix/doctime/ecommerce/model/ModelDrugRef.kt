package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * As a data class, equality and hashCode compare all seven fields. isGeneric is nullable yet
 * defaults to false.
 */
@Keep
data class ModelDrugRef(
    @JsonFieldName("ref")
    var ref: String? = null,
    @JsonFieldName("drug_ref")
    var drugRef: String? = null,
    @JsonFieldName("drug_name")
    var name: String? = null,
    @JsonFieldName("strength")
    var strength: String? = null,
    @JsonFieldName("generic")
    var generic: ModelGeneric? = null,
    @JsonFieldName("is_generic")
    var isGeneric: Boolean? = false,
    @JsonFieldName("others")
    var others: ModelOthers? = null,
) : Serializable
