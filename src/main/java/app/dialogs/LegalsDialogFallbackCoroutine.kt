/*
 * Calls legalsDialogExtension with the two stored ids directly in the invoking coroutine, without
 * first loading the localized texts that LegalsDialogLoader fetches.
 */
package app.dialogs

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class LegalsDialogFallbackCoroutine(private val context: Context,
                                    private val firstId: Int,
                                    private val secondId: Int)  : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        legalsDialogExtension(context, firstId, secondId)
    }
}
