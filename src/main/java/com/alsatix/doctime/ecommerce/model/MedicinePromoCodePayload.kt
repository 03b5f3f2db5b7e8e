/*
 * Gson request body for applying a promo code, carrying the chosen delivery method, the cart items
 * and the code.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MedicinePromoCodePayload(
    @SerializedName("delivery_method_id") val deliveryMethodId: Int,
    @SerializedName("items") val items: List<Medicine>,
    @SerializedName("code") val promoCode: String
)
