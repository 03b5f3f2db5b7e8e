package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelReferralCountResponse : BaseModel() {
    @b_2("data")
    var referralCount: ReferralCount? = null
        /**
         * Only this class can assign it, and it stays null until assigned.
         */
        private set
}
