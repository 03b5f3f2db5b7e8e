/*
 * Packs a title, message and click listener into a suspend lambda with a CoroutineScope receiver;
 * invoking it hands them to basicAlertExt unchanged.
 */
package app.dialogs

import android.content.Context
import app.listeners2.ItemClickListener
import kotlinx.coroutines.CoroutineScope

class BasicAlertDialogCoroutine(
    private val context: Context,
    private val title: String,
    private val message: String,
    private val listener: ItemClickListener
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        basicAlertExt(context, title, message, listener)
    }
}
