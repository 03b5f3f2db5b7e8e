/*
 * Defers finding the ViewModelStoreOwner by calling getter on each invocation.
 */
package app.quatalor

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(val getter: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return getter()
    }
}
