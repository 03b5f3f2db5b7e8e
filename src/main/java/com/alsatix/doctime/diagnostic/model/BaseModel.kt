package com.alsatix.doctime.diagnostic.model

import androidx.annotation.Keep
import com.google.gson.Gson
import of.JsonFieldName
import java.io.Serializable

@Keep
open class BaseModel : Serializable {
    @JsonFieldName("message")
    var message: String? = null

    @JsonFieldName("errors")
    var errors: String? = null

    /**
     * These defaults mean success when a response omits the flags.
     */
    @JsonFieldName("st")
    var st: Boolean = true

    @JsonFieldName("status")
    var status: String? = null

    @JsonFieldName("enabled")
    var apiHashStatus : Boolean = true

    @JsonFieldName("status_code")
    var statusCode : Int = 200

    // Parses the raw errors JSON into the given type.
    fun <T> getErrors (input: Class<T>) : T {
        return Gson().fromJson(errors, input)
    }

}
