package app.ecommerce.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the producer's extras, else the owner's default extras, else empty extras.
 */
fun OwnerCreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    ownerLazy: Lazy<ViewModelStoreOwner>
) = extrasProducer?.invoke()
    ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
