package consultation.payment

import app.subscription.ui.PromoCodeBottomSheet
import com.alsatix.doctime.models.ModelPromo

/**
 * The promo sheet's answer to the payment screen: an applied code goes on the visit's fee; a
 * cancel leaves the fee as it is.
 */
class PromoListener(@Transient private val fragment: ConsultationPaymentFragment?) : PromoCodeBottomSheet.OnItemClickListener {
    override fun onApplyClick(promo: ModelPromo) {
        fragment?.applyPromo(promo)
    }

    override fun onCancelClick() {}
}
