/*
 * Captures a layout id, click listener, button id and an optional icon, text map and value map.
 * When invoked as a suspend CoroutineScope extension, it forwards them unchanged to
 * customDialogExt, passing nulls on as they are.
 */
package app.dialogs

import android.content.Context
import app.listeners2.ItemClickListener
import kotlinx.coroutines.CoroutineScope

class CustomDialogCoroutine(private val context: Context,
                            private val layoutId: Int,
                            private val listener: ItemClickListener,
                            private val buttonId: Int,
                            private val iconId: Int?,
                            private val texts: Map<Int, String>?,
                            private val values: Map<Int, Any>?)  : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        customDialogExt(context, layoutId, listener, buttonId, iconId, texts, values)
    }
}
