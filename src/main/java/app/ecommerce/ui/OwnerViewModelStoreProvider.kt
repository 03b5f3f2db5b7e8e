/*
 * Gets the lazily resolved owner's view model store through fragmentViewModelStore, labelled
 * "owner.viewModelStore".
 */
package app.ecommerce.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.tasks.MiscUtilsKt.fragmentViewModelStore

fun OwnerViewModelStoreProvider(
    ownerLazy: Lazy<ViewModelStoreOwner>
) = fragmentViewModelStore(ownerLazy, "owner.viewModelStore")
