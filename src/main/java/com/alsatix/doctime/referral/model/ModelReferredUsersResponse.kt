package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.investigations.ModelLinks
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta
import of.b_2

@Keep
class ModelReferredUsersResponse : BaseModel() {
    /**
     * Defaults to an empty list, so an unset value reads as no users. Unlike links and meta, it
     * can be set from outside.
     */
    @b_2("data")
    var users: List<ReferredUser> = mutableListOf()

    @b_2("links")
    var links: ModelLinks? = null
        private set

    @b_2("meta")
    var metadata: ModelMeta? = null
        private set
}
