/*
 * Invokes the producer on each call and casts its result to ViewModelStoreOwner, so a value of any
 * other type throws.
 */
package app.consultation.details

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val producer: Function0<*>) : Function0<ViewModelStoreOwner> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
