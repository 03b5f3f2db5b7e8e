package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName
import java.io.Serializable

/**
 * Every field starts null except isGeneric, which starts false.
 */
@Keep
class ModelRequestedItem : Serializable {
    @JsonFieldName("dosage_form")
    var dosageForm: String? = null

    @JsonFieldName("drug_name")
    var drugName: String? = null

    @JsonFieldName("drug_ref")
    var drugRef: String? = null

    @JsonFieldName("generic")
    var generic: ModelGeneric? = null

    @JsonFieldName("generic_name")
    var genericName: String? = null

    @JsonFieldName("others")
    var others: ModelOthers? = null

    @JsonFieldName("ref")
    var ref: String? = null

    @JsonFieldName("strength")
    var strength: String? = null

    /**
     * Still nullable, so null can replace the false default.
     */
    @JsonFieldName("is_generic")
    var isGeneric: Boolean? = false
}
