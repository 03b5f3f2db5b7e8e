/*
 * Wraps the drugs array from JSON; the list starts empty and may hold null entries.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ModelDrugList : Serializable {
    @SerializedName("drugs")
    var drugs: MutableList<ModelDrugRef?> = ArrayList()
}
