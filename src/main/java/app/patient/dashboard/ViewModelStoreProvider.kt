/*
 * Returns the view model store of the lazily resolved owner, resolving it on first call.
 */
package app.patient.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
