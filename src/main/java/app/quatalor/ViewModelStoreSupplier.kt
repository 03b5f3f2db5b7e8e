/*
 * Fetches the ViewModelStore for the lazily resolved owner through fragmentViewModelStore each
 * time it is invoked.
 */
package app.quatalor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.tasks.MiscUtilsKt.fragmentViewModelStore

class ViewModelStoreSupplier(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragmentViewModelStore(owner, "owner.viewModelStore")
    }
}
