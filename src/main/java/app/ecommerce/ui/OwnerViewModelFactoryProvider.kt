/*
 * Picks the view model factory for a lazily resolved owner, falling back to the fragment's own
 * factory.
 */
package app.ecommerce.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading ownerLazy.value creates the owner; the owner's factory wins only if it implements
 * HasDefaultViewModelProviderFactory.
 */
fun OwnerViewModelFactoryProvider(
    fragment: Fragment,
    ownerLazy: Lazy<ViewModelStoreOwner>
) = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    ?: fragment.defaultViewModelProviderFactory
