/*
 * Carries a partner's logo, name and ref as parsed by Gson. The setters are private, so callers
 * outside the class can only read them.
 */
package com.alsatix.doctime.diagnostic.model.lab

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class Partner : Serializable {
    @SerializedName("logo")
    var logo: String? = null
        private set
    @SerializedName("name")
    var name: String? = null
        private set
    @SerializedName("ref")
    var ref: String? = null
        private set
}
