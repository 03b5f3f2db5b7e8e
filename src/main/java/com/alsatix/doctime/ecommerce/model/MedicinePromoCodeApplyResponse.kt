/*
 * Gson model for a promo-code apply response, holding its result under the JSON key data.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MedicinePromoCodeApplyResponse(
    @SerializedName("data")
    val medicinePromoData: MedicinePromoData?
)
