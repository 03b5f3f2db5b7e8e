/*
 * Looks up the localized text under the key btn_ok and stores it in a shared top-level field. It
 * then starts a new main-thread coroutine that shows a dialog with no listener, and the field is
 * set before that launch.
 */
package app.dialogs

import android.app.Application
import android.content.Context
import app.data.local.LocalDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BasicDialogWithoutListenerLoader(private val context: Context,
                                       private val title: String,
                                       private val message: String)  : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        // Load the localized button text, then show the dialog on the main thread
        val application = context.applicationContext as Application
        // The cast throws if the context's application context is not an Application.
        val localRepository = LocalDataRepository(application)
        btnOkText = getSingleLocale(localRepository, "btn_ok", context)

        // The launch is not joined, so invoke returns without waiting for the dialog call.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            dialogWithoutListenerExt(context, title, message)
        }
    }
}
