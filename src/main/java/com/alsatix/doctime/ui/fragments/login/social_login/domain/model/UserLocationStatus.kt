package com.alsatix.doctime.ui.fragments.login.social_login.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class UserLocationStatus:BaseModel(){

    @b_2("data")
   var locationStatus:LocationStatus?=null
       /**
        * Private setter: outside code can read the status but never replace it.
        */
       private set
}
