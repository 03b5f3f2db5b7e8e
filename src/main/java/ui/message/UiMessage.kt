package ui.message

/**
 * A message for the screen to show; an error one is shown as an error toast.
 */
class UiMessage(private val error: Boolean, val message: String?) {
    fun isError(): Boolean = error
}
