package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

@Keep
class ModelDrugList : Serializable {
    /**
     * Starts empty rather than null, but elements may be null.
     */
    @JsonFieldName("drugs")
    var drugs: MutableList<ModelDrugRef?> = ArrayList()
}
