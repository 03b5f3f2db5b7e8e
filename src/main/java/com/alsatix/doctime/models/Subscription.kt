/*
 * Describes a subscription as read by Gson; every field is nullable because any key may be missing
 * from the JSON.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subscription(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("identical_name") val identicalName: String?,
    @SerializedName("is_paid") val isPaid: Int?,
) {
    /**
     * Lists every field by name, which makes the object readable in logs.
     */
    override fun toString(): String {
        return "Subscription(amount=$amount, id=$id, identicalName=$identicalName, isPaid=$isPaid)"
    }
}
