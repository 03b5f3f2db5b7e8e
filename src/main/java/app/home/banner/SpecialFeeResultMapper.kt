/*
 * Maps a special-fee lookup response to a BannerClickResult: an online offer opens
 * ConsultationPaymentFragment with the fee attached, and a missing specialFee shows a
 * no-longer-available message.
 */
package app.home.banner

import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import consultation.payment.ConsultationPaymentFragment
import app.resources2.StringResourceIds
import subscription.types.FeeCategory
import bannerclick.BannerClickResult
import javax.inject.Inject

class SpecialFeeResultMapper @Inject constructor() {
    operator fun invoke(specialFeeResponse: ModelSpecialFeeResponse): BannerClickResult {
        return specialFeeResponse.specialFee?.let { specialFee ->
            if (specialFee.is_online == 1) {
                BannerClickResult.OpenFragment(
                    ConsultationPaymentFragment.newInstance(
                        feeCategory = FeeCategory.SPECIAL_FEE, specialFee = specialFee
                    ), "ConsultationPaymentFragment"
                )
            } else
                BannerClickResult.ShowMessage(StringResourceIds.message_speciality_offer_offline)
        }
            ?: BannerClickResult.ShowMessage(StringResourceIds.message_special_offer_no_longer_available)
    }
}
