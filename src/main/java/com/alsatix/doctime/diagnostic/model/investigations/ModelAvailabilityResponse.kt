package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelAvailabilityResponse: BaseModel() {

    @b_2("data")
    var availability: ModelAvailability? = null
        /**
         * Only this class can assign it, so it stays null until populated.
         */
        private set
}
