/*
 * Describes one investigation from JSON, with name, refs, description, starting price and cart
 * count; it implements Serializable and, unlike the data classes here, compares by identity.
 */
package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ModelInvestigations(
    @SerializedName("description") val description: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("ref") val ref: String = "",
    @SerializedName("client_ref") val clientRef: String = "",
    @SerializedName("price_from") val minPrice: Double? = null,
    @SerializedName("has_in_cart") var hasInCart: Int? = null
) : Serializable {

    /**
     * These flags have no SerializedName and start false; like hasInCart, they can change after
     * parsing.
     */
    var isChecked = false
    var isSelected = false
    var isTemporary = false
}
