package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelDigitalCardResponse : BaseModel() {
    @b_2("data")
    var digitalCard: DigitalCard? = null
        /**
         * Only this class can assign digitalCard; outside code reads it, and it stays null until
         * assigned.
         */
        private set
}
