package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

@Keep
class ModelPayment : Serializable {
    @b_2("trans_id")
    val transId: String? = null

    /**
     * Non-null with a 0.0 default, unlike ModelSubPlan's nullable fee and amount.
     */
    @b_2("amount")
    val amount: Double = 0.0
}
