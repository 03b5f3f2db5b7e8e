package consultation.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Produces view model creation extras from an optional extras function, falling back to the owner's defaults
internal class ViewModelCreationExtrasGetter(
    private val getter: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    
    // Uses the optional getter's extras, else the owner's default extras, else empty extras
    override fun invoke(): CreationExtras {
        // The optional getter is invoked on every call and, when it yields extras, wins over the
        // owner's defaults.
        val artifact = getter?.invoke()
        return if (artifact != null) {
            artifact
        } else {
            val storeOwner = owner.value
            // Owners without default factory support get empty extras rather than a failure.
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
