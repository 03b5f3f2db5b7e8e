/*
 * Sends clicks on a product row in ProductAdapter to the adapter's clickedShopByInterestItem
 * callback, tagged with a string label. The type code chooses between add-to-cart,
 * remove-from-cart and a plain item click. Each label is sent with a different payload.
 */
package app.ecommerce.adapters

import android.view.View
import com.alsatix.doctime.ecommerce.model.ModelProduct

class CartClickListener(
    private val adapter: ProductAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            ADD_CART -> {
                // The data entry must be a ModelProduct, or the cast throws.
                val items = adapter.data[position] as ModelProduct
                adapter.clickListener.clickedShopByInterestItem(
                    "btn_add_cart",
                    items,
                    items.product?.productRef,
                    position,
                    adapter.categoryId,
                    adapter.adapterPosition
                )
            }
            REMOVE_CART -> {
                (adapter.data[position] as ModelProduct).product.let {
                    // Removal sends the ref of the first cart item; this throws if cartItems is
                    // null or empty.
                    adapter.clickListener.clickedShopByInterestItem(
                        "btn_remove_cart",
                        it?.cartItems!![0].ref,
                        it?.productRef,
                        position,
                        adapter.categoryId,
                        adapter.adapterPosition
                    )
                }
            }
            else -> {
                // Any type other than 0 or 1 ends up here and passes the raw data entry, using a
                // named argument so the unused middle parameters take their defaults.
                adapter.clickListener.clickedShopByInterestItem(
                    "item_click_shop_by_interest_product_adapter",
                    adapter.data[position],
                    adapterPosition = adapter.adapterPosition
                )
            }
        }
    }

    companion object {
        const val ADD_CART = 0
        const val REMOVE_CART = 1
    }

}
