/*
 * Calls the given producer on each invocation to obtain a view model store owner.
 */
package app.patient.dashboard

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer()
}
