package consultation.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Produces the view model store of a lazily resolved view model store owner
internal class ViewModelStoreGetter(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    
    // Returns the view model store of the lazy owner
    override fun invoke(): ViewModelStore {
        // The first call runs the lazy owner's initializer; later calls reuse it and read its
        // current store.
        return owner.value.viewModelStore
    }
}
