package consultation.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Produces the view model factory from the lazy owner, falling back to the fragment's factory
internal class ViewModelFactoryGetter(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    
    // Uses the owner's default factory if it provides one, else the fragment's default factory
    override fun invoke(): ViewModelProvider.Factory {
        // The first call runs the lazy owner's initializer; later calls reuse its result.
        val storeOwner = owner.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // Owners that cannot supply a default factory fall back to the fragment's own factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
