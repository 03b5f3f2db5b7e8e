/*
 * Describes one billing cycle option: a duration, its price before and after discount, and an
 * auto-renew flag, read from JSON into mutable properties so screens can also build or change
 * options.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class ModelSubscriptionCycle : Serializable {
    @SerializedName("id")
    var id: Int? = null
    
    @SerializedName("duration_type")
    var durationType: String? = null
    
    @SerializedName("duration")
    var duration: Int? = null
    
    @SerializedName("duration_detail")
    var durationDetail: String? = null
    
    @SerializedName("amount")
    var amount: Double? = null
    
    @SerializedName("amount_before_discount")
    var amountBeforeDiscount: Double? = null
    
    /**
     * The auto-renew flag is an Int, not a Boolean, to match a numeric JSON value.
     */
    @SerializedName("auto_renewable")
    var autoRenewable: Int? = null
    
    // Client-side variable for selection state
    var isSelected: Boolean = false
    
    constructor()
    
    /**
     * Leaves durationDetail null and isSelected false.
     */
    constructor(
        id: Int?,
        durationType: String?,
        duration: Int?,
        amount: Double?,
        amountBeforeDiscount: Double?,
        autoRenewable: Int?
    ) {
        this.id = id
        this.durationType = durationType
        this.duration = duration
        this.amount = amount
        this.amountBeforeDiscount = amountBeforeDiscount
        this.autoRenewable = autoRenewable
    }
}
