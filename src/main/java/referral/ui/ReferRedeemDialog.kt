package referral.ui

import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ClaimReferralBinding
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.R
import com.alsatix.doctime.referral.doctime_points.DoctimePointsViewModel

/**
 * Referral-code entry opened from the points screen. The code is claimed through the points
 * screen's own view model, so that screen's claim observer shows the result.
 */
class ReferRedeemDialog : BaseDialogFragment<ClaimReferralBinding>() {

    private val viewModel by viewModels<DoctimePointsViewModel>({ requireParentFragment() })

    override fun init() {
        binding.btnEnterCode?.visibility = View.GONE
        binding.btnClaim.setOnClickListener {
            val code = binding.etReferralCode.text.trim().toString()
            if (code.isEmpty()) {
                binding.etReferralCode.error = "Please enter referral code"
            } else {
                viewModel.claimReferralReward(code)
                dismiss()
            }
        }
    }

    override fun getViewBinding(): ClaimReferralBinding =
        ClaimReferralBinding.bind(layoutInflater.inflate(R.layout.layout_do_you_have_referral_code, null))

    override suspend fun getLocaleTextFromCache() {
    }

    override fun setLocaleToUI() {
    }
}
