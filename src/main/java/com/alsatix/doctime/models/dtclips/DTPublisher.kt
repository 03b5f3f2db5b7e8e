/*
 * Describes the user object nested in each Clip. Its id is typed as a String, while Clip's own id
 * is an Int.
 */
package com.alsatix.doctime.models.dtclips

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class DTPublisher : BaseModel() {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("profile_photo_url")
    var profilePhotoUrl: String? = null
        private set

}
