package app.model.config

import of.b_2

/**
 * Both fields default to null when the parsed data leaves them out.
 */
data class BmiReferredRedirection(
    @b_2("action_key")
    val actionKey: String? = null,
    @b_2("action_value")
    val actionValue: String? = null
)
