/*
 * Screen shown when the user has sent no referrals, with a back button and a refer-now button.
 * newInstance puts the link and code into the arguments bundle, and onCreate reads them back into
 * the public fields. Localized labels are fetched from the cache by getLocaleTextFromCache and
 * applied to the views by setLocaleToUI, so the texts reach the views only if the fetch runs
 * first. Both buttons get a ReferralShareClickListener holding this fragment.
 */
package app.referral3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.NoReferralFoundBinding
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.utilities.TextViewUtils

class ReferralFragment : BaseViewBindingFragment<NoReferralFoundBinding>() {
    @JvmField var link: String? = null
    @JvmField var code: String? = null
    /**
     * These start as empty strings and hold the fetched labels until setLocaleToUI reads them.
     */
    private var messageOne: String? = ""
    private var messageTwo: String? = ""
    private var referNowText: String? = ""
    private var referralsTitle: String? = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): NoReferralFoundBinding {
        return NoReferralFoundBinding.inflate(inflater, container, false)
    }

    override suspend fun getLocaleTextFromCache() {
        messageTwo = getSingleLocale("label_looks_like_you_have_not_sent_any_invitation")
        messageOne = getSingleLocale("label_you_haven_t_sent_any_invitation_yet")
        referNowText = getSingleLocale("label_refer_now")
        referralsTitle = getSingleLocale("label_my_referrals")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments leave link and code unchanged, and a missing key sets the field to null.
        arguments?.let {
            link = it.getString("link")
            code = it.getString("code")
        }
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtMessage1, messageOne)
        TextViewUtils.setLocaleText(binding.txtMessage2, messageTwo)
        // The refer-now label is trimmed before display; a null label stays null.
        TextViewUtils.setLocaleText(binding.txtReferNow, referNowText?.trim())
        TextViewUtils.setLocaleText(binding.tvTitle, referralsTitle)
    }

    override fun init() {
        // The second argument, 0 here and 1 below, is the only thing that separates the back and
        // refer-now listeners.
        binding.ivBack.setOnClickListener(ReferralShareClickListener(this, 0))
        binding.btnReferNow.setOnClickListener(ReferralShareClickListener(this, 1))
    }

    companion object {
        fun newInstance(link: String?, code: String?): ReferralFragment {
            val f = ReferralFragment()
            f.arguments = bundleOf("link" to link, "code" to code)
            return f
        }
    }
}
