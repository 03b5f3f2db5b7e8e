package app.ecommerce.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.tasks.fragmentViewModelStore

fun OwnerViewModelStoreProvider(
    ownerLazy: Lazy<ViewModelStoreOwner>
) = fragmentViewModelStore(ownerLazy, "owner.viewModelStore")
