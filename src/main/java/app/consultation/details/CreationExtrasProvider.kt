/*
 * Supplies CreationExtras for building a view model. A non-null result from the optional producer
 * is used first. Otherwise the lazily resolved owner's default extras are used, or empty extras
 * when the owner has no default factory.
 */
package app.consultation.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val producer: Function0<CreationExtras?>?,
    private val owner: Lazy<*>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = producer
        if (producer != null) {
            producer.invoke()?.let { return it }
        }

        // Reading value resolves the Lazy here; a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val owner = owner.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
