/*
 * Shows the details of one subscription plan and lets the user buy it, chosen from a tab bar with
 * one tab per plan. onCreate reads the arguments and registers the network observers. init then
 * requests the plan list, and its observer builds the tabs once and calls initBadgeTab to select
 * the plan whose id equals packageId. Selecting a tab swaps selectedPlan and packageId, and
 * setData redraws price, labels and benefits from selectedPlan. The buy button requests payment
 * cycles for packageId, and that observer either confirms a single cycle at once or opens a bottom
 * sheet whose choice comes back through onCycleClick.
 */
package app.subscription.otp

import analytics.AnalyticsTracker
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.BookingType
import app.databinding.PackageDetailsBinding
import app.model.TaggedValue
import app.network2.AppPreferences
import app.patient.dashboard.SimpleHomeFragment
import app.payment2.CheckoutFragment
import app.purchase.redirect.RedirectController
import subscription.types.ServiceType
import app.subscription.SubscriptionSectionAdapter
import app.subscription.ui.SubscriptionCycleBottomSheet
import app.subscription.ui.EntTermsBottomSheet as TermsBottomSheet
import app.ui.base.BaseViewBindingFragment
import com.google.android.material.tabs.TabLayout
import com.alsatix.doctime.R
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.models.b2c.ModelSubPlanResponse
import com.alsatix.doctime.models.b2c.ModelSubPlansResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import app.network.Resource.Status
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycleResponse
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.FormatUtils.makeCurrencyWithFloat
import kotlin.math.roundToInt
import subplan.ModelSubPlanTitle as SubPlanTitle

/**
 * Lets an Int call the shared currency formatter as if it were a member, passing the receiver as
 * the amount, so setData can format the rounded monthly price.
 */
private fun Int.makeCurrencyWithFloat(shouldShowDecimal: Boolean, languageCode: String?): String =
    com.alsatix.doctime.utilities.FormatUtils.makeCurrencyWithFloat(this, shouldShowDecimal, languageCode)

/**
 * Implements the cycle sheet's listener so that cycle choices come back to onCycleClick. As a
 * Parcelable it writes only packageId and recreates itself from that.
 */
class HealthcarePackageDetailsFragment : BaseViewBindingFragment<PackageDetailsBinding>,
    SubscriptionCycleBottomSheet.OnSubscriptionCycleClickListener, Parcelable {

    companion object {

        /**
         * Every value goes into the arguments Bundle, which onCreate reads back. selectedCycle is
         * a cycle id that is later handed to the cycle sheet as its preselection.
         */
        fun newInstance(
            packageId: Int,
            isRoute: Boolean = false,
            isFromDynamic: Boolean = false,
            packageIsBanglalink: Boolean = false,
            selectedCycle: String? = null
        ): HealthcarePackageDetailsFragment {
            val fragment = HealthcarePackageDetailsFragment()
            val args = Bundle()
            Log.d("PackageDetails", "newInstance: $isRoute")
            args.apply {
                putInt("id", packageId)
                putBoolean("route", isRoute)
                putBoolean("is_from_dynamic", isFromDynamic)
                putBoolean("is_package_banglalink", packageIsBanglalink)
                putString("selected_cycle", selectedCycle)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<HealthcarePackageDetailsFragment> {
            // Rebuilds the fragment with only packageId restored, so flags, plans and selections
            // start from their defaults.
            override fun createFromParcel(parcel: Parcel): HealthcarePackageDetailsFragment {
                return HealthcarePackageDetailsFragment(parcel)
            }

            override fun newArray(size: Int): Array<HealthcarePackageDetailsFragment?> {
                return arrayOfNulls(size)
            }
        }

    }

    @JvmField val tag: String = HealthcarePackageDetailsFragment::class.java.simpleName

    // Starts as the id from the arguments and is then overwritten with the id of whichever tab is
    // selected, so payment cycles are always requested for the plan on screen.
    var packageId: Int = 0

    // Loaded in onCreate only when the fragment is already added, otherwise it stays null.
    @JvmField var user: ModelUser? = null

    private lateinit var subscriptionRequest: NetworkRequestHelper<ModelSubPlanResponse>

    private lateinit var subscriptionPlansRequest: NetworkRequestHelper<ModelSubPlansResponse>

    private lateinit var acceptLegalsRequest: NetworkRequestHelper<BaseModel>

    lateinit var paymentCycleRequest: NetworkRequestHelper<ModelSubscriptionCycleResponse>

    private lateinit var adapter: SubscriptionSectionAdapter

    // When true, back navigation replaces this screen with the offers list instead of popping the
    // back stack.
    private var isRoute: Boolean = false
    // One-shot flag copied from the arguments. initBadgeTab clears it after its automatic
    // payment-cycle request, and onDestroyView clears it too.
    @JvmField var isFromDynamic: Boolean = false
    // Lasting copy of the same argument. It is never cleared, so back navigation and the
    // auto-click after a single-plan load keep following the dynamic flow.
    private var isDynamicFlow = false

    @JvmField var selectedPlan: ModelSubPlan? = null

    var selectedPlanId: Int = 0

    private var isPackageBanglalink: Boolean = false

    lateinit var api: SubscriptionApi

    private var cycleSheet: SubscriptionCycleBottomSheet? = null
    var selectedCycle: ModelSubscriptionCycle? = null
    // Argument value passed to the cycle sheet. It is not updated when the user picks a cycle.
    private var selectedCycleId: String? = null

    var termsBottomSheet: TermsBottomSheet? = null

    private var titleLabel = ""
    private var mostPopularLabel = ""
    private var onlyEligibleLabel = ""
    private var vatLabel = ""
    private var perMonthLabel = ""
    private var autoRenewLabel = ""
    private var getItNowLabel = ""
    private var sufficientBalanceLabel = ""
    private var benefitsLabel = ""
    private var subscribedLabel = ""
    private var fromLabel = ""
    private var renewedLabel = ""

    // Tab position -> plan
    val subscriptionPlanList: HashMap<Int, ModelSubPlan> = hashMapOf()

    // Holds the latest plan list and is replaced on each successful response, while the tab maps
    // below are filled only once per view.
    val subPlans: ArrayList<ModelSubPlan> = arrayListOf()

    // Plan id -> tab position
    val subPlanLabPositionMap: HashMap<Int, Int> = hashMapOf()

    // Counts tab selections that should not redraw. It is never reset here, so only the first
    // selection in the fragment's life is skipped.
    var popularBadgeInitCounter = 0

    // Guards against adding the tabs twice when the plans response is delivered again.
    // onDestroyView resets it together with the tabs.
    var isTabInitiated = false

    constructor(parcel: Parcel) : this() {
        packageId = parcel.readInt()
    }
    constructor()
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(packageId)
        }
    }

    // Fills the label fields from the locale cache. setData and setLocaleToUI fall back to string
    // resources whenever a label here is still empty.
    override suspend fun getLocaleTextFromCache() {
        titleLabel = getSingleLocale("label_healthcare_and_protection_plans")
        mostPopularLabel = getSingleLocale("label_most_popular")
        onlyEligibleLabel = getSingleLocale("label_only_eligible_for")
        vatLabel = getSingleLocale("label_including_vat_sd_sc")
        perMonthLabel = getSingleLocale("label_slash_month")
        autoRenewLabel = getSingleLocale("label_auto_renewable")
        getItNowLabel = getSingleLocale("btn_get_it_now")
        getSingleLocale("label_and")
        benefitsLabel = getSingleLocale("label_list_of_benefits")
        getSingleLocale("label_billed_yearly_vat_included")
        sufficientBalanceLabel = getSingleLocale("message_make_sure_you_have_sufficient_balance")

        getSingleLocale("label_health_care")
        getSingleLocale("label_wellbeing_and_prevention")
        getSingleLocale("label_hospital_care")
        getSingleLocale("label_life_insurance")
        getSingleLocale("label_critical_illness_insurance")
        subscribedLabel = getSingleLocale("label_subscribed")
        getSingleLocale("renew_cancel")
        fromLabel = getSingleLocale("label_from")
        renewedLabel = getSingleLocale("label_renewed_automatically_cancel_anytime")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            // A missing id key falls back to 1, not 0.
            packageId = it.getInt("id", 1)
            isRoute = it.getBoolean("route", false)
            this.isDynamicFlow = it.getBoolean("is_from_dynamic", false)
            this.isFromDynamic = isDynamicFlow
            isPackageBanglalink = it.getBoolean("is_package_banglalink", false)
            selectedCycleId = it.getString("selected_cycle", null)
            Log.d("PackageDetails", "onCreate: $isFromDynamic")
        }
        if (isAdded)
            user = AppPreferences.getUser(mContext)
        subscriptionRequest = NetworkRequestHelper(requireActivity().application)
        acceptLegalsRequest = NetworkRequestHelper(requireActivity().application)
        subscriptionPlansRequest = NetworkRequestHelper(requireActivity().application)
        paymentCycleRequest = NetworkRequestHelper(requireActivity().application)
        // The helpers and the api must exist before initObservers, because it observes each
        // helper's response and init fires calls through api.
        api = RetroFitInstance.instance(requireActivity().application)
            .create(SubscriptionApi::class.java)

        // Observers use the fragment itself as lifecycle owner, so they are registered once per
        // fragment and stay active across view recreation.
        initObservers()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PackageDetailsBinding.inflate(inflater, container, false)


    override fun init() {

        AnalyticsTracker.trackPageView(mContext, "HealthcarePackageDetails")
        AnalyticsTracker.trackPage(
            mContext,
            "page_view_healthcare_package_detail",
            packageId.toString()
        )

        initLoadingDialog()
        adapter = SubscriptionSectionAdapter()
        binding.packageItems.layoutManager = LinearLayoutManager(mContext!!)
        binding.packageItems.adapter = adapter
        // The group is "general" unless the package flag from the arguments is set. The response
        // lands in the plans observer, which builds the tabs.
        subscriptionPlansRequest.networkCall(
            api.getALlGeneralSubscription(
                if (isPackageBanglalink) "banglalink" else "general",
                "1.51.4"
            )
        )

        binding.buyButton.setOnClickListener {
            // An already activated plan makes the button do nothing. A null selectedPlan still
            // triggers the request, because null is not true.
            if (selectedPlan?.isActivated != true) {
                paymentCycleRequest.networkCall(api.getPaymentCycles(packageId))
            }
        }

        binding.backIcon.setOnClickListener { onBackPressed() }


        binding.badgeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // TabLayout selects the first tab when it is added to an empty bar, so this also
                // runs while the tabs are being built. The counter lets that first call only
                // record the plan, without redrawing.
                selectedPlan = subscriptionPlanList[tab.position]
                // Keeps packageId equal to the shown plan, so the buy button and initBadgeTab work
                // on this plan.
                selectedPlan?.id?.let { packageId = it.toInt() }

                if (popularBadgeInitCounter >= 1) {
                    setData()

                } else {
                    popularBadgeInitCounter++
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

    // Tab view for the most popular plan, with a badge drawable at the end
    fun createCustomTextViewForTab(text: String): TextView {
        val view = TextView(mContext!!)
        view.gravity = Gravity.CENTER
        view.text = text
        val font: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            resources.getFont(R.font.poppins_regular)
        } else {
            ResourcesCompat.getFont(mContext!!, R.font.poppins_regular)
        }
        view.typeface = font
        view.setTextColor(mContext!!.resources.getColor(R.color.white, null))
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_most_popular_red_border, 0)
        return view
    }

    fun initBadgeTab() {
        Log.d(tag, "initBadgeTab: $packageId")
        binding.badgeTab.visibility = View.VISIBLE
        // Looks up the tab for the current packageId. If no plan has that id, the tab bar is shown
        // but nothing is selected or drawn.
        val position = subPlanLabPositionMap[packageId]
        if (position != null) {
            // The visual selection is posted 100 ms later, while selectedPlan and setData are
            // applied right away. If that tab is not already selected, the delayed select fires
            // the listener, which redraws a second time.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.badgeTab.getTabAt(position)?.select()
            }, 100L)
            selectedPlan = subscriptionPlanList[position]
            setData()
            // In the dynamic flow the payment cycles are requested automatically once. Clearing
            // the flag first stops later plan responses from repeating the request.
            if (isFromDynamic) {
                isFromDynamic = false
                paymentCycleRequest.networkCall(api.getPaymentCycles(packageId))
            }
        }
    }

    // Passes this fragment as listener, the preselected cycle id from the arguments, and whether
    // the plan's targeted group is the non-general one, compared case-insensitively.
    fun showPaymentCycleBottomSheet(cycles: List<ModelSubscriptionCycle>) {
        cycleSheet = SubscriptionCycleBottomSheet.newInstance(
            this,
            cycles,
            selectedCycleId,
            selectedPlan?.targetedGroup?.lowercase() == "banglalink"
        )
        cycleSheet!!.show(requireActivity().supportFragmentManager, "FB2CB")
    }

    // Redraws the whole screen from selectedPlan, which must be non-null with non-null
    // targetedGroup and fee, because those values are force-unwrapped below.
    fun setData() {

        Log.d(tag, "setData: ")

        // The event goes to whichever host activity type is present. Any exception is swallowed,
        // so logging never stops the redraw.
        try {
            if (activity is LoginActivity) {
                val loginActivity = requireActivity() as LoginActivity
                loginActivity.logFbEvent("View_" + selectedPlan?.name)
            }
            else if (activity is PatientActivity) {
                val activity = requireActivity() as PatientActivity
                activity.logAnalyticsEvent("View_" + selectedPlan?.name)
            }
        }
        catch (exception: Exception) {
        }


        ImageLoader.loadImage(mContext!!, binding.badgeIcon, selectedPlan?.icon)



        if (selectedPlan!!.priority != null && selectedPlan!!.priority == 1) {
            binding.mostPopular.visibility = View.VISIBLE
        } else {
            binding.mostPopular.visibility = View.GONE
        }

        binding.titleLabel.text = selectedPlan!!.name
        // The description is joined with the cached renewal text, or with the string resource when
        // that label is still empty.
        binding.familyMembers.text =
            selectedPlan!!.description + ". " + if (renewedLabel.isEmpty()) mContext?.resources?.getString(
                R.string.label_renewed_automatically_cancel_anytime
            ) else renewedLabel

        // The comparison ignores case. A general plan hides the balance, eligibility, renewal and
        // VAT views, while any other group only shows eligibility and leaves the other three views
        // as they were.
        if (selectedPlan!!.targetedGroup!!.lowercase() == "general") {
            binding.sufficientBalance.visibility = View.GONE
            binding.onlyEligibleFor.visibility = View.GONE
            binding.autoRenewal.visibility = View.GONE
            binding.inclVatTax.visibility = View.GONE
        } else {
            binding.onlyEligibleFor.visibility = View.VISIBLE
        }

        // Converts the fee to a monthly figure. For example, a yearly fee of 1200 gives 1200 / 12
        // = 100. A quarterly fee of 500 gives 166.67, which rounds to 167. Any other frequency
        // keeps the fee as it is.
        var finalAmount: Double = selectedPlan?.fee!!

        if (selectedPlan?.paymentFrequency == "yearly") {
            finalAmount /= 12
        } else if (selectedPlan?.paymentFrequency == "quarterly") {
            finalAmount /= 3
        }

        // The value is rounded to a whole number before formatting, so the decimal flag can only
        // show zero decimals.
        binding.currentAmount.text = finalAmount.roundToInt()
            .makeCurrencyWithFloat(true, this.locale)

        // Activated plans show the subscribed label in green. Others show the buy label in blue.
        // Both use the cached label, or the resource when it is empty.
        if (selectedPlan!!.isActivated) {

            binding.buyButton.text = if (subscribedLabel.isEmpty()) mContext!!.getString(
                R.string.label_subscribed
            ) else subscribedLabel
            binding.buyButton.backgroundTintList =
                ContextCompat.getColorStateList(
                    mContext!!,
                    R.color.color_green
                )
        } else {
            binding.buyButton.text = if (getItNowLabel.isEmpty()) mContext!!.getString(
                R.string.btn_get_it_now
            ) else getItNowLabel
            binding.buyButton.backgroundTintList =
                ContextCompat.getColorStateList(
                    mContext!!,
                    R.color.color_blue_ribbon
                )
        }


        // Builds a flat list for the section adapter. Tag 0 marks a section header holding the
        // facility's title and icon, and tag 1 marks a subsection under it.
        val jsonObject = arrayListOf<TaggedValue>()

        // The comparator decides the order of the sections. Each facility's subsections keep their
        // own order.
        selectedPlan?.facilityDescription?.sortedWith(DisplayOrderComparator())
            ?.forEach { type ->
                Log.d(tag, "Hi: ${type.icon}")
                jsonObject.add(
                    TaggedValue(
                        0, SubPlanTitle(
                            type.title, type.icon
                        )
                    )
                )
                type.subSection?.forEach {
                    // Null entries and entries with an empty title are skipped. Because a null
                    // entry has a null title, the force-unwrap below only sees non-null entries.
                    if (it?.title.isNullOrEmpty())
                        return@forEach
                    jsonObject.add(TaggedValue(1, it!!))
                }
            }


        // Replaces all adapter items, so each call redraws the whole benefit list.
        adapter.items = jsonObject
    }

    private fun loadingStarted() = showLoadingDialog()

    private fun loadingEnded() = dismissDialog()

    private fun initObservers() {

        Log.d(tag, "initObservers: called")

        subscriptionRequest.response.observe(this) {

            Log.d(tag, "initObservers: ")


            when (it.status) {

                Status.LOADING -> {
                    loadingStarted()
                }

                Status.SUCCESS -> {
                    // Only a body with statusCode 200 is applied. Any other status, or a missing
                    // body, leaves the screen unchanged.
                    if (it.data != null && it.data?.statusCode == 200) {
                        selectedPlan = it.data?.subscription

                        setData()

                        if (isDynamicFlow) {
                            // In the dynamic flow the loaded plan is bought right away by going
                            // through the buy button's click handler.
                            binding.buyButton.performClick()
                        }
                    }
                }

                else -> {
                }
            }
        }

        acceptLegalsRequest.response.observe(this) {
            if (it.status == Status.SUCCESS) {
                // A successful terms acceptance closes the terms sheet, if one is open.
                termsBottomSheet?.dismissAllowingStateLoss()
            }
        }

        subscriptionPlansRequest.response.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    loadingStarted()
                }
                Status.SUCCESS -> {
                    loadingEnded()
                    // A response without a plan list stops here after the dialog has been
                    // dismissed, and the tabs and subPlans stay unchanged.
                    val plans = it.data?.subList ?: return@observe
                    subPlans.clear()
                    subPlans.addAll(plans)

                    // Tabs are built from the view's first plans response. Later responses refresh
                    // subPlans and rerun initBadgeTab, but they do not add tabs a second time.
                    if (!isTabInitiated) {
                        isTabInitiated = true
                        plans.forEachIndexed { position, plan ->
                            val tab = binding.badgeTab.newTab()
                            if (plan.priority == 1) {
                                tab.customView = createCustomTextViewForTab(plan.name ?: "")
                            } else {
                                tab.text = plan.name
                            }
                            binding.badgeTab.addTab(tab)
                            // Position and id maps are filled together: the listener reads the
                            // plan for a tab by position, and initBadgeTab finds the position for
                            // packageId.
                            subscriptionPlanList[position] = plan
                            plan.id?.let { id -> subPlanLabPositionMap[id.toInt()] = position }
                        }

                        Log.d(tag, "subPlanLabPositionMap: $subPlanLabPositionMap")
                    }

                    // Runs on every successful plans response, so packageId is reselected and
                    // redrawn even when the tabs already exist.
                    initBadgeTab()
                }
                else -> {}
            }
        }

        paymentCycleRequest.response.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val cycles = it.data?.subscriptionCycles

                    // One cycle is confirmed without asking. Zero cycles confirm with a null
                    // cycle. A null list falls to the else branch, where the let does nothing. Two
                    // or more cycles open the sheet.
                    when (cycles?.size) {
                        1 -> {
                            selectedCycle = cycles.first()
                            onCycleClick(
                                SubscriptionCycleBottomSheet.OnSubscriptionCycleClickListener.CycleAction.CONFIRM,
                                cycles.first()
                            )
                        }

                        0 -> {
                            onCycleClick(
                                SubscriptionCycleBottomSheet.OnSubscriptionCycleClickListener.CycleAction.CONFIRM,
                                null
                            )
                        }

                        else -> {
                            cycles?.let { list -> showPaymentCycleBottomSheet(list) }
                        }
                    }
                }

                else -> {}
            }
        }


    }

    // Reached from the sheet or directly from the payment-cycle observer. The open sheet is closed
    // and the cycle stored before the action is handled.
    override fun onCycleClick(
        selection: SubscriptionCycleBottomSheet.OnSubscriptionCycleClickListener.CycleAction,
        cycle: ModelSubscriptionCycle?
    ) {

        cycleSheet?.dismissAllowingStateLoss()
        selectedCycle = cycle

        AnalyticsTracker.trackAction(
            mContext,
            "action_healthcare_package_detail",
            "Click_Confirm_Package"
        )

        when (selection) {

            SubscriptionCycleBottomSheet.OnSubscriptionCycleClickListener.CycleAction.CONFIRM -> {
                // General plans are handed to the redirect controller with the plan and cycle.
                // Every other group, including a null one, opens checkout, which needs a non-null
                // selectedPlan.
                val fromGeneral =
                    selectedPlan?.targetedGroup?.equals("general", ignoreCase = true) == true
                if (fromGeneral) {
                    RedirectController.getFactory(
                        ServiceType.SUBSCRIPTION,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        selectedPlan,
                        selectedCycle,
                        false
                    ).redirect(parentFragmentManager)
                } else {
                    addScreen(
                        CheckoutFragment.newInstance(
                            selectedPlan!!,
                            BookingType.BANGLALINK,
                            selectedCycle
                        ), "BLPO"
                    )
                }
            }

            else -> {}

        }

    }

    // The route flag wins over the dynamic flow, and the back stack is popped only when neither is
    // set. The base class's result is returned in every case.
    override fun onBackPressed(): Boolean {
        Log.d(tag, "onBackPressed: $isFromDynamic")

        AnalyticsTracker.trackAction(
            mContext,
            "action_healthcare_package_detail",
            "Click_Back_Button"
        )

        if (isRoute) {
            replaceScreen(
                SubscriptionOffersFragment.newInstance(true, false, true),
                "FBO"
            )
        } else if (isDynamicFlow) {
            replaceScreen(SimpleHomeFragment.newInstance(), "N")
        } else {
            parentFragmentManager.popBackStack()
        }
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        // Tabs belong to the view, so a recreated view builds them again. Clearing isFromDynamic
        // stops a recreated view from automatically requesting payment cycles again.
        binding.badgeTab.removeAllTabs()
        isTabInitiated = false
        isFromDynamic = false
        super.onDestroyView()
    }

    // Routes system back presses to the same navigation as the back icon.
    private val backCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // Removing before adding keeps exactly one registration. Re-adding on each resume also
        // makes it the latest callback, which the dispatcher tries first. Tying it to this
        // fragment's lifecycle removes it when the fragment is destroyed.
        backCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }

    override fun onPause() {
        super.onPause()
    }

    // Applies the cached labels. The buy button always gets the buy label here, so setData must
    // run afterwards for an activated plan to show its subscribed label.
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.titleLabel, titleLabel)
        TextViewUtils.setLocaleText(binding.mostPopular, mostPopularLabel)
        TextViewUtils.setLocaleText(binding.onlyEligibleFor, onlyEligibleLabel)
        TextViewUtils.setLocaleText(binding.inclVatTax, vatLabel)
        TextViewUtils.setLocaleText(binding.perMonth, perMonthLabel)
        TextViewUtils.setLocaleText(binding.autoRenewal, autoRenewLabel)
        TextViewUtils.setLocaleText(binding.buyButton, getItNowLabel)
        TextViewUtils.setLocaleText(binding.sufficientBalance, sufficientBalanceLabel)
        TextViewUtils.setLocaleText(binding.listOfBenefits, benefitsLabel)
        TextViewUtils.setLocaleText(binding.fromAmount, fromLabel)
    }

    override fun describeContents(): Int {
        return 0
    }
}
