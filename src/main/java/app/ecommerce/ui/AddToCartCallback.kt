/*
 * Passes an add-to-cart fragment result to the hosting activity's cart and then marks the tapped
 * product row as in the cart.
 */
package app.ecommerce.ui

import android.os.Bundle
import com.alsatix.doctime.ecommerce.model.ModelCart
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity

class AddToCartCallback(private val fragment: CategoryProductsFragment) :
    (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        var modelCart: ModelCart? = null
        try {
            // If reading or casting the entry fails, modelCart stays null; the activity still gets
            // the null, but the row update below is skipped.
            modelCart = bundle.getSerializable("is_added_to_cart") as ModelCart
        } catch (ex: Exception) {
        }
        val activity = fragment.requireActivity()
        if (activity is EcommerceActivity) {
            activity.addToCart(modelCart)
        }
        if (modelCart != null && fragment.selectedPosition >= 0) {
            fragment.shopByInterestProductsAdapter.updateCartStatus(modelCart, fragment.selectedPosition)
            // Resetting to -1 stops a later result from changing this row again.
            fragment.selectedPosition = -1
        }
    }

}
