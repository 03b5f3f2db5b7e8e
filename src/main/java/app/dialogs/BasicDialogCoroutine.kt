/*
 * Holds the title, message, two button ids and action listener of a two-button dialog, and passes
 * them in the same order to basicDialogExt when a coroutine invokes it as a suspend CoroutineScope
 * extension.
 */
package app.dialogs

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class BasicDialogCoroutine(private val context: Context,
                           private val title: String,
                           private val message: String,
                           private val leftButtonId: Int,
                           private val rightButtonId: Int,
                           private val listener: ClickActionListener)  : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        basicDialogExt(context, title, message, leftButtonId, rightButtonId, listener)
    }

}
