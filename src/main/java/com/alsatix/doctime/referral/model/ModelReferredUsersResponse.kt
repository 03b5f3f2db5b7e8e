/*
 * Gson model for the referred-users response: "data" fills users, while "links" and "meta" hold
 * the accompanying link and metadata objects, each readable but only set through reflection.
 */
package com.alsatix.doctime.referral.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.investigations.ModelLinks
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta
import com.google.gson.annotations.SerializedName

@Keep
class ModelReferredUsersResponse : BaseModel() {
    /**
     * Starts as an empty list, so a response without "data" yields no users rather than null.
     */
    @SerializedName("data")
    var users: List<ReferredUser> = mutableListOf()

    @SerializedName("links")
    var links: ModelLinks? = null
        private set

    @SerializedName("meta")
    var metadata: ModelMeta? = null
        private set
}
