package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName
import java.io.Serializable

/**
 * dosageForms defaults to an empty list; manufacturers has no default.
 */
@Keep
data class ModelSearchMetaData (
    @JsonFieldName("dosage_form")
    var dosageForms: List<DosageForm> = arrayListOf(),
    @JsonFieldName("manufacturers")
    var manufacturers: List<ModelDataBrand>?,
): Serializable {
}
