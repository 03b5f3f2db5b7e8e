/*
 * Bundles a one-button dialog's text, button id, action listener and an arbitrary item; when
 * invoked as a suspend CoroutineScope extension it forwards all of them to the basicDialogExt
 * overload that takes an item.
 */
package app.dialogs

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class BasicDialogWithObjectCoroutine(private val context: Context,
                                     private val title: String,
                                     private val message: String,
                                     private val buttonId: Int,
                                     private val listener: ItemActionListener,
                                     private val item: Any)  : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        basicDialogExt(context, title, message, buttonId, listener, item)
    }
}
