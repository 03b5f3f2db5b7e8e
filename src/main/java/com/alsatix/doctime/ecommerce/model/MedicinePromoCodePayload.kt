package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2

/**
 * All three fields lack defaults and are non-null, so each must be supplied.
 */
@Keep
data class MedicinePromoCodePayload(
    @b_2("delivery_method_id") val deliveryMethodId: Int,
    @b_2("items") val items: List<Medicine>,
    @b_2("code") val promoCode: String
)
