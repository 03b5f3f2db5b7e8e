/*
 * Holds one UI message as text or resource id, with an error flag.
 */
package ui.message

data class Message(
    val isError: Boolean,
    val message: String? = null,
    val messageResourceId: Int? = null,
)
