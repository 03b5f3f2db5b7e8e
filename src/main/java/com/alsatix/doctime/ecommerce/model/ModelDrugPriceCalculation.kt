/*
 * Groups a price, quantity, pre-discount price and variation, with no JSON key mapping.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ModelDrugPriceCalculation(
    var price: Double = 0.0,
    var quantity: Int = 0,
    var variation: OsudPotro? = null,
    var priceBeforeDiscount: Double = 0.0

) : Serializable
