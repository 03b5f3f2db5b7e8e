package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

/**
 * A plain class, not a data class, so equality is by identity.
 */
@Keep
class ModelInvestigations(
    @b_2("description") val description: String? = null,
    @b_2("name") val name: String = "",
    @b_2("ref") val ref: String = "",
    @b_2("client_ref") val clientRef: String = "",
    @b_2("price_from") val minPrice: Double? = null,
    @b_2("has_in_cart") var hasInCart: Int? = null
) : Serializable {

    /**
     * These mutable flags carry no key annotation and start false.
     */
    var isChecked = false
    var isSelected = false
    var isTemporary = false
}
