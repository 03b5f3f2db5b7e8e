/*
 * Supplies CreationExtras for a ViewModel lookup. An explicit producer wins; otherwise the owner's
 * default extras are used, and empty extras when the owner has no default factory.
 */
package app.quatalor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    val extrasProducer: (() -> CreationExtras)?,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // The lazy owner is resolved only here, after the producer is absent or returns null.
        val value = owner.value
        val hasDefaultFactory = value as? HasDefaultViewModelProviderFactory
        val defaultViewModelCreationExtras = hasDefaultFactory?.defaultViewModelCreationExtras
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
