/*
 * Shows one insurance package in a bottom sheet: its policy number, how-to-claim text and the
 * partner's name and logo, under localised labels. newInstance puts the listener and the package
 * into the arguments bundle, and onCreate reads them back into fields. init and setLocaleToUI then
 * use those fields to wire the clicks and fill the views. Close and visit clicks go to the
 * listener, and tapping the policy number copies it to the clipboard.
 */
package app.subscription.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import app.databinding.EntInsuranceBottomSheetBinding
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.subscription.models.ModelInsurancePackage
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.util.Log

class EntInsuranceBottomSheetFragment :
    LocalisedBottomSheetFragment<EntInsuranceBottomSheetBinding>() {

    /**
     * Set only in onCreate from the "lis" argument; because it is lateinit, reading it before
     * then, or when no arguments were given, throws.
     */
    private lateinit var listener: OnItemClickListener
    lateinit var insurance : ModelInsurancePackage

    /**
     * All six labels start empty and stay empty until the coroutine in getLocaleTextFromCache
     * assigns them.
     */
    private var howToClaimInsuranceText: String = ""
    private var memberIdPolicyNoText: String = ""
    private var insuranceProvidedByText: String = ""
    private var howToClaimText: String = ""
    private var copiedSuccessfullyText: String = ""
    private var visitInsurancePartnerText: String = ""

    override fun getViewBinding(): EntInsuranceBottomSheetBinding {
        return EntInsuranceBottomSheetBinding.inflate(layoutInflater)
    }

    override fun getLocaleTextFromCache() {
        // The base implementation is called inside the same coroutine after all six strings are
        // assigned, so whatever it triggers sees filled fields.
        CoroutineScope(Dispatchers.IO).launch {
            howToClaimInsuranceText = getSingleLocale("label_how_to_claim_insurance")
            memberIdPolicyNoText = getSingleLocale("label_member_id_or_policy_no")
            insuranceProvidedByText = getSingleLocale("label_your_insurance_is_provided_by_our_insurance_partner")
            howToClaimText = getSingleLocale("label_how_to_claim")
            copiedSuccessfullyText = getSingleLocale("message_copied_successfully")
            visitInsurancePartnerText = getSingleLocale("label_visit_insurance_partner_website")

            super.getLocaleTextFromCache()
        }
    }

    override fun init() {
        binding.closeIcon.setOnClickListener { listener.onCloseClick() }

        binding.tvVisitInsurance.setOnClickListener {
            // With no organization or no url, the nullable toString passes the text "null" to the
            // listener.
            listener.onVisitClick(insurance.organization?.url.toString())
        }

        binding.policyText.setOnClickListener {
            val clipboard: ClipboardManager =
                requireContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the policy view shows, which setLocaleToUI sets to the policy
            // number; the clip label is not part of the copied text.
            val clip = ClipData.newPlainText("responseStatus", binding.policyText.text)
            clipboard.setPrimaryClip(clip)

            // The message is the localised string, so it is empty if the locale fetch has not
            // finished yet.
            mActivity.showSnackbar(copiedSuccessfullyText, true)
        }
    }

    override fun setLocaleToUI() {
        binding.apply {

            TextViewUtils.setLocaleText(tvHowToClaimInsurance, this@EntInsuranceBottomSheetFragment.howToClaimInsuranceText)
            TextViewUtils.setLocaleText(tvMemberIdPolicyNo, this@EntInsuranceBottomSheetFragment.memberIdPolicyNoText)
            TextViewUtils.setLocaleText(tvYourInsuranceIsProvided, this@EntInsuranceBottomSheetFragment.insuranceProvidedByText)
            TextViewUtils.setLocaleText(tvHowToClaim, this@EntInsuranceBottomSheetFragment.howToClaimText)
            TextViewUtils.setLocaleText(
                tvVisitInsurance,
                this@EntInsuranceBottomSheetFragment.visitInsurancePartnerText
            )
            policyText.text = insurance.policyNumber

            // Name and logo are set only when an organization exists; otherwise those views keep
            // their layout contents.
            insurance.organization?.let {
                insurance.organization?.run {
                    lifeInsuranceNameText.text = this.name
                    ImageLoader.loadImage(root.context, ivLifeInsuranceLogo, this.logo)
                }
            }
            claimText.text = insurance.howToClaim
        }
    }

    /**
     * Extends Serializable so newInstance can store the listener with putSerializable.
     */
    interface OnItemClickListener : Serializable {
        fun onCloseClick()
        fun onVisitClick(url: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = arguments
        // Without arguments neither lateinit field is set, so the sheet must be built through
        // newInstance.
        if (arguments != null) {
            listener =
                arguments.getSerializable("lis") as (OnItemClickListener)
            insurance =
                arguments.getSerializable("ins") as (ModelInsurancePackage)
            Log.d("MyIns", "onCreate: " + insurance.howToClaim)
        }
        super.onCreate(savedInstanceState)
    }


    companion object   {

        fun newInstance(
            listener: OnItemClickListener,insurance: ModelInsurancePackage
        ): EntInsuranceBottomSheetFragment {
            val bundle = Bundle()
            val bottomSheet = EntInsuranceBottomSheetFragment()
            bundle.putSerializable("lis", listener)
            bundle.putSerializable("ins", insurance)
            bottomSheet.arguments = bundle
            return bottomSheet
        }

    }


}
