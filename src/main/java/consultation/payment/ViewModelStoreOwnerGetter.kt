package consultation.payment

import androidx.lifecycle.ViewModelStoreOwner

// Produces the view model store owner from a captured producer function
internal class ViewModelStoreOwnerGetter(
    private val getter: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    
    // Invokes the producer and returns its result as the view model store owner
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns null or anything that is not a store
        // owner.
        return getter.invoke() as ViewModelStoreOwner
    }
}
