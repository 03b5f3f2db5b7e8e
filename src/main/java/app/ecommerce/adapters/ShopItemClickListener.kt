/*
 * Turns a click into a shop-by-interest callback on the host's listener. Type 0 sends the add-cart
 * tag with the product, and any other type sends the remove-cart tag with a cart item reference.
 */
package app.ecommerce.adapters

import android.view.View
import com.alsatix.doctime.ecommerce.model.ModelProduct

class ShopItemClickListener(private val host: ShopByInterestProductAdapter, private val product: ModelProduct, private val position: Int, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 ->{
                host.clickListener.clickedShopByInterestItem(
                    host.addCartTag,
                    product,
                    position = position
                )
            }
            else ->{
                // Requires product.product to hold at least one cart item, or the !! or the index
                // throws.
                host.clickListener.clickedShopByInterestItem(
                    host.removeCartTag,
                    product.product?.cartItems!![0].ref,
                    position = position
                )
            }
        }
    }

}
