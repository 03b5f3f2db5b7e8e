package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelAddCartRes : BaseModel() {

    /**
     * Stays null until assigned, so readers must null-check the cart.
     */
    @b_2("data")
    var data: ModelCart? = null

}
