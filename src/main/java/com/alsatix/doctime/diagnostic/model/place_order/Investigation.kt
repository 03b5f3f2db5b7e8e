/*
 * Pairs a test reference with a lab reference.
 */
package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality compares identity.
 */
@Keep
class Investigation(
    @SerializedName("lab_ref") val labRef:String?,
    @SerializedName("ref") val ref:String?
)
