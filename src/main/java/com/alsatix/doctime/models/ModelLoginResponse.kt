package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelLoginResponse : BaseModel() {

    /**
     * login stays null until assigned, and its user and access fields may also be null.
     */
    @b_2("data")
    var login: ModelLogin? = null

}
