package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import of.b_2

/**
 * This is not a data class, so two instances compare by reference, not by field values.
 */
@Keep
class Investigation(
    @b_2("lab_ref") val labRef:String?,
    @b_2("ref") val ref:String?
)
