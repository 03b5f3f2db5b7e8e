package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2

/**
 * medicinePromoData is nullable, so callers must handle a response without data.
 */
@Keep
data class MedicinePromoCodeApplyResponse(
    @b_2("data")
    val medicinePromoData: MedicinePromoData?
)
