/*
 * Runs emergencyDialogExtension with the stored context when invoked as a suspend CoroutineScope
 * extension.
 */
package app.dialogs

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class EmergencyDialogCoroutine(private val context: Context)  : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        emergencyDialogExtension(context)
    }
}
