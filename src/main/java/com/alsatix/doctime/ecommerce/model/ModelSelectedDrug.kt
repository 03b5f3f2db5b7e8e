/*
 * Carries one product reference with its variation option id and quantity under Gson JSON key
 * names.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelSelectedDrug : Serializable {
    @SerializedName("product_ref")
    var productRef: String? = null

    @SerializedName("item_variation_option_id")
    var itemVariationOptionId = 0

    /**
     * Stays 0 when absent.
     */
    @SerializedName("quantity")
    var quantity = 0

}
