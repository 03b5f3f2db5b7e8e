/*
 * Gson-mapped payment record: a nullable transaction id and an amount that stays 0.0 when missing.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelPayment : Serializable {
    @SerializedName("trans_id")
    val transId: String? = null

    @SerializedName("amount")
    val amount: Double = 0.0
}
