/*
 * Handles each new cart list for the checkout screen. The list is first stored in the checkout
 * view model. When it has items, the observer logs an analytics page view, refreshes the cart
 * display and prepares the sorted drug list. It then loads the user address on the IO dispatcher
 * and fills the prescription panel. A null or empty list is only logged.
 */
package app.ecommerce.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.databinding.FragmentCheckoutBinding
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelCart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckoutCartObserver(private val fragment: CheckoutFragment) : (List<ModelCart>?) -> Unit {
    override fun invoke(it: List<ModelCart>?) {
        // This runs before the empty check, so the view model also takes a null or empty list.
        fragment.checkoutViewModel.cart.value = it
        if (!it.isNullOrEmpty()) {
            AnalyticsTracker.trackPage(
                fragment.mContext,
                "page_view_ecommerce_checkout",
                TextUtils.join(", ", it.map { it.ref }))
            // Only entries with a product reach the displayed list, but the sorted-list step gets
            // every entry.
            fragment.updateCartList(ArrayList(it.filter { it.product != null }), true)
            fragment.prepareSortedDrugList(it)
            // The address lookup runs off the main thread, inside the fragment's lifecycle scope.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.getUserAddress("observeSharedData")
            }

            // The list is cleared before refilling, so it holds only this emission's prescription
            // items. For example, three items with two needing a prescription show a count of 2
            // and two bullet lines. With none, the panel's visibility is left unchanged.
            fragment.cartItems.clear()
            fragment.cartItems.addAll(it.filter { it.product?.isPrescriptionRequired == true })
            if (fragment.cartItems.isNotEmpty()) {
                (fragment.binding as FragmentCheckoutBinding).includePrescription.root.visibility = View.VISIBLE
                (fragment.binding as FragmentCheckoutBinding).includePrescription.tvPrescriptionsRequired.text = fragment.mContext!!.getString(StringResourceIds.fmt_medicine_reuire_prescription, fragment.cartItems.size.toString())
                (fragment.binding as FragmentCheckoutBinding).includePrescription.tvRequiredMedicines.text = TextUtils.join("\n", fragment.cartItems.map {
                    "• ${it.product?.productName}"
                })
            }

        } else {
            Log.d(fragment.TAG, "observeSharedData: no cart data found")
        }
    }
}
