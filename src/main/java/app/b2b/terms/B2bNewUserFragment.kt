/*
 * Shows a welcome screen for a newly subscribed user. It reads a list of LegalsModel entries from
 * its arguments, reveals and underlines a link for each recognised legal type, and joins the
 * visible links with separator views chosen by the list size. In init it asks
 * B2bUserWelcomeViewModel for the active subscription and hands it the locale and the legals. It
 * then observes the subscription and accept results through observer objects that receive the
 * fragment itself. Label text is fetched into fields by getLocaleTextFromCache, and setLocaleToUI
 * copies those fields to the views.
 */
package app.b2b.terms

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.databinding.NewUserWelcomeBinding
import app.resources2.StringResourceIds
import com.alsatix.doctime.subscription.fragments.b2b_new_user.B2bUserWelcomeViewModel
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.show

/**
 * File-private wrappers so init can call show(view) and gone(view) as plain functions over the
 * imported View extensions.
 */
private fun show(view: android.view.View) = view.show()
private fun gone(view: android.view.View) = view.gone()

class B2bNewUserFragment : HiltBaseFragment<NewUserWelcomeBinding>() {

    companion object {
        /**
         * Stores the list under "key_legals_list"; onCreate reads back that exact key, so renaming
         * one side breaks the other.
         */
        fun newInstance(legalsForB2b: ArrayList<LegalsModel>): B2bNewUserFragment {
            return B2bNewUserFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("key_legals_list", legalsForB2b)
                arguments = bundle
            }
        }

    }

    // Log tag used by onPause.
    @JvmField val tag = "B2BNewUserFragment"
    // The three type strings below are matched against LegalsModel.legalsType ignoring case, so
    // "PRIVACY_POLICY" also matches privacyPolicyType.
    @JvmField val termsForPatientType = "terms_for_patient"
    @JvmField val privacyPolicyType = "privacy_policy"
    @JvmField val termsForSubscriptionType = "terms_for_subscription"

    val viewModel: B2bUserWelcomeViewModel by viewModels()


    // Null until setRvForBenefits runs; each call replaces it with a new adapter.
    private var legalsAdapter: SubscriptionBenefitsAdapter? = null
    // Starts empty and is replaced from arguments in onCreate; if it stays empty, init hides
    // legalsLayout.
    @JvmField var legals = arrayListOf<LegalsModel>()

    // Each label starts empty, is filled from one locale key in getLocaleTextFromCache, and is
    // read by setLocaleToUI.
    private var continueLabel: String = ""
    private var privacyPolicyLabel: String = ""
    private var termsAndConditionLabel: String = ""
    private var subscriptionTermsLabel: String = ""
    private var agreeToOurLabel: String = ""
    private var congratulationsLabel: String = ""
    private var subscriptionActivatedLabel: String = ""
    private var subscriptionProvidedByLabel: String = ""
    private var benefitsLabel: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press closes the whole activity instead of popping the fragment
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        }
        // Passing this fragment as lifecycle owner keeps the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the list written by newInstance under the same key.
            legals = it.getParcelableArrayList<LegalsModel>("key_legals_list") as ArrayList<LegalsModel>
        }
    }

    override suspend fun getLocaleTextFromCache() {
        continueLabel = getSingleLocale("label_continue")
        privacyPolicyLabel = getSingleLocale("label_privacy_policy")
        termsAndConditionLabel = getSingleLocale("label_terms_and_condition")
        subscriptionTermsLabel = getSingleLocale("label_subscription_terms_and_condition")
        agreeToOurLabel = getSingleLocale("label_you_agree_to_our")
        congratulationsLabel = getSingleLocale("label_congratulations")
        subscriptionActivatedLabel = getSingleLocale("label_your_subscription_activated")
        subscriptionProvidedByLabel = getSingleLocale("label_your_subscription_provided_by")
        benefitsLabel = getSingleLocale("label_benefits_you_will_get")
    }


    override fun init() {

        // A view is revealed for each type present in the list; an entry whose type matches none
        // of the three reveals nothing, and a repeated type just shows the same view again.
        legals.forEach {

            if (it.legalsType.equals(privacyPolicyType, true)) {
                show(binding.appsPrivacyText)
                binding.appsPrivacyText.paint?.isUnderlineText = true
            }

            if (it.legalsType.equals(termsForPatientType, true)) {
                show(binding.appsTcText)
                binding.appsTcText.paint?.isUnderlineText = true
            }

            if (it.legalsType.equals(
                    termsForSubscriptionType,
                    true
                )
            ) {
                show(binding.subscriptionTcText)
                binding.subscriptionTcText.paint?.isUnderlineText = true
            }
        }


        // Separators between the legal links depend on how many links are shown
        when (legals.size) {

            // Example: privacy_policy plus terms_for_patient shows andAfterTcText; privacy_policy
            // plus terms_for_subscription shows andText.
            2 -> {
                // Checks the legals list directly, since it is available before the view model map
                // is filled further down in this method.
                if (legals.any { it.legalsType.equals(termsForPatientType, true) })
                    show(binding.andAfterTcText)
                else show(binding.andText)
            }

            3 -> {
                show(binding.comaText)
                show(binding.andText)
            }

            // A single entry matches no branch, so its one link shows with no separator; with no
            // entries the whole legal block is hidden.
            0 -> {
                gone(binding.legalsLayout)
            }
        }

        // The extra erSatheText view is shown only when the locale equals "BN", ignoring case.
        if (locale.equals("BN", true))
            show(binding.erSatheText)


        viewModel.getActiveSubscription()

        viewModel.setUpLocate(locale)

        viewModel.executeMapOperationForLegals(legals)

        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed, even if the fragment lives on.
        viewModel.observeActiveSubscription().observe(viewLifecycleOwner, SubscriptionStateObserver(this))

        viewModel.observeAcceptLegals().observe(viewLifecycleOwner, WelcomeResultObserver(this))

        // Each listener gets this fragment and an index telling which control was tapped: 0
        // privacy policy, 1 patient terms, 2 subscription terms, 3 the continue button.
        binding.appsPrivacyText.setOnClickListener(LegalsClickListener(this, 0))
        binding.appsTcText.setOnClickListener(LegalsClickListener(this, 1))
        binding.subscriptionTcText.setOnClickListener(LegalsClickListener(this, 2))
        binding.continueButton.setOnClickListener(LegalsClickListener(this, 3))
    }

    // A new adapter is built on every call and set on itemsRecyclerView, replacing any earlier
    // one.
    fun setRvForBenefits(benefits: List<SubscriptionBenefitModel>) {
        legalsAdapter = SubscriptionBenefitsAdapter()
        legalsAdapter!!.addAll(benefits, true)
        binding.itemsRecyclerView.adapter = legalsAdapter
    }

    fun updateHeaderSection(providerName: String?, providerLogo: String?) {
        val binding = binding
        ImageUtils.loadImageWithProgress(
            requireContext(),
            providerLogo,
            binding.providerLogo
        )
        // A null providerName is shown as the text "null", because toString on a null Kotlin
        // reference returns that string.
        binding.subscriptionProviderName.text = providerName.toString()
    }

    // Each call pairs a view with a label fetched in getLocaleTextFromCache and with the
    // StringResourceIds entry for the same key.
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(
            binding.continueButton,
            continueLabel,
            StringResourceIds.label_continue
        )
        TextViewUtils.setLocaleText(
            binding.appsPrivacyText,
            privacyPolicyLabel,
            StringResourceIds.label_privacy_policy
        )
        TextViewUtils.setLocaleText(
            binding.appsTcText,
            termsAndConditionLabel,
            StringResourceIds.label_terms_and_condition
        )
        TextViewUtils.setLocaleText(
            binding.subscriptionTcText,
            subscriptionTermsLabel,
            StringResourceIds.label_subscription_terms_and_condition
        )
        TextViewUtils.setLocaleText(
            binding.termsConditionPreText,
            agreeToOurLabel,
            StringResourceIds.label_you_agree_to_our
        )
        TextViewUtils.setLocaleText(
            binding.congratulationMessage1Text,
            congratulationsLabel,
            StringResourceIds.label_congratulations
        )
        TextViewUtils.setLocaleText(
            binding.congratulationMessage2Text,
            subscriptionActivatedLabel,
            StringResourceIds.label_your_subscription_activated
        )
        TextViewUtils.setLocaleText(
            binding.subscriptionProviderLabel,
            subscriptionProvidedByLabel,
            StringResourceIds.label_your_subscription_provided_by
        )
        TextViewUtils.setLocaleText(
            binding.subscriptionBenefitsLabel,
            benefitsLabel,
            StringResourceIds.label_benefits_you_will_get
        )
    }

    override fun onPause() {
        super.onPause()
        Log.d(tag, "onPause: ")
    }


    // Inflates NewUserWelcomeBinding with the fragment's layoutInflater and no parent container.
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): NewUserWelcomeBinding {
        return NewUserWelcomeBinding.inflate(layoutInflater)
    }
}
