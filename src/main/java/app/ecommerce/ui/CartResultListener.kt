/*
 * Handles a fragment result bundle on the e-commerce home screen in two independent steps, and
 * both run for every result. The "key" string opens the add-location screen for "add" or asks for
 * location permission for "get". An optional serialized cart item is then applied to the products
 * stored under operatingProductRef.
 */
package app.ecommerce.ui

import android.os.Bundle
import addlocation.AddLocationFragment
import com.alsatix.doctime.ecommerce.model.ModelCart

class CartResultListener(private val fragment: EcommerceHomeFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, res: Bundle) {
        val whichOneAction = res.getString("key")
        if (whichOneAction == "add") {
            fragment.addScreen(
                AddLocationFragment.newInstance(false, "e_home"),
                "ALF"
            )
        } else if (whichOneAction == "get") {
            fragment.getLocationPermission()
        }
        var productFromCart: ModelCart? = null
        // If the extra is missing or is not a ModelCart, the cast throws; the exception is
        // swallowed, so productFromCart stays null and the cart step is skipped.
        try {
            productFromCart =
                res.getSerializable("is_added_to_cart") as ModelCart
        } catch (e: Exception) {
        }

        if (productFromCart != null) {
            if (!fragment.operatingProductRef.isNullOrEmpty()) {
                if (fragment.productsByCategory.containsKey(fragment.operatingProductRef)) {
                    if (fragment.mContext != null)
                        // When mContext is null, addToCart is skipped, but the loop below still
                        // updates each product's cart status.
                        fragment.viewModel.addToCart(productFromCart, fragment.mContext!!)
                    val productList =
                        fragment.productsByCategory[fragment.operatingProductRef]
                    if (productList != null) {
                        for (product in productList) product.updateCartStatusByProductRef(
                            productFromCart,
                            fragment.operatingProductRef!!
                        )
                    }
                }
            }
        }
    }
}
