/*
 * Response wrapper whose "data" object is parsed into a LocationStatus.
 */
package com.alsatix.doctime.ui.fragments.login.social_login.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class UserLocationStatus:BaseModel(){

    @SerializedName("data")
   var locationStatus:LocationStatus?=null
       /**
        * Gson fills the field by reflection, while callers can only read it; it stays null when
        * "data" is absent.
        */
       private set
}
