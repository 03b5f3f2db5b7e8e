/*
 * Switches the checkout's promo-code row between its applied and not-applied looks whenever the
 * applied flag emits.
 */
package app.ecommerce.ui

import android.view.View
import app.resources2.ViewIds as ids
import kotlinx.coroutines.flow.FlowCollector

class PromoAppliedCollector(
    private val checkoutFragment: CheckoutFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(checkoutFragment) {
            // Decides from the view model's current applied flag; when true, shows the applied
            // state with the latest apply response's promo data, which is null if no response or
            // data is held.
            if (checkoutViewModel.isPromoCodeApplied.value) {
                val medicinePromoData = checkoutViewModel.promoCodeApplyResponse.value?.data?.medicinePromoData
                showPromoApplied(medicinePromoData)
            } else {
                binding.imgRemove.visibility = View.GONE
                binding.tvPromoCodeApplied.visibility = View.GONE
                binding.tvDoYouHavePromoCode.visibility = View.VISIBLE
                binding.imgDisount.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.VISIBLE
                binding.imgDisount.setImageResource(app.resources2.DrawableIds.ic_discount)
                binding.tvDoYouHavePromoCode.text = doYouHavePromoCodeText
                // Resets the prompt, discount icon and arrow, then recomputes totals for the
                // selected drugs; selectedDrugList must be non-null here.
                checkoutViewModel.getCalculatedDetails(selectedDrugList!!)
            }
        }
    }
}
