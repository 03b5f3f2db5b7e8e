/*
 * Handles the clicks on the product detail screen, with one listener per button whose action code
 * picks the behaviour. The codes cover toggling the details panel, opening two bottom sheets,
 * adding the selected variation to the cart, going back, opening the cart, and raising or lowering
 * the quantity. Add-to-cart, back and cart also send an analytics event. The quantity buttons
 * change the fragment's quantity, recompute the shown price for the selected variation and write
 * the new quantity into the text field.
 */
package app.ecommerce.ui

import android.view.View
import analytics.AnalyticsTracker
import app.cart.listener.ToastHelper
import app.cart.sheet.ClickListenerSheet
import app.cart.sheet.EmptySheet
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelAddCartReq

class ProductDetailClickListener(
    private val fragment: ProductDetailsFragment,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Any code not listed, including negatives and values above 7, acts as the
        // decrease-quantity button.
        when (action) {
            // Codes 1 and 2 do the same thing and both toggle the details panel.
            1 -> fragment.toggleDetails()
            2 -> fragment.toggleDetails()
            3 -> {
                val sheet = ClickListenerSheet.newInstance(fragment)
                sheet!!.show(
                    fragment.requireActivity().supportFragmentManager,
                    "PriceFilterBottomSheet"
                )
            }
            0 -> {
                val sheet = EmptySheet.newInstance()
                sheet!!.show(
                    fragment.requireActivity().supportFragmentManager,
                    "BrandFilterBottomSheet"
                )
            }
            4 -> {
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    "action_ecommerce_product",
                    "Click_Add_To_Cart"
                )
                // The request uses the current quantity and the selected variation's option id.
                // The ref or id is null when no product or variation is selected.
                fragment.viewModel.addCartItems(
                    ModelAddCartReq(
                        productRef = fragment.selectedProduct?.product?.productRef,
                        itemVariationId = fragment.selectedPotro?.itemVariationOptionId,
                        quantity = fragment.quantity,
                    )
                )
            }
            5 -> {
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    "action_ecommerce_product",
                    "Click_Back_Button"
                )
                // With entries on the back stack, one entry is popped, but only while the fragment
                // is still attached; with none, the whole activity finishes.
                if (fragment.parentFragmentManager.backStackEntryCount > 0) {
                    if (fragment.isAdded) {
                        fragment.parentFragmentManager.popBackStack()
                    }
                } else {
                    fragment.requireActivity().finish()
                }

            }
            6 -> {
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    "action_ecommerce_product",
                    "Click_Cart"
                )
                fragment.addScreen(CartFragment.newInstance(), "FragmentCart")
            }
            7 -> {
                // The quantity has no upper bound here; each tap adds one before the price is
                // recomputed.
                fragment.quantity++
                val potro = fragment.selectedPotro!!
                // A positive discount percentage selects the discounted price display; the
                // percentage must be non-null here.
                fragment.updatePriceDisplay(
                    potro,
                    fragment.quantity,
                    potro.discountPercentage!! > 0
                )
                fragment.binding.productDetails.quantityText.text = fragment.quantity.toString()
            }
            else -> {
                --fragment.quantity
                // The quantity never stays below one. For example, 3 becomes 2 and the price is
                // recomputed, while 1 becomes 0, shows the minimum-quantity toast and is reset to
                // 1 with the price left unchanged.
                if (fragment.quantity == 0) {
                    ToastHelper.plainText(
                        fragment.mContext!!, fragment.mContext!!.resources.getString(
                            StringResourceIds.message_minimum_quantity_is_one
                        )
                    )
                    fragment.quantity = 1
                } else {
                    val potro = fragment.selectedPotro!!

                    fragment.updatePriceDisplay(
                        potro,
                        fragment.quantity,
                        potro.discountPercentage!! > 0
                    )
                }
                // This runs after both branches, so the field also shows the quantity restored to
                // 1.
                fragment.binding.productDetails.quantityText.text = fragment.quantity.toString()
            }
        }
    }

}
