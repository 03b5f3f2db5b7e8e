/*
 * Handles cart-load results: on success it prices each cart line, sums the subtotal into the
 * fragment, fills the adapter and the activity's cart, and switches between list and empty-state
 * views. An error shows the empty state, and loading shows the dialog. Because the class
 * implements the function type directly, it can be passed straight to LiveData.observe. sortData
 * adds lookup maps and a ModelDrugPriceCalculation to each item before its price is summed.
 */
package app.ecommerce.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import analytics.AnalyticsTracker
import app.network.Resource
import com.alsatix.doctime.ecommerce.model.ModelCart
import com.alsatix.doctime.ecommerce.model.ModelCartRes
import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation
import com.alsatix.doctime.ecommerce.model.OsudPotro
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.FormatUtils.makeCurrencyWithCeiling

/**
 * Writes through fragment.binding and requireActivity, so it relies on the fragment being attached
 * with its view created when a result arrives.
 */
class CartItemsObserver (private val fragment: CartFragment) : (Resource<ModelCartRes?>) -> Unit {

    override fun invoke(it: Resource<ModelCartRes?>) {
        Log.d("CartItems", "initObservers")
        when (it.status) {
            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                val modelCartRes = it.data
                if (modelCartRes != null) {
                    // Reset before summing so repeated loads do not pile up; e.g. lines priced
                    // 120.0 and one without variations give 120.0.
                    fragment.subTotal = 0.0
                    if (!modelCartRes.data.isNullOrEmpty()) {
                        for (cart in modelCartRes.data!!) {
                            // sortData must run first because it fills calculatedDetails. That
                            // only happens for items with a non-empty variation list. A null
                            // calculatedDetails here adds nothing.
                            sortData(cart)
                            fragment.subTotal += cart.calculatedDetails?.price ?: 0.0
                        }
                        // Item refs are joined as "A, B"; any exception here is swallowed so
                        // tracking cannot stop the list update.
                        try {
                            AnalyticsTracker.trackPage(fragment.mContext,"page_view_ecommerce_cart", TextUtils.join(
                                ", ",
                                modelCartRes.data!!.map { itemss -> itemss.ref }
                            ))
                        }catch (exp: Exception){
                        }
                        // Existing rows are cleared before the new list is set, so the adapter
                        // holds only this response.
                        fragment.adapter.clear(false)
                        fragment.adapter.setValue(modelCartRes.data!!)
                        fragment.binding.emptyCartGroup.visibility = View.GONE
                        fragment.binding.medicineList.visibility = View.VISIBLE
                        (fragment.requireActivity() as EcommerceActivity)
                            .addMultipleItemsToCart(modelCartRes.data)

                    }else{
                        fragment.binding.emptyCartGroup.visibility = View.VISIBLE
                        fragment.binding.medicineList.visibility = View.GONE
                    }
                    // Shown in both branches; for an empty list it displays 0.
                    showSubTotal()
                } else {
                    // A null payload is treated the same as an empty cart.
                    fragment.subTotal = 0.0
                    showSubTotal()
                    fragment.binding.emptyCartGroup.visibility = View.VISIBLE
                    fragment.binding.medicineList.visibility = View.GONE
                }
            }
            // Error leaves subTotal, its text and the adapter contents as they were.
            Resource.Status.ERROR -> {
                fragment.binding.emptyCartGroup.visibility = View.VISIBLE
                fragment.binding.medicineList.visibility = View.GONE
                fragment.dismissDialog()
            }

            Resource.Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            else -> {
                fragment.dismissDialog()
            }
        }
    }

    fun showSubTotal() {
        // Formats fragment.subTotal through makeCurrencyWithCeiling, then applies the fragment's
        // locale to the same view.
        fragment.binding.tvSubtotalValue.text = makeCurrencyWithCeiling(fragment.subTotal, true)
        TextViewUtils.changeLocale(fragment.binding.tvSubtotalValue, fragment.locale)
    }

    /**
     * Fills the inventory maps and cart.calculatedDetails from the variation list. When that list
     * is null or empty, product is cleared and calculatedDetails is left untouched.
     */
    private fun sortData(cart: ModelCart){

        val arrayList: ArrayList<OsudPotro>? = cart.inventory?.listOfOsudPotro

        if (!arrayList.isNullOrEmpty()) {
            val map = HashMap<Int?, OsudPotro>()
            val mapOfIdAndName = HashMap<String?, Int?>()
            for (osudPotro in arrayList) {
                // Keyed by itemVariationOptionId; a repeated id keeps the last option.
                map[osudPotro.itemVariationOptionId] = osudPotro
                try {
                    // Takes the second space-separated word, so "Strip 10" gives "10"; a one-word
                    // name makes get(1) throw and the catch keeps "Strip"; a null name gives null.
                    osudPotro.variationShortName = osudPotro.variationOptionName?.split(" ")
                        ?.get(1)
                }catch (exp: Exception){
                    osudPotro.variationShortName = osudPotro.variationOptionName
                }
                // Short names that repeat overwrite each other, keeping the last id.
                mapOfIdAndName[osudPotro.variationShortName] = osudPotro.itemVariationOptionId
            }
            cart.inventory?.mapOfOsudhPotro = map

            cart.inventory?.mapOfIdAndName = mapOfIdAndName
            var currentPriceOfPotro = 0.0
            // Unit price comes from the first option matching cart.itemVariationId: currentPrice
            // when discountAmount is above zero, else regularPrice, with null prices as 0.0; no
            // match leaves 0.0.
            for (osudPotro in arrayList) {
                if (cart.itemVariationId == osudPotro?.itemVariationOptionId) {
                    if (osudPotro.discountAmount != null && osudPotro.discountAmount!! > 0.0) currentPriceOfPotro =
                        if (osudPotro.currentPrice != null) osudPotro.currentPrice!! else 0.0
                    else currentPriceOfPotro =
                        if (osudPotro.regularPrice != null) osudPotro.regularPrice!! else 0.0
                    break
                }
            }
            // With quantity 3 and a discounted currentPrice of 40.0 this is 120.0; a null quantity
            // counts as 0.
            val totalPoistoPrice: Double = (cart.quantity ?: 0) * currentPriceOfPotro
            val totalPoistoCount: Int = cart.quantity ?: 0
            // Null when no option carries the cart's variation id.
            val potro =
                map[cart.itemVariationId]
            var regularTotal = 0.0
            for (osudPotro in arrayList) {
                if (cart.itemVariationId == osudPotro?.itemVariationOptionId) {
                    // Regular price of the matching option regardless of discount, e.g. 50.0 with
                    // quantity 3 gives a regular total of 150.0.
                    regularTotal = if (osudPotro.regularPrice != null) osudPotro.regularPrice!! else 0.0
                    break
                }
            }
            cart.calculatedDetails = ModelDrugPriceCalculation(
                totalPoistoPrice,
                totalPoistoCount,
                potro,
                regularTotal * (cart.quantity ?: 0)
            )
        } else {
            cart.product = null
        }
    }
}
