/*
 * Holds the status and error fields every diagnostic response shares; Gson fills them and
 * subclasses add their own data field.
 */
package com.alsatix.doctime.diagnostic.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
open class BaseModel : Serializable {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("errors")
    var errors: String? = null

    /**
     * The true and 200 defaults remain when the JSON omits a key, because Gson only overwrites
     * fields it finds.
     */
    @SerializedName("st")
    var st: Boolean = true

    @SerializedName("status")
    var status: String? = null

    @SerializedName("enabled")
    var apiHashStatus : Boolean = true

    @SerializedName("status_code")
    var statusCode : Int = 200

    // Parses the raw errors JSON into the given type.
    fun <T> getErrors (input: Class<T>) : T {
        return Gson().fromJson(errors, input)
    }

}
