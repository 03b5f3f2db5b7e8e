/*
 * Shows the list of subscription plans in a general mode or a Banglalink mode, chosen by fragment
 * arguments. onCreate reads the arguments and loads a settings flag off the main thread. init
 * builds the list and starts the plan request, whose result fills the adapter and drives the
 * loading dialog. Plan taps come back through onClick, which sends guests to sign-in and signed-in
 * users to a package details or landing screen. Localized labels are filled by
 * getLocaleTextFromCache, then pushed to views and collected into localeTexts by setLocaleToUI.
 */
package app.subscription.otp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.cart.listener.ToastHelper
import app.data.local.LocalDataRepository
import app.databinding.BanglalinkOffersBinding
import app.login.AuthenticationFragment
import app.network.Resource
import app.network.Resource.Status
import app.network2.AppPreferences
import app.patient.dashboard.SimpleHomeFragment
import app.resources2.StringResourceIds
import app.subscription.SubscriptionPlanAdapter
import app.subscription.SubscriptionPlanAdapter.PlanAction
import app.subscription.ui.EntLandingFragment
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.models.b2c.ModelSubPlansResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ViewUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the plan adapter's click listener, so adapter taps land in onClick.
 */
open class SubscriptionOffersFragment :
    BaseViewBindingFragment<BanglalinkOffersBinding>(), SubscriptionPlanAdapter.OnPlanClickListener {
    /**
     * The signed-in user, read from preferences in onCreate and handed to the adapter in init; it
     * stays null when no user is stored.
     */
    var user: ModelUser? = null
    lateinit var adapter: SubscriptionPlanAdapter
    
    // Network calls using NetworkRequestHelper
    private lateinit var subscriptionRequest: NetworkRequestHelper<ModelSubPlansResponse>
    /**
     * Both are created in init and must not be used before it runs.
     */
    private lateinit var subscriptionApi: SubscriptionApi
    
    /**
     * True when the arguments ask for Banglalink mode: the title switches, the Banglalink link
     * hides, and the flag is passed on to package details.
     */
    var isForBanglalink = false
    /**
     * Set after the first init, so a later init on the same instance skips adding another spacing
     * decoration.
     */
    private var decorationAdded = false
    /**
     * Comes from the arguments. When true, back replaces the screen with home instead of popping,
     * and subscribe passes it on to package details.
     */
    private var backToHome = false
    /**
     * When false, onResume hides the back icon.
     */
    private var showButton = false
    /**
     * These labels start empty, are filled by getLocaleTextFromCache and are read by
     * setLocaleToUI.
     */
    var mostPopularLabel = ""
    var subscribeNowLabel = ""
    var perMonthLabel = ""
    var subscribedLabel = ""
    var seeBenefitsLabel = ""
    var tapForDetailsLabel = ""
    var headerTitleLabel = ""
    var exclusiveOfferLabel = ""
    var banglalinkUsersLabel = ""
    var billedYearlyLabel = ""
    var eligibleOfferLabel = ""
    var exclusivePackagesLabel = ""
    var slashMonthlyLabel = ""
    var cashbackLabel = ""
    var discountLabel = ""
    var slashMonthLabel = ""
    var diagnosticLabel = ""
    private val logTag = "Q#_SOF"
    /**
     * Holds 0 or 1 from app settings, and 1 shows the Banglalink link in general mode. The default
     * 0 keeps the link hidden.
     */
    private var blSubscriptionVisibility = 0
    /**
     * Rebuilt at the end of setLocaleToUI, keyed by the same locale keys the labels were fetched
     * with.
     */
    internal var localeTexts: Map<String, String?> = HashMap()

    /**
     * Looks up each label by its locale key, one call per key, in order.
     */
    override suspend fun getLocaleTextFromCache() {
        mostPopularLabel = getSingleLocale("label_most_popular")
        subscribeNowLabel = getSingleLocale("btn_subscribe_now")
        perMonthLabel = getSingleLocale("label_per_month")
        subscribedLabel = getSingleLocale("label_subscribed")
        seeBenefitsLabel = getSingleLocale("label_see_benefits")
        tapForDetailsLabel = getSingleLocale("label_tap_to_see_full_details")
        headerTitleLabel = getSingleLocale("label_healthcare_and_protection_plans")
        exclusiveOfferLabel = getSingleLocale("label_get_exclusive_benefit_with_great_price")
        banglalinkUsersLabel = getSingleLocale("label_only_for_banglalink_user")
        billedYearlyLabel = getSingleLocale("label_billed_yearly")
        slashMonthlyLabel = getSingleLocale("label_slash_monthly")
        getSingleLocale("label_subscription_packages")
        eligibleOfferLabel = getSingleLocale("label_this_offer_only_for_eligible")
        exclusivePackagesLabel = getSingleLocale("label_banglalink_exclusive_packages")
        discountLabel = getSingleLocale("label_upto_discount_on_diagnostic")
        cashbackLabel = getSingleLocale("label_cashback_on_health_and_life_insurance")
        slashMonthLabel = getSingleLocale("label_slash_month")
        diagnosticLabel =
            getSingleLocale("label_diagnostic_lab_tests_purchase_rapid_home_samples_and_discount")
    }
    public override fun init() {
        AnalyticsTracker.trackPageView(mContext, "HealthcarePackages")
        initLoadingDialog()

        // The fragment is the listener, and user is whatever onCreate found, possibly null.
        adapter = SubscriptionPlanAdapter(this, user, getLocale())

        binding.subscriptionList.layoutManager = LinearLayoutManager(mContext!!)
        // The spacing decoration is added only once
        if (!decorationAdded) {
            // Uses one column with 8 dp spacing converted to pixels.
            binding.subscriptionList.addItemDecoration(
                GridSpacingItemDecorationChecked(
                    1,
                    ViewUtils.dpToPx(8),
                    false
                )
            )
        }
        binding.subscriptionList.adapter = adapter
        decorationAdded = true

        // Initialize network calls
        val application = requireActivity().application
        subscriptionRequest = NetworkRequestHelper(application)
        subscriptionApi = RetroFitInstance.instance(application).create(SubscriptionApi::class.java)
        
        // Start the network call
        subscriptionRequest.networkCall(subscriptionApi.getALlSubscription("1.51.4"))
        
        // Observe the response
        subscriptionRequest.response.observe(this) { resource: Resource<ModelSubPlansResponse> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    dismissDialog()
                    val response = resource.data
                    // A null response or a null subList leaves the adapter's current plans
                    // unchanged.
                    if (response?.subList != null) {
                        adapter.setValue(response.subList)
                    }
                }

                // Error and failure are handled alike: close the dialog and toast the server
                // message.
                Status.ERROR -> {
                    dismissDialog()
                    ToastHelper.error(mContext!!, resource.message)
                }

                Status.FAILED -> {
                    dismissDialog()
                    ToastHelper.error(mContext!!, resource.message)
                }

                Status.LOADING -> {
                    showLoadingDialog()
                }
                else -> {}
            }
        }

        binding.backIcon.setOnClickListener { onBackPressed() }

        // Stacks a Banglalink-mode copy of this screen with its back icon shown and home-on-back
        // off.
        binding.banglalinkLayout.setOnClickListener {
            AnalyticsTracker.trackAction(
                mContext,
                "action_healthcare_package",
                "Click_Banglalink_Packages"
            )
            addScreen(newInstance(true, true, false), "FBO")
        }
    }

    /**
     * Logs the back click, then leaves either to home or to the previous back stack entry. The
     * base class result is returned unchanged.
     */
    override fun onBackPressed(): Boolean {
        AnalyticsTracker.trackAction(mContext, "action_healthcare_package", "Click_Back_Button")
        if (backToHome) {
            replaceScreen(SimpleHomeFragment.newInstance(), "N")
        } else {
            parentFragmentManager.popBackStack()
        }
        return super.onBackPressed()
    }

    /**
     * Guests go to authentication, which replaces this screen, and signed-in users branch on the
     * action.
     */
    override fun onClick(data: ModelSubPlan, selection: PlanAction) {
        if (AppPreferences.getUser(mContext!!) == null) {
            replaceScreen(AuthenticationFragment.newInstance(), "AF")
        } else {
            when (selection) {
                PlanAction.SUBSCRIBE -> {
                    Log.d(logTag, "onClick: subscribe called")
                    AnalyticsTracker.trackAction(
                        mContext,
                        "action_healthcare_package",
                        "Click_Subscribe_Now",
                        data.id.toString()
                    )
                    // data.id must be non-null. The last argument is true when the plan's targeted
                    // group equals banglalink in any letter case: BangLaLink lowercases to
                    // banglalink and matches, while a null group gives false.
                    addScreen(
                        HealthcarePackageDetailsFragment.newInstance(
                            data.id!!,
                            false,
                            backToHome,
                            "banglalink" == data.targetedGroup?.lowercase(Locale.ROOT)
                        ), ""
                    )
                }

                PlanAction.DETAILS -> {
                    Log.d(logTag, "onClick: details called")
                    if (AppPreferences.getUser(mContext!!) == null) {
                        startActivity(Intent(mContext!!, LoginActivity::class.java))
                    } else {
                        // Activated plans open the landing screen. Other plans open package
                        // details with this screen's Banglalink flag rather than the plan's
                        // targeted group, and with home-on-back off.
                        if (data.isActivated) {
                            addScreen(EntLandingFragment.newInstance(true), "EL")
                        } else {
                            AnalyticsTracker.trackAction(
                                mContext,
                                "action_healthcare_package",
                                "Click_Package_Details",
                                data.id.toString()
                            )
                            Log.d(logTag, "onClick: isForBanglalink=$isForBanglalink")
                            addScreen(
                                HealthcarePackageDetailsFragment.newInstance(
                                    data.id!!,
                                    false,
                                    false,
                                    isForBanglalink
                                ), "FPD"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle must be set, as newInstance does, or the !! throws. A missing key
        // gives true for Banglalink and false for the other two flags.
        isForBanglalink = arguments?.getBoolean(ARG_IS_BANGLALINK, true)!!
        backToHome = arguments?.getBoolean(ARG_FROM_DASHBOARD, false)!!
        showButton = arguments?.getBoolean(ARG_SHOW_BUTTON, false)!!
        if (isAdded) {
            user = AppPreferences.getUser(mContext)
        }
        // Settings are read on the IO dispatcher within lifecycleScope, so the work is cancelled
        // if the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val appSettings = LocalDataRepository(
                mContext!!
            ).getAppSettings()
            val visibility = appSettings?.blSubscriptionVisibility
            // Only 0 and 1 are accepted as visibility values
            if (visibility != null && (visibility == 0 || visibility == 1)) {
                // Set on the main thread; a setting that arrives after setLocaleToUI shows the link.
                withContext(Dispatchers.Main) {
                    blSubscriptionVisibility = visibility
                    // The view may not exist yet, or may be gone, when the setting arrives. The
                    // link is therefore touched only when view is non-null, the screen is in
                    // general mode inside PatientActivity, and the value is 1.
                    if (view != null && !isForBanglalink && activity is PatientActivity && visibility == 1) {
                        binding.banglalinkLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Enabled from creation, so system back goes through the same onBackPressed as the back icon.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG", "init: $showButton")
        if (!showButton) {
            binding.backIcon.visibility = View.GONE
        }
        // Removing the callback first keeps each resume from registering it a second time. Adding
        // it with this fragment as owner removes it again when the fragment is destroyed.
        backCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }

    /**
     * Applies the cached labels to the header texts, then sets the mode-specific title, link
     * visibility and PatientActivity analytics event, and finally builds localeTexts.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.forText, exclusiveOfferLabel)
        TextViewUtils.setLocaleText(binding.blinkUsersText, banglalinkUsersLabel)
        TextViewUtils.setLocaleText(binding.titleText, headerTitleLabel)
        // Any exception from this block, such as requireActivity throwing when the fragment is
        // detached, is swallowed so that localeTexts is still built below.
        try {
            if (isForBanglalink && requireActivity() is PatientActivity) {
                (requireActivity() as PatientActivity).logAnalyticsEvent("View_banglalink_packages")
                // An empty cached label falls back to the bundled string resource.
                binding.titleText.text =
                    if (exclusivePackagesLabel.isEmpty()) mContext!!.getString(StringResourceIds.label_banglalink_exclusive_packages) else exclusivePackagesLabel
                binding.banglalinkLayout.visibility = View.GONE
            } else if (!isForBanglalink && requireActivity() is PatientActivity) {
                (requireActivity() as PatientActivity).logAnalyticsEvent("View_b2c_packages")
                // Only value 1 shows the link here; any other value leaves its visibility
                // unchanged.
                if (blSubscriptionVisibility == 1) {
                    binding.banglalinkLayout.visibility = View.VISIBLE
                }
            }
        } catch (ignored: Exception) {
        }
        localeTexts = mapOf(
            "label_most_popular" to mostPopularLabel,
            "btn_subscribe_now" to subscribeNowLabel,
            "label_per_month" to perMonthLabel,
            "label_subscribed" to subscribedLabel,
            "label_see_benefits" to seeBenefitsLabel,
            "label_tap_to_see_full_details" to tapForDetailsLabel,
            "label_billed_yearly" to billedYearlyLabel,
            "label_this_offer_only_for_eligible" to eligibleOfferLabel,
            "label_slash_monthly" to slashMonthlyLabel,
            "label_cashback_on_health_and_life_insurance" to cashbackLabel,
            "label_upto_discount_on_diagnostic" to discountLabel,
            "label_diagnostic_lab_tests_purchase_rapid_home_samples_and_discount" to diagnosticLabel,
            "label_slash_month" to slashMonthLabel
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): BanglalinkOffersBinding {
        // Inflated with attachToParent false, because a fragment's view must not be attached by
        // the inflater.
        return BanglalinkOffersBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Short bundle keys shared by newInstance and onCreate.
         */
        private const val ARG_SHOW_BUTTON = "sb"
        private const val ARG_IS_BANGLALINK = "isb"
        private const val ARG_FROM_DASHBOARD = "ifd"

        /**
         * Only showButton is required. The omitted flags default to general mode and normal back
         * navigation.
         */
        fun newInstance(
            showButton: Boolean,
            isBanglalink: Boolean = false,
            fromDashboard: Boolean = false
        ): SubscriptionOffersFragment {
            val fragment = SubscriptionOffersFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_SHOW_BUTTON, showButton)
            bundle.putBoolean(ARG_IS_BANGLALINK, isBanglalink)
            bundle.putBoolean(ARG_FROM_DASHBOARD, fromDashboard)
            fragment.arguments = bundle
            return fragment
        }
    }
}
