/*
 * Forwards load to the wrapped dialog fragment's getLocaleTextFromCache.
 */
package app.ui.base

import androidx.viewbinding.ViewBinding

class LocaleTextLoader(private val fragment: BaseDialogFragment<ViewBinding>) {
    suspend fun load() {
        fragment.getLocaleTextFromCache()
    }
}
