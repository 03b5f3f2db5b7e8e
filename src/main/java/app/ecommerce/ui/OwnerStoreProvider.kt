/*
 * Calls the producer once per call and returns the owner it makes.
 */
package app.ecommerce.ui

import androidx.lifecycle.ViewModelStoreOwner

fun OwnerStoreProvider(ownerProducer: () -> ViewModelStoreOwner) = ownerProducer()
