/*
 * Gson model for a redirect action read from JSON action_key and action_value; either field stays
 * null when absent.
 */
package app.model.config

import com.google.gson.annotations.SerializedName

data class BmiReferredRedirection(
    @SerializedName("action_key")
    val actionKey: String? = null,
    @SerializedName("action_value")
    val actionValue: String? = null
)
