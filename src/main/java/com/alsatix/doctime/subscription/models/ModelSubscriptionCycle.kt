package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

@Keep
class ModelSubscriptionCycle : Serializable {
    @JsonFieldName("id")
    var id: Int? = null
    
    @JsonFieldName("duration_type")
    var durationType: String? = null
    
    @JsonFieldName("duration")
    var duration: Int? = null
    
    @JsonFieldName("duration_detail")
    var durationDetail: String? = null
    
    @JsonFieldName("amount")
    var amount: Double? = null
    
    @JsonFieldName("amount_before_discount")
    var amountBeforeDiscount: Double? = null
    
    @JsonFieldName("auto_renewable")
    var autoRenewable: Int? = null
    
    // Client-side variable for selection state
    var isSelected: Boolean = false
    
    /**
     * Declared explicitly because the class has no primary constructor; without it there is no
     * no-argument way to build an instance.
     */
    constructor()
    
    /**
     * durationDetail is not a parameter, so it stays null, and isSelected starts false.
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
