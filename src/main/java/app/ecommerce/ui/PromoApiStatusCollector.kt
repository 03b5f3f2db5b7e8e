/*
 * Forwards each promo-code apply status from the view model to the promo bottom sheet, if one is
 * open.
 */
package app.ecommerce.ui

import app.network.Resource
import app.network.Resource.Status as Status2
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodeApplyResponse
import kotlinx.coroutines.flow.FlowCollector

class PromoApiStatusCollector(
    private val checkoutFragment: CheckoutFragment
) : FlowCollector<Resource<MedicinePromoCodeApplyResponse>> {
    override suspend fun emit(value: Resource<MedicinePromoCodeApplyResponse>) {
        // Emissions are dropped while no sheet is held; the message goes only with ERROR, so other
        // statuses get null.
        checkoutFragment.promoBottomSheetFragment?.onApiStatusUpdate(
            value.status,
            if (value.status == Status2.ERROR) value.message else null
        )
    }
}
