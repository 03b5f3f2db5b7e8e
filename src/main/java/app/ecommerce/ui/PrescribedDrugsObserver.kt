/*
 * Copies each emitted drug list into the checkout view model's cart. For a non-empty list it then
 * logs the page view, refreshes the selected and sorted drug lists, and loads the user's address.
 */
package app.ecommerce.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug

class PrescribedDrugsObserver(private val f: EcommerceCheckoutFragment) :
    Observer<List<ModelPrescribedDrug>> {
    override fun onChanged(drugsList: List<ModelPrescribedDrug>?) {
        f.ecommerceViewModel.cart.value = drugsList
        if (!drugsList.isNullOrEmpty()) {
            AnalyticsTracker.trackPage(
                f.mContext,
                "page_view_ecommerce_checkout",
                TextUtils.join(", ", drugsList.map { it.requestedItem?.ref })
            )
            val selectedProducts = drugsList.filter { it.product != null }
            f.updateSelectedDrugs(selectedProducts, true)
            f.prepareSortedDrugList(drugsList)
            f.getUserAddress("observeSharedData")
        }
    }
}
