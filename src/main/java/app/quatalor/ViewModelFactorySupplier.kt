/*
 * Chooses the ViewModel factory: the owner's default factory when the owner provides one,
 * otherwise the given fragment's own default factory.
 */
package app.quatalor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value
        val hasDefaultFactory = value as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = hasDefaultFactory?.defaultViewModelProviderFactory
        // The fragment's factory serves as the fallback, so a factory is returned either way.
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
