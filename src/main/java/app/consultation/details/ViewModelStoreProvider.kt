/*
 * Gets the view model store of the lazily resolved owner by delegating to fragmentViewModelStore
 * with that owner and a fixed label string.
 */
package app.consultation.details

import androidx.lifecycle.ViewModelStore
import app.tasks.MiscUtilsKt.fragmentViewModelStore

internal class ViewModelStoreProvider(private val owner: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragmentViewModelStore(owner, "owner.viewModelStore")
}
