/*
 * Drives the patient home screen. It inflates SimpleHomeBinding, wires the search box, service
 * cards, banner slider, mood survey and referral-code block, and sends taps on to other screens or
 * to tabs of PatientActivity. onCreate builds the adapters, starts the insurance caching work and
 * registers most view-model observers exactly once. init(), which a "simple_home" fragment result
 * can rerun, fires the view-model requests, re-subscribes the debounced search and rebinds clicks.
 * Localized labels are loaded into string fields by getLocaleTextFromCache, pushed to views by
 * setLocaleToUI, and written to and read back from a Parcel in one fixed order.
 */
package app.patient.dashboard

import app.adapter.PatientHomeBannerAdapter
import app.adapter.SearchSuggestionAdapter
import app.adapter.ServiceNotificationAdapter
import app.adapter.ShopByInterestAdapter
import app.adapter.SmileyAdapter
import analytics.AnalyticsTracker as AnalyticsHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.jakewharton.rxbinding4.widget.textChanges
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.bmi2.BmiCalculatorFragment as CalculatorFragment
import patient.careglobal.CareGlobalFragment
import com.blankj.utilcode.util.AppUtils
import com.alsatix.doctime.R
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.ecommerce.model.ModelDataShopByInterest
import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.models.ModelBanner
import com.alsatix.doctime.models.ModelSuggestion
import com.alsatix.doctime.models.errors.ModelReferralErrors
import com.alsatix.doctime.models.patienthome.ModelLastPrescription
import com.alsatix.doctime.patienthome.model.response.ModelQuestion
import com.alsatix.doctime.patienthome.ui.home.SimpleHomeViewModel
import com.alsatix.doctime.referral.model.Referral
import com.alsatix.doctime.service.ActiveInsuranceCachingWorker
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity
import com.alsatix.doctime.subscription.models.ModelSub
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.ui.activities.YoutubeVideoPlayerActivity
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.CommonUtil as DoctimeUtils
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleHelper
import app.network.Resource as StateData
import com.alsatix.doctime.utilities.TextUtils2
import com.alsatix.doctime.utilities.ViewUtils
import com.alsatix.doctime.utilities.placeholderText
import com.youth.banner.indicator.CircleIndicator
import app.databinding.SimpleHomeBinding
import navigation.NavigationSource as DiagnosticRoute
import app.dialogs.AttachmentDialog
import app.dialogs.BannerSliderDialog
import app.dialogs.DialogHelper as ConfirmationDialog
import app.dialogs.CustomerSupportBottomSheet
import app.doctor.profile.DoctorProfileFragment
import app.patient.ui.DoctorSearchFragment
import app.ecommerce.routing.EcommerceRoute
import app.constants.BooleanFlag as ConditionalEnum
import app.constants.GestureType
import app.constants.MoodType
import app.constants.NavigationSource
import app.constants.ServiceMenuItem
import app.constants.SupportContactType
import app.constants.UserRole
import diagnostic.listeners.SubmitListener
import app.appointment.UpcomingAppointmentFragment as AppointmentScheduleFragment
import app.appointment.UpcomingFollowUpFragment
import app.family.MemberCategory as FamilyMemberCategory
import app.model.MyDocTime
import app.model.ParcelableItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners2.BannerActionListener
import app.listeners2.BannerClickListener
import app.listeners2.ItemClickListener
import app.ui.listeners.BottomSheetMoodSelection
import app.subscription.otp.SubscriptionOffersFragment
import app.subscription.otp.HealthcarePackageDetailsFragment as SubscriptionPackageDetailsFragment
import app.network2.AppConstants
import app.network2.AppPreferences
import app.network2.BannerImage
import app.callback.BalanceClickListener
import app.callback.PromoDialogFragment
import referral.ui.ReferralFragment
import app.ecommerce.model.ModelAnswer
import app.ecommerce.model.ModelSmiley
import app.cart.listener.ToastHelper
import platform.compat.AnalyticsWorkScheduler
import app.webview.WebViewFragment

/**
 * Acts as its own ItemClickListener for the service and product adapters, which are both built
 * with this. It is also the BalanceClickListener handed to PromoDialogFragment, so the dialog's
 * balance button comes back to onCheckMyBalanceClicked. Public helpers such as initBannerAdapter,
 * initSmileyBlock, setSuggestions and viewLastPrescription take data passed in and draw it on the
 * bound views.
 */
class SimpleHomeFragment() : BaseHiltFragment<SimpleHomeBinding>(), ItemClickListener,
    BalanceClickListener, Parcelable {

    val TAG: String = "SimpleHomeFragment"

    /**
     * Current search suggestions. SuggestionClickHandler indexes into this list by the tapped
     * dropdown position, so it must be the same list setSuggestions built the adapter from.
     * onCreate resets it to an empty list.
     */
    @JvmField
    var mSuggestions: ArrayList<ModelSuggestion>? = null

    private var mAdapter: SearchSuggestionAdapter? = null

    /**
     * Subscription to the debounced search stream. init() disposes the old one before subscribing
     * again, so a rerun of init does not leave two streams sending searches for every edit.
     */
    private var searchDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Rebuilt by setLocaleToUI from the cached label fields. Its keys are the same locale keys
     * that getLocaleTextFromCache reads.
     */
    private var mainSectionLocales: Map<String, String?>? = null

    private var lastPrescriptionLabel: String? = ""

    /**
     * Created in onCreate and attached to the services list in init(). init must therefore never
     * run before onCreate, or reading this lateinit property throws.
     */
    lateinit var myDocTimeAdapter: ServiceNotificationAdapter

    /**
     * Created in onCreate and attached to the product grid in setLocaleToUI.
     */
    lateinit var productAdapter: ShopByInterestAdapter

    /**
     * Replaced by a fresh adapter on every initBannerAdapter call. Only the latest one is bound to
     * the slider.
     */
    private var bannerAdapter: PatientHomeBannerAdapter? = null

    @JvmField
    var referral: Referral? = null

    /**
     * Read only when the second button of the insurance reminder is chosen in
     * ConditionalItemListener. When it is non-null at that point, its maxMember must be non-null
     * too.
     */
    var subscription: ModelSub? = null

    @JvmField
    var flashBanners: ArrayList<ModelBanner>? = null

    @JvmField
    var homeBanners: ArrayList<ModelBanner>? = null

    private var onlineDoctorsLocale: Map<String, String?>? = null

    /**
     * Kept so that onCheckMyBalanceClicked can dismiss the dialog that called it.
     */
    private var promoDialog: PromoDialogFragment? = null

    private var smileyAdapter: SmileyAdapter? = null

    /**
     * The last mood sheet shown. onPause dismisses it while it is still added.
     */
    private var smileyDialog: BottomSheetMoodSelection? = null

    /**
     * Dismissed in onPause while it is visible.
     */
    var insuranceDialog: CustomerSupportBottomSheet? = null

    private var position: Int = 0

    private var prescriptionTitle: String? = ""

    private var noPrescriptionMessage: String? = ""

    /**
     * Reset to false by each init(). onResume asks PatientActivity to dismiss its bottom sheet
     * only while this is true.
     */
    private var privacyDialogShown = false

    /**
     * Copied from the "consultation" argument in onCreate. It stays false when the fragment was
     * created without arguments.
     */
    private var openedFromConsultation: Boolean = false

    private var isShownOnce: Boolean = false

    /**
     * Texts for PromoDialogFragment, keyed by locale key. The map is empty until setLocaleToUI
     * first runs.
     */
    private var promoLocales: Map<String, String?> = HashMap()

    @JvmField
    var myRecordLocales: Map<String, String?> = HashMap()

    /**
     * Holds one ModelSmiley per MoodType. initSmileyBlock rebuilds it.
     */
    private val smileys: ArrayList<ModelSmiley> = arrayListOf()

    companion object {
        // Parcelable factory. createFromParcel delegates to the Parcel constructor, which reads
        // the fields back in the same order writeToParcel writes them.
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleHomeFragment> = object : Parcelable.Creator<SimpleHomeFragment> {
            override fun createFromParcel(parcel: Parcel): SimpleHomeFragment {
                return SimpleHomeFragment(parcel)
            }

            override fun newArray(size: Int): Array<SimpleHomeFragment?> {
                return arrayOfNulls(size)
            }
        }
        // Stores the flag under "consultation", the key that onCreate reads back into
        // openedFromConsultation.
        fun newInstance(consultation: Boolean = false): SimpleHomeFragment {
            val fragment = SimpleHomeFragment()
            val bundle = Bundle()
            bundle.putBoolean("consultation", consultation)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment through viewModels(). It survives configuration changes and is
     * cleared when the fragment is finally removed.
     */
    val viewModel: SimpleHomeViewModel by viewModels()

    // Tab tag reported to the patient activity on resume.
    var tabTag: String = "video"
    var isB2bUser: Boolean = false

    // Text values from locale.
    private var talkWithUs: String? = ""

    private var talkWithUsNumber: String? = ""

    private var videoConsultations: String? = ""

    private var careGlobal: String? = ""

    private var careGlobalDescription: String? = ""

    private var healthCarePlan: String? = ""

    private var diagnosticTests: String? = ""

    private var onlinePharmacy: String? = ""

    private var myHealthRecord: String? = ""

    private var downloadPrescription: String? = ""

    private var myDiagnosticReport: String? = ""

    private var myMedicineOrders: String? = ""

    private var upcomingFollowup: String? = ""

    private var appointmentSchedule: String? = ""

    private var previousConsultation: String? = ""

    @JvmField
    var doctorsOnlineNow: String? = ""

    private var healthCarePlanMessage: String? = ""

    private var diagnosticTestMessage: String? = ""

    private var onlinePharmacyMessage: String? = ""

    private var shareEarnLabel: String? = ""

    private var referralSuccessLabel: String? = ""

    private var shareReferralLinkLabel: String? = ""

    private var friendSignsUpLabel: String? = ""

    private var referralRewardLabel: String? = ""

    private var referNow: String? = ""

    private var learnMore: String? = ""

    private var seeDetails: String? = ""

    private var referralCodeQuestion: String? = ""

    private var claimDiscountText: String? = ""

    private var codeInputHint: String? = ""

    private var claimReward: String? = ""

    private var congratulations: String? = ""

    private var receivedPromoLabel: String? = ""

    private var useBalanceLabel: String? = ""

    private var checkBalanceLabel: String? = ""

    private var myDocTimeLabel: String? = ""

    private var connectWithinFiveMinutes: String? = ""

    private var genuineMedicineDelivered: String? = ""

    private var sampleCollectionLabel: String? = ""

    private var unlimitedConsultations: String? = ""

    private var consultationsHospitalCare: String? = ""

    private var orderMedicineLabel: String? = ""

    private var healthcarePackagesLabel: String? = ""

    private var onHomeDiagnosticSample: String? = ""

    private var referFriendLabel: String? = ""

    private var earn200Label: String? = ""

    private var referralLabel: String? = ""

    private var onePointEquivalentLabel: String? = ""

    private var conditionsAppliedLabel: String? = ""

    var specialityOfferOffline: String? = ""

    var specialOfferUnavailable: String? = ""

    private var tapEmojiLabel: String? = ""

    private var searchHint: String? = null

    private var bloodPressureLabel: String? = null

    private var easyInstantFree: String? = null

    private var measureNow: String? = null

    private var medicinesLabel: String? = ""

    private var medicinesHealthcareProducts: String? = ""

    private var viewAllLabel: String? = ""

    private var howDoctimeWorks: String? = ""

    private var learnHowToGet: String? = ""

    private var doctimeHelp: String? = ""

    var referralShareMessageWithName: String? = ""

    var referralShareMessage: String? = ""

    private var referralCodeBelowText: String? = ""

    private var referralCodeQuestion2: String? = ""

    private var videoPlayErrorMessage: String? = ""

    /**
     * Fires the home-screen requests and binds views. It runs again whenever the parent fragment
     * manager delivers a "simple_home" result, so every step here has to tolerate repeats.
     */
    override fun init() {
        AnalyticsHelper.trackPageView(mContext, "PatientDashboard")
        // This observer is registered here rather than in onCreate. Removing it first keeps a
        // rerun of init from stacking a second keyword observer on the same owner.
        viewModel.observeKeywords().removeObservers(this)
        viewModel.observeKeywords().observe(this) { KeywordResponseObserver(this).invoke(it) }

        val currentUser = AppPreferences.getUser(mContext)
        // The referral-code block is made visible only for users whose memberSince is less than 24
        // hours old. Nothing here hides it again for older accounts; they keep the layout's own
        // visibility.
        currentUser?.let {
            it.memberSince?.let { memberSince ->
                if (!DateTimeUtils.isDatePassedHours(memberSince, 24)) {
                    binding.incReferralCode.root.visibility = View.VISIBLE
                }
            }
        }

        searchDisposable?.dispose()
        // textChanges emits the field's current text as soon as it is subscribed. skip(1) drops
        // the first value that survives the 800 ms debounce, which is normally that initial text.
        // Results are observed on the main thread, and empty text never reaches the view model.
        // Clearing the field, as onPause and SuggestionClickHandler do, therefore starts no
        // search.
        searchDisposable = binding.etSearch.textChanges()
            .debounce(800L, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .skip(1L)
            .subscribe { text ->
                if (text.length > 0) {
                    Log.d(TAG, "init: etSearch called")
                    viewModel.searchDepartment(if (text.length > 0) text.toString() else null)
                }
            }

        // These calls only fire the requests. Each result arrives through its matching observer,
        // registered in onCreate or, for keywords, above.
        viewModel.getQuestions()
        viewModel.getAllBanners()
        viewModel.getShopByInterest()
        viewModel.getWalletSummary(1)
        viewModel.getOurServices()

        // Dispatchers.Main posts the coroutine instead of running it inline. The image loading and
        // list setup below therefore run before the label fields are filled.
        CoroutineScope(Dispatchers.Main).launch {
            getLocaleTextFromCache()
        }

        // The card image URL comes from preferences and is trimmed before loading. When none is
        // stored, the layout's own image stays.
        val cardImageUrl = AppPreferences.getVideoConsultationCardImage(mContext)
        cardImageUrl?.let {
            ImageLoader.loadImage(mContext!!, binding.imgVideoConsultation, it.trim())
        }

        binding.myDocTimeList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.myDocTimeList.adapter = myDocTimeAdapter

        initListeners()
        privacyDialogShown = false

        // For a stored user, the photo loads with an avatar generated from the user's name as the
        // error placeholder. Without a user, the default user icon is shown instead.
        val currentUser2 = AppPreferences.getUser(mContext)
        if (currentUser2 != null) {
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!,
                binding.ivUser,
                currentUser2.photo,
                AvatarGenerator.generateAvatar(
                    mContext!!,
                    currentUser2.name.placeholderText(UserRole.USER)
                )
            )

            currentUser2.memberSince?.let {
                if (!DateTimeUtils.isDatePassedHours(it, 24)) {
                    binding.incReferralCode.root.visibility = View.VISIBLE
                }
            }
        } else {
            binding.ivUser.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.ic_user
                )
            )
        }

        initListeners()
    }

    /**
     * Binds the dashboard click handlers. Calling it again only replaces the earlier ones, because
     * setOnClickListener keeps a single listener per view. It also reloads the reward banner
     * without cache, for the current locale.
     */
    fun initListeners() {
        // The host must be PatientActivity, or this cast throws. The same requirement holds for
        // every gotoXxxTab call below.
        binding.includeProduct.btnViewAll.setOnClickListener {
            (requireActivity() as PatientActivity).gotoECommerceTab()
        }
        // Claims with whatever text is in the field, empty text included. The result arrives at
        // the referral-claim observer in onCreate.
        binding.incReferralCode.btnClaim.setOnClickListener {
            viewModel.claimReferralReward(binding.incReferralCode.etReferralCode.text.toString())
        }
        ImageLoader.loadImageWithoutCache(
            binding.incShareApp.imgPromoBanner, AppConstants.rewardBannerDynamicUrl(
                AppPreferences.getLocale(
                    requireContext()
                ),
                BannerImage.REWARD_BANNER_HOME.value
            ))
        binding.incShareApp.txtLearnMore.setOnClickListener {
            addScreen(ReferralFragment.newInstance(), "s")
        }
        binding.incShareApp.btnReferNow.setOnClickListener {
            addScreen(ReferralFragment.newInstance(), "FDP")
        }
        binding.ivUser.setOnClickListener {
        }
        // Dials the number currently shown in contactNumber, which setLocaleToUI fills from a
        // coroutine. ACTION_DIAL only opens the dialer with the number; the user still has to
        // place the call.
        binding.layoutContactUs.btnCall.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.contactNumber.text)))
        }

        binding.diagnosticTestsCard.setOnClickListener {
            (requireActivity() as PatientActivity).gotoDiagnosticTab()
        }
        binding.healthcarePackagesCard.setOnClickListener {
            addScreen(SubscriptionOffersFragment.newInstance(true), "FDP")
        }
        binding.orderMedicineCard.setOnClickListener {
            (requireActivity() as PatientActivity).gotoECommerceTab()
        }
        binding.videoConsultationCard.setOnClickListener {
            (requireActivity() as PatientActivity).gotoVideoConsultationsTab()
        }
        // seeHowItWorks suspends for a disk read, so it runs in lifecycleScope. The coroutine is
        // cancelled if the fragment is destroyed.
        binding.incHowItWorks.btnSeeHowItWorks.setOnClickListener {
            lifecycleScope.launch {
                seeHowItWorks()
            }
        }
        binding.bannerCard.setOnClickListener {
        }
        binding.careGlobalCard.setOnClickListener(DashboardClickListener(this, 2))

    }

    /**
     * Runs once per fragment instance. It builds the adapters that init() and setLocaleToUI read
     * later and registers observers bound to this fragment's lifecycle, so a rerun of init does
     * not duplicate them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate: called")
        super.onCreate(savedInstanceState)
        initLoadingDialog()

        flashBanners = ArrayList()
        homeBanners = ArrayList()
        mSuggestions = ArrayList()
        initLoadingDialog()

        // ExistingWorkPolicy.REPLACE cancels any pending or running work under
        // "worker_get_active". Each new fragment therefore restarts the insurance caching job
        // instead of queueing a second one.
        val labWorkRequest =
            OneTimeWorkRequestBuilder<ActiveInsuranceCachingWorker>().build()
        val workManager = WorkManager.getInstance(requireContext())

        workManager.enqueueUniqueWork(
            "worker_get_active",
            ExistingWorkPolicy.REPLACE, labWorkRequest
        )

        // This observer only logs the state changes of the job.
        workManager.getWorkInfoByIdLiveData(labWorkRequest.id)
            .observe(this) { workInfo ->
                Log.d(TAG, "onCreate: ${workInfo?.state}")
            }

        // These adapters must exist before init() runs, because init reads the lateinit
        // myDocTimeAdapter.
        myDocTimeAdapter = ServiceNotificationAdapter(locale = getLocale(), dataSource = this)
        productAdapter = ShopByInterestAdapter(this)

        viewModel.observeAllBanners().observe(this) { BannerListObserver(this).invoke(it) }

        viewModel.observeShopByInterest().observe(this) { ShopByInterestObserver(this).invoke(it) }

        // Loading is ignored. Success shows the promo dialog and requests the wallet summary
        // again, so its observer receives the new balance.
        viewModel.observeReferralRewardClaim().observe(this) {
            when (it) {
                is StateData.Error -> {
                    showPromoErrorMessage(it.error)
                }

                is StateData.Loading -> {
                }

                is StateData.Success -> {
                    showPromoClaimedSuccessfullyDialog()
                    viewModel.getWalletSummary(1)
                }
            }
        }

        viewModel.observeWalletSummary().observe(this) { ReferralObserver(this).invoke(it) }

        viewModel.observeHasDataFetchingData().observe(this) {
            Log.d(TAG, "onCreate: data fetching $it")
        }

        viewModel.observeOurServices().observe(this) { MyDocTimeObserver(this).invoke(it) }

        viewModel.observeLastPrescription().observe(this) { LastPrescriptionObserver(this).invoke(it) }

        // Only a failure is visible here, as a toast with the cached specialOfferUnavailable text.
        // Success changes nothing in this observer.
        viewModel.observeSingleSpecialFee().observe(this) {
            when (it) {
                is StateData.Error -> {
                    ToastHelper.error(mContext, specialOfferUnavailable)
                }

                is StateData.Loading -> {
                }

                is StateData.Success -> {
                }
            }
        }

        viewModel.observeGetQuestions().observe(this) { QuestionsObserver(this).invoke(it) }

        // Once a mood answer is accepted, the survey block is hidden. Errors leave the block on
        // screen.
        viewModel.observeAnswerSubmission().observe(this) {
            when (it) {
                is StateData.Error -> {
                }

                is StateData.Loading -> {
                }

                is StateData.Success -> {
                    binding.includeSmiley.root.visibility = View.GONE
                }
            }
        }

        // With no arguments, as for a fragment built without newInstance, openedFromConsultation
        // keeps its false default.
        arguments?.let { bundle ->
            openedFromConsultation = bundle.getBoolean("consultation", false)
        }

        // Any fragment that sets a "simple_home" result on the same manager reruns init(), which
        // requests all the home data again.
        parentFragmentManager.setFragmentResultListener("simple_home", this) { _, _ ->
            init()
        }

    }

    /**
     * Routes taps from the service and product adapters. MyDocTime items are dispatched on their
     * type. Types not listed here, and objects of any other class, are ignored.
     */
    override fun onItemClicked(o: Any?) {
        when (o) {
            is MyDocTime -> {
                val patientActivity = requireActivity() as PatientActivity
                when (o.type) {
                    ServiceMenuItem.DOWNLOAD_PRESCRIPTION -> {
                        // Only requests the prescription. The answer comes back through the
                        // last-prescription observer registered in onCreate.
                        viewModel.getLastPrescription()
                    }

                    ServiceMenuItem.UPCOMING_FOLLOWUP -> {
                        addScreen(UpcomingFollowUpFragment.newInstance(), "UFU")
                    }

                    ServiceMenuItem.SCHEDULED_APPOINTMENT -> {
                        addScreen(AppointmentScheduleFragment.newInstance(), "AJ")
                    }

                    ServiceMenuItem.PREVIOUS_CONSULTATIONS -> {
                        addScreen(RecentConsultationsFragment.newInstance(), "O")
                    }

                    ServiceMenuItem.SERVICE_VIDEO_CONSULTATIONS -> {
                        patientActivity.gotoVideoConsultationsTab()
                    }

                    ServiceMenuItem.SERVICE_HEALTHCARE_PROTECTION_PLANS -> {
                        addScreen(SubscriptionOffersFragment.newInstance(true), "FDP")
                    }

                    ServiceMenuItem.SERVICE_DIAGNOSTIC -> {
                        patientActivity.gotoDiagnosticTab()
                    }

                    ServiceMenuItem.SERVICE_ONLINE_PHARMACY -> {
                        patientActivity.gotoECommerceTab()
                    }

                    else -> {
                    }
                }
            }

            is ModelDataShopByInterest -> {
                // Logs the category id, then opens the store on that category. A null name is sent
                // as an empty string.
                AnalyticsHelper.trackAction(
                    mContext, "action_patient_dashboard",
                    "Click_Store_Category",
                    o.id.toString()
                )
                EcommerceActivity.newInstance(
                    requireActivity(),
                    EcommerceRoute.ROUTE_TO_PRODUCT_BY_INTEREST_FRAGMENT,
                    o.id,
                    o.name ?: ""
                )
            }
        }
    }

    /**
     * Shared by the home slider and the flash banner dialog. Every click is logged first, then the
     * button's actionKey picks the destination. Keys must match exactly. A banner with no button
     * or no actionKey, or with a key not listed here such as "ivc", does nothing after the log.
     */
    private fun bannerClickHandle(banner: ModelBanner) {
        AnalyticsHelper.trackAction(
            mContext,
            "event_banne",
            "Banner_Click",
            banner.id.toString()
        )
        val actionButton = banner.button
        actionButton?.actionKey?.also { actionKey ->
            when (actionKey) {
                "inside-redirection" -> {
                    // Opens actionValue in the in-app web view screen. A null value does nothing.
                    val actionValue = banner.button?.actionValue
                    if (actionValue != null) {
                        addScreen(WebViewFragment.newInstance(actionValue), "deep_link_web_view")
                    }
                }

                "b2c-bl" -> {
                    // Opens the subscription offers screen with its three flags set as passed
                    // here.
                    addScreen(SubscriptionOffersFragment.newInstance(true, true, false), "FSL")
                }

                "medicine" -> {
                    val activity = requireActivity()
                    if (activity is PatientActivity) {
                        activity.gotoECommerceTab()
                    }
                }

                "special-fee" -> {
                    // An empty value just switches to the video tab. A non-empty value is sent to
                    // the view model, and only a failure is reported back, by the
                    // observeSingleSpecialFee observer.
                    val actionValue = banner.button?.actionValue
                    if (actionValue.isNullOrEmpty()) {
                        if (isAdded) {
                            (requireActivity() as PatientActivity).gotoVideoConsultationsTab()
                        }
                    } else {
                        AnalyticsHelper.trackAction(
                            mContext, listOf("action_simple_home", "action_banner"),
                            listOf("Click_Special_Fee")
                        )
                        viewModel.getSingleSpecialFee(actionValue.toString())
                    }
                }

                "referral" -> {
                    AnalyticsHelper.trackAction(
                        mContext, listOf("action_simple_home", "action_banner"),
                        listOf("Click_Referral")
                    )
                    addScreen(ReferralFragment.newInstance(), "FDP")
                }

                "cricket-quiz" -> {
                    // The as? cast yields null on any other host, and the call is then skipped.
                    // Any exception thrown while showing the quiz is caught and dropped.
                    try {
                        (requireActivity() as? PatientActivity)?.cricketViewModel?.showCricketQuizFromBanner()
                    } catch (e: Exception) {
                    }
                }

                "outside-redirection" -> {
                    // Hands actionValue to whichever app handles ACTION_VIEW for it. A null value
                    // opens nothing and logs no event.
                    val actionValue = banner.button?.actionValue
                    if (actionValue != null) {
                        AnalyticsHelper.trackAction(
                            mContext, listOf("action_simple_home", "action_banner"),
                            listOf("Click_Outside_Redirection")
                        )
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(actionValue))
                        )
                    }
                }

                "doctors-by-symptom" -> {
                    val actionValue = banner.button?.actionValue
                    if (actionValue.isNullOrEmpty()) {
                        ToastHelper.warning(
                            mContext!!,
                            mContext!!.resources.getString(R.string.label_something_went_wrong)
                        )
                    } else {
                        AnalyticsHelper.trackAction(
                            mContext, listOf("action_simple_home", "action_banner"),
                            listOf("Click_Doctor_By_Symptom")
                        )
                        // The id is parsed off the main thread. Navigation then switches back to
                        // Main and checks isAdded again, because the fragment may have detached in
                        // the meantime. A value of "12" opens the symptom search for 12. A
                        // non-numeric value returns silently, with no toast.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val symptomId = actionValue.toIntOrNull() ?: return@launch
                            withContext(Dispatchers.Main) {
                                if (isAdded) {
                                    addScreen(
                                        DoctorSearchFragment.newInstance(-1, false, "symptoms", symptomId, ""),
                                        "S"
                                    )
                                }
                            }
                        }
                    }
                }

                "b2c" -> {
                    // An empty value opens the package list. Otherwise actionValue must be a
                    // decimal integer, because it goes through toInt(); for example, "7" opens the
                    // details for package 7.
                    val actionValue = banner.button?.actionValue
                    if (actionValue.isNullOrEmpty()) {
                        AnalyticsHelper.trackAction(
                            mContext, listOf("action_simple_home", "action_banner"),
                            listOf("Click_Subscription_Packages")
                        )
                        addScreen(SubscriptionOffersFragment.newInstance(true, false, false), "FBO")
                    } else {
                        AnalyticsHelper.trackAction(
                            mContext, listOf("action_simple_home", "action_banner"),
                            listOf("Click_Subscription_Package_Details")
                        )
                        addScreen(
                            SubscriptionPackageDetailsFragment.newInstance(actionValue.toInt(), false, true),
                            "FPD"
                        )
                    }
                }

                "bmi" -> {
                    addScreen(CalculatorFragment.newInstance(true), "BMICAL")
                }

                "ivc" -> {

                }

                "diagnostic-test" -> {
                    // An empty value shows an error toast. Otherwise DiagnosticActivity opens on
                    // the DIAGNOSTIC_TEST route with actionValue.
                    val actionValue = banner.button?.actionValue
                    if (actionValue.isNullOrEmpty()) {
                        ToastHelper.error(
                            mContext!!,
                            mContext!!.resources.getString(R.string.label_something_went_wrong)
                        )
                    } else {
                        DiagnosticActivity.newInstance(
                            actionValue,
                            DiagnosticRoute.DIAGNOSTIC_TEST,
                            mContext!!
                        )
                    }
                }

                "care-global" -> {
                    AnalyticsHelper.trackAction(
                        mContext, listOf("action_simple_home", "action_banner"),
                        listOf("Click_Care_Global")
                    )
                    addScreen(CareGlobalFragment.newInstance(), "FCG")
                }

                "doctor-profile" -> {
                    // An empty value shows a warning toast. Otherwise the doctor profile for
                    // actionValue opens after the event is logged.
                    val actionValue = banner.button?.actionValue
                    if (actionValue.isNullOrEmpty()) {
                        ToastHelper.warning(
                            mContext!!,
                            mContext!!.resources.getString(R.string.label_something_went_wrong)
                        )
                    } else {
                        AnalyticsHelper.trackAction(
                            mContext, listOf("action_simple_home", "action_banner"),
                            listOf("Click_Doctor_Profile")
                        )
                        addScreen(DoctorProfileFragment.newInstance(actionValue, false), "T")
                    }
                }

                "doctors-by-specialty" -> {
                    // As with b2c, a non-empty value must parse with toInt() before the speciality
                    // search opens. An empty value shows a warning toast.
                    val actionValue = banner.button?.actionValue
                    if (actionValue.isNullOrEmpty()) {
                        ToastHelper.warning(
                            mContext!!,
                            mContext!!.resources.getString(R.string.label_something_went_wrong)
                        )
                    } else {
                        AnalyticsHelper.trackAction(
                            mContext, listOf("action_simple_home", "action_banner"),
                            listOf("Click_Doctor_By_Speciality")
                        )
                        addScreen(
                            DoctorSearchFragment.newInstance(actionValue.toInt(), false, "speciality", -1, ""),
                            "S"
                        )
                    }
                }

                "diagnostic-journey" -> {
                    val activity = requireActivity()
                    if (activity is PatientActivity) {
                        activity.gotoDiagnosticTab()
                    }
                }

                "specialty-list" -> {
                    if (isAdded) {
                        (requireActivity() as PatientActivity).gotoVideoConsultationsTab()
                    }
                }

                "diagnostic-package" -> {
                    // Without a value, the package list route opens. With a value, the details
                    // route for that value opens.
                    val actionValue = banner.button?.actionValue
                    if (actionValue.isNullOrEmpty()) {
                        DiagnosticActivity.newInstance(
                            DiagnosticRoute.DIAGNOSTIC_PACKAGE,
                            mContext!!
                        )
                    } else {
                        DiagnosticActivity.newInstance(
                            actionValue,
                            DiagnosticRoute.DIAGNOSTIC_PACKAGE_DETAILS,
                            mContext!!
                        )
                    }
                }

            }
        }
    }

    /**
     * Reads the stored video link on the IO dispatcher and extracts the video id. It then opens
     * the in-app player when the YouTube app is installed, or hands the full link to any
     * ACTION_VIEW handler. An empty or missing link is logged, and the method returns without
     * feedback to the user.
     */
    suspend fun seeHowItWorks() {
        var videoUrl: String? = ""
        withContext(Dispatchers.IO) {
            videoUrl = app.data.local.LocalDataRepository(mContext!!).getVideoByName("patient_how_it_works").value
        }
        val url = videoUrl
        if (url.isNullOrEmpty()) {
            timber.log.Timber.Forest.d("Video Url is empty")
            return
        }
        // For example, a query of v=abc12 gives abc12. When there is no v parameter, a link ending
        // in /abc12 gives abc12 through the fallback below.
        var videoId = Uri.parse(url).getQueryParameter("v")
        if (videoId.isNullOrEmpty()) {
            // Short links carry the video id as the last path segment.
            videoId = url.substring(url.lastIndexOf("/") + 1)
        }
        Log.e("Q#_VID", "videoUrl: $url")
        Log.e("Q#_VID", "videoId: $videoId")
        // The in-app player starts through PatientActivity.invokeActivity with the id under
        // "you_tube_video_id". If the fragment is detached, activity is null and nothing opens.
        if (AppUtils.isAppInstalled("com.google.android.youtube")) {
            val bundle = Bundle()
            bundle.putString("you_tube_video_id", videoId)
            if (activity != null) {
                (activity as PatientActivity?)?.invokeActivity(YoutubeVideoPlayerActivity::class.java, bundle, false)
            }
        } else {
            // A failure to start the view intent becomes a toast. The resource text is used only
            // when the cached message is null.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                ToastHelper.error(
                    mContext,
                    videoPlayErrorMessage ?: mContext!!.getString(R.string.message_unable_video_play)
                )
            }
        }
    }

    /**
     * Pushes the cached labels into views and rebuilds the locale maps used by adapters and
     * dialogs. It uses whatever the label fields hold at call time, and those keep their declared
     * defaults until getLocaleTextFromCache has filled them.
     */
    override fun setLocaleToUI() {
        getLocale()
        var shareAndEarn = shareEarnLabel
        if (shareEarnLabel.isNullOrEmpty()) {
            shareAndEarn = getString(R.string.label_share_doctime_and_earn_50)
        }

        // The support number is looked up in a lifecycle coroutine. When the lookup returns null,
        // the resource number is shown instead.
        lifecycleScope.launch(Dispatchers.Main) {
            val sNumber = DoctimeUtils.getSupportNumber(
                mContext,
                SupportContactType.PATIENT_SUPPORT_PHONE
            )
            binding.contactNumber.text = sNumber ?: mContext?.getString(R.string.label_support_number)
        }

        LocaleHelper.setLocaleHint(binding.etSearch, searchHint)

        LocaleHelper.setLocaleText(binding.tvTalkWithUs, talkWithUs)

        LocaleHelper.setLocaleText(binding.tvMyDocTime, myDocTimeLabel)

        LocaleHelper.setLocaleText(binding.incShareApp.txtLearnMore, seeDetails)
        LocaleHelper.setLocaleText(binding.incShareApp.btnReferNow, referNow?.trim())

        LocaleHelper.setLocaleText(binding.incReferralCode.tvTitle, referralCodeQuestion)
        LocaleHelper.setLocaleText(binding.incReferralCode.tvSubtitle, claimDiscountText)
        LocaleHelper.setLocaleText(binding.incReferralCode.btnClaim, claimReward)
        LocaleHelper.setLocaleHint(binding.incReferralCode.etReferralCode, codeInputHint)

        LocaleHelper.setLocaleText(binding.includeProduct.tvProducts, medicinesHealthcareProducts)

        LocaleHelper.setLocaleText(binding.includeProduct.btnViewAll, viewAllLabel)

        // The keys repeat the locale keys read in getLocaleTextFromCache; for example,
        // "label_care_global" maps to careGlobal.
        mainSectionLocales = mapOf(
            "label_video_consultations" to videoConsultations,
            "label_care_global" to careGlobal,
            "label_quality_hassle_free_healthcare_abroad" to careGlobalDescription,
            "label_health_care_plan" to healthCarePlan,
            "label_dignostic_test" to diagnosticTests,
            "label_online_pharmacy" to onlinePharmacy,
            "fmt_doctors_online_now" to doctorsOnlineNow,
            "label_health_care_plan_message" to healthCarePlanMessage,
            "label_dignostic_test_message" to diagnosticTestMessage,
            "label_online_pharmacy_message" to onlinePharmacyMessage,
            "label_connect_within_five_minutes" to connectWithinFiveMinutes,
            "label_get_genuine_medicine_delivered_within_hours" to genuineMedicineDelivered,
            "home_sample_collection_and_reports_delivery" to sampleCollectionLabel,
            "unlimited_consultations_health_insurance_and_more" to unlimitedConsultations
        )

        // myRecordLocales is public and is replaced as a whole here. Readers see the new map only
        // after this call.
        myRecordLocales = mapOf(
            "label_my_health_record" to myHealthRecord,
            "label_download_prescription" to downloadPrescription,
            "label_my_diagnostic_report" to myDiagnosticReport,
            "label_my_medicine_orders" to myMedicineOrders,
            "label_upcoming_followup" to upcomingFollowup,
            "label_appointment_schedule" to appointmentSchedule,
            "label_previous_consultation" to previousConsultation,
            "btn_view_last_prescription" to lastPrescriptionLabel
        )

        // Spaces become line breaks, so each word takes its own line: "Video Consultations"
        // becomes "Video\nConsultations". A null label stays null through ?.replace.
        LocaleHelper.setLocaleText(binding.tvVideoConsultation, videoConsultations?.replace(" ", "\n"))
        LocaleHelper.setLocaleText(binding.tvCareGlobal, careGlobal)
        LocaleHelper.setLocaleText(binding.tvCareGlobalDescription, careGlobalDescription)

        LocaleHelper.setLocaleText(binding.tvOrderMedicine, orderMedicineLabel)
        LocaleHelper.setLocaleText(binding.tvDescription, genuineMedicineDelivered)

        LocaleHelper.setLocaleText(binding.tvDiagnosticTests, diagnosticTests)
        LocaleHelper.setLocaleText(binding.tvDiagnosticDescription, onHomeDiagnosticSample)

        LocaleHelper.setLocaleText(binding.tvOrderHealthcarePackages, healthcarePackagesLabel?.replace(" ", "\n"))
        LocaleHelper.setLocaleText(binding.tvHcDescription, consultationsHospitalCare)

        // These texts are handed to PromoDialogFragment.setTexts in
        // showPromoClaimedSuccessfullyDialog.
        promoLocales = mapOf<String, String?>(
            "label_congratulations" to congratulations,
            "label_received_50_taka_reg_promo" to receivedPromoLabel,
            "label_use_doctime_balance_to_get" to useBalanceLabel,
            "label_check_my_doctime_balance" to checkBalanceLabel,
            "label_one_point_is_equivalent_to_one_taka" to onePointEquivalentLabel
        )

        // This overload also takes a string resource as a third argument, alongside the cached
        // label.
        LocaleHelper.setLocaleText(
            binding.includeSmiley.tvTapEmoToExpressFeeling, tapEmojiLabel,
            R.string.label_tap_this_emoji_to_reveal_your_mind
        )

        onlineDoctorsLocale = mapOf<String, String?>("fmt_doctors_online_now" to doctorsOnlineNow)

        LocaleHelper.setLocaleText(
            binding.incHowItWorks.tvHowDoctimeWorks,
            howDoctimeWorks,
            R.string.label_how_it_work
        )
        LocaleHelper.setLocaleText(
            binding.incHowItWorks.tvLearnHowToGet,
            learnHowToGet,
            R.string.label_learn_how_to_get
        )

        LocaleHelper.setLocaleText(
            binding.layoutContactUs.tvDoctimeHotline,
            doctimeHelp
        )

        // These two calls target the same views as the referral-code block set above, and they run
        // after it. Whatever LocaleHelper applies here is what that block finally shows.
        LocaleHelper.setLocaleText(
            binding.incReferralCode.tvSubtitle,
            referralCodeBelowText
        )

        LocaleHelper.setLocaleText(
            binding.incReferralCode.tvTitle,
            referralCodeQuestion2
        )

        // Products are laid out in a three-column grid, with 16 dp spacing converted to pixels.
        binding.includeProduct.rvProducts.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.includeProduct.rvProducts.addItemDecoration(
            GridSpacingItemDecorationChecked(
                3,
                ViewUtils.dpToPx(
                    16
                ),
                false
            )
        )
        binding.includeProduct.rvProducts.adapter = productAdapter
    }

    /**
     * Called back by the promo dialog. The dialog is dismissed allowing state loss, so the
     * dismissal does not throw if state is already saved, and then the referral screen opens.
     */
    override fun onCheckMyBalanceClicked() {
        promoDialog?.dismissAllowingStateLoss()
        addScreen(ReferralFragment.newInstance(), "s")
    }

    /**
     * Fills each label field from the locale cache by key. It is launched from init() on a
     * main-thread coroutine. Until it returns, fields keep their declared defaults: "" for most,
     * and null for searchHint, bloodPressureLabel, easyInstantFree and measureNow.
     */
    override suspend fun getLocaleTextFromCache() {
        tapEmojiLabel = getSingleLocale("label_tap_this_emoji_to_reveal_your_mind")
        howDoctimeWorks = getSingleLocale("label_how_doctime_works")
        learnHowToGet = getSingleLocale("label_learn_how_to_get")
        videoPlayErrorMessage = getSingleLocale("message_unable_video_play")
        tapEmojiLabel = getSingleLocale("label_tap_this_emoji_to_reveal_your_mind")
        talkWithUs = getSingleLocale("label_talk_with_us")
        talkWithUsNumber = getSingleLocale("label_talk_with_us_number")
        videoConsultations = getSingleLocale("label_video_consultations")
        careGlobal = getSingleLocale("label_care_global")
        careGlobalDescription = getSingleLocale("label_quality_hassle_free_healthcare_abroad")
        healthCarePlan = getSingleLocale("label_health_care_plan")
        diagnosticTests = getSingleLocale("label_dignostic_test")
        onlinePharmacy = getSingleLocale("label_online_pharmacy")
        searchHint = getSingleLocale("hint_search_doctor_by_name_or_specialty")
        doctorsOnlineNow = getSingleLocale("fmt_doctors_online_now")
        healthCarePlanMessage = getSingleLocale("label_health_care_plan_message")
        diagnosticTestMessage = getSingleLocale("label_dignostic_test_message")
        onlinePharmacyMessage = getSingleLocale("label_online_pharmacy_message")
        myDocTimeLabel = getSingleLocale("label_my_doctime")
        myHealthRecord = getSingleLocale("label_my_health_record")
        downloadPrescription = getSingleLocale("label_download_prescription")
        myDiagnosticReport = getSingleLocale("label_my_diagnostic_report")
        myMedicineOrders = getSingleLocale("label_my_medicine_orders")
        upcomingFollowup = getSingleLocale("label_upcoming_followup")
        appointmentSchedule = getSingleLocale("label_appointment_schedule")
        previousConsultation = getSingleLocale("label_previous_consultation")
        shareEarnLabel = getSingleLocale("label_share_doctime_and_earn_50")
        referralSuccessLabel = getSingleLocale("label_for_each_successful_referral")
        shareReferralLinkLabel =
            getSingleLocale("label_share_your_referral_link_with_friends")
        friendSignsUpLabel =
            getSingleLocale("label_your_friend_signs_up_to_doctime_amp_gets_50_off_their_first_purchase")
        referralRewardLabel = getSingleLocale("label_you_will_get_50_after_your_friend_s_first_purchase")
        referNow = getSingleLocale("label_refer_now")
        learnMore = getSingleLocale("label_learn_more")
        seeDetails = getSingleLocale("label_see_details")
        referralCodeQuestion = getSingleLocale("label_do_you_have_a_referral_code")
        claimDiscountText = getSingleLocale("label_to_claim_50_taka_discount")
        codeInputHint = getSingleLocale("hint_input_code")
        claimReward = getSingleLocale("label_claim_reward")
        medicinesHealthcareProducts =
            getSingleLocale("label_medicines_healthcare_products")
        viewAllLabel = getSingleLocale("label_view_all")
        connectWithinFiveMinutes = getSingleLocale("label_connect_within_five_minutes")
        genuineMedicineDelivered =
            getSingleLocale("label_get_genuine_medicine_delivered_within_hours")
        sampleCollectionLabel =
            getSingleLocale("home_sample_collection_and_reports_delivery")
        unlimitedConsultations = getSingleLocale("unlimited_consultations_health_insurance_and_more")
        consultationsHospitalCare = getSingleLocale("label_consultations_hospital_care_insurance_and_more")
        orderMedicineLabel = getSingleLocale("label_order_medicine")
        healthcarePackagesLabel = getSingleLocale("label_healthcare_packages")
        onHomeDiagnosticSample = getSingleLocale("label_on_home_diagnostic_sample")
        referFriendLabel = getSingleLocale("label_refer_a_friend")
        earn200Label = getSingleLocale("label_earn_200_200")
        receivedPromoLabel = getSingleLocale("label_received_50_taka_reg_promo")
        referralLabel = getSingleLocale("label_for_each_referral")
        onePointEquivalentLabel = getSingleLocale("label_one_point_is_equivalent_to_one_taka")
        checkBalanceLabel = getSingleLocale("label_check_my_doctime_balance")
        conditionsAppliedLabel = getSingleLocale("label_condition_applied")
        specialityOfferOffline = getSingleLocale("message_speciality_offer_offline")
        specialOfferUnavailable =
            getSingleLocale("message_special_offer_no_longer_available")
        bloodPressureLabel =
            getSingleLocale("label_measure_your_blood_pressure_heart_rate_and_others_vitals")
        easyInstantFree = getSingleLocale("label_easy_instant_and_free")
        measureNow = getSingleLocale("label_measure_now")
        doctimeHelp = getSingleLocale("label_doctime_help")
        lastPrescriptionLabel = getSingleLocale("btn_view_last_prescription")
        congratulations = getSingleLocale("label_congratulations")
        receivedPromoLabel = getSingleLocale("label_received_50_taka_reg_promo")
        useBalanceLabel = getSingleLocale("label_use_doctime_balance_to_get")
        checkBalanceLabel = getSingleLocale("label_check_my_doctime_balance")
        onePointEquivalentLabel = getSingleLocale("label_one_point_is_equivalent_to_one_taka")
        referralShareMessage = getSingleLocale("fmt_referral_share_message")
        referralShareMessageWithName =
            getSingleLocale("fmt_referral_share_message_with_patient_name")
        referralCodeBelowText = getSingleLocale("use_your_referral_code_below_to_win_rewards_now")
        referralCodeQuestion2 = getSingleLocale("label_do_you_have_a_referral_code")
    }


    /**
     * A new adapter is built for every banner result. The loop time comes from the view model's
     * slider interval, and the banner library ties the slider to this fragment's view lifecycle.
     */
    fun initBannerAdapter(banners: List<ModelBanner>) {
        bannerAdapter = PatientHomeBannerAdapter(banners, BannerClickHandler())
        binding.imageSlider.setLoopTime(viewModel.sliderIntervalTimeInSeconds.value)
        binding.imageSlider.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(requireContext()))
        // A "view" is submitted here only for a list of exactly one banner whose isViewCountable
        // is 1. Two or more banners, or a single non-countable one, submit nothing at this point.
        if (banners.isNotEmpty() && banners.size == 1 && banners[0].isViewCountable == 1) {
            AnalyticsWorkScheduler.callWorkManagerForSubmitView(
                requireContext(),
                "view", banners[0].id.toString(), banners[0].analyticableType)
        }
        // BannerPageChangeListener receives the same banner list that the adapter shows.
        binding.imageSlider.addOnPageChangeListener(BannerPageChangeListener(this, banners))
        // If the flash dialog is already up, the slider is held still. FlashBannerActionListener
        // starts it again when the dialog is acted on or closed.
        if (isFlashBannerVisible()) {
            binding.imageSlider.stop()
        }
    }

    fun initSmileyBlock(question: ModelQuestion?) {

        // A null question or empty question text returns early and leaves the survey block as it
        // was.
        if (question?.question.isNullOrEmpty()) {
            return }
        binding.includeSmiley.tvSmiley.text = question?.question

        // The list is cleared first, so repeat calls do not double the moods.
        smileys.clear()
        MoodType.values().forEach { moodType ->
            smileys.add(ModelSmiley(moodType, moodType.assetID))
        }

        smileyAdapter = SmileyAdapter(SmileySelectedListener(), question!!)
        // The span count equals the number of moods, so all of them sit in a single row. MoodType
        // has five values, each handled in MoodSubmitListener, which gives five columns.
        val layoutManager: GridLayoutManager = GridLayoutManager(mContext!!, smileys.size)
        binding.includeSmiley.rvSmiley.adapter = smileyAdapter
        binding.includeSmiley.rvSmiley.layoutManager = layoutManager
        smileyAdapter?.setValue(smileys)
    }

    /**
     * Shows the flash banner dialog only in the first session, and only while no campaign banner
     * is visible. The home slider is stopped first, and FlashBannerActionListener restarts it.
     */
    fun displayFlashBanner() {
        if (isAdded) {
            val patientActivity = (requireActivity() as PatientActivity)
            // When the fragment is not added, the campaign check is skipped and the session check
            // below still applies.
            if (patientActivity.getCampaignBanner()?.isVisible == true) {
                // Skip displaying the flash banner if campaign banner is visible
                return
            }
        }

        // Only a stored session count of exactly 1 qualifies. The count is then passed on plus one
        // (1 gives 2), so later calls do not match.
        if (AppPreferences.getSessionCount(mContext) == 1) {
            binding.imageSlider.stop()
            // "FLASH_BANNERS" is the tag that isFlashBannerVisible looks up.
            BannerSliderDialog.BannerDialogBuilder()
                .listener(FlashBannerActionListener())
                .setData(flashBanners)
                .setHeightWidthMatchParent(true)
                .setSliderInterval(viewModel.sliderIntervalTimeInSeconds.value)
                .build().show(
                    parentFragmentManager,
                    "FLASH_BANNERS"
                )
            AppPreferences.increaseSessionCount(
                mContext,
                AppPreferences.getSessionCount(mContext) + 1
            )
        }
    }

    /**
     * Handles the insurance reminder dialog's buttons by enum ordinal. The argument must be a
     * ConditionalEnum, or the cast throws. Any other ordinal does nothing.
     */
    inner class ConditionalItemListener : ItemClickListener {
        override fun onItemClicked(o: Any?) {
            when ((o as ConditionalEnum).ordinal) {
                // Ordinal 0 records today as the reminder date and closes the dialog.
                0 -> {
                    AppPreferences.setInsuranceReminderDate(
                        mContext,
                        DateTimeUtils.getCurrentDate()
                    )
                    ConfirmationDialog.dismissDialog()
                }
                // Ordinal 1 closes the dialog and opens insurance activation when a subscription
                // is held, then records today in either case. A maxMember of 3 picks FAMILY and a
                // maxMember of 1 picks INDIVIDUAL. A null maxMember throws.
                1 -> {
                    ConfirmationDialog.dismissDialog()
                    if (subscription != null) {
                        InsuranceActivationActivity.newInstance(
                            mContext!!,
                            if (subscription?.maxMember!! > 1) FamilyMemberCategory.FAMILY else FamilyMemberCategory.INDIVIDUAL,
                            subscription!!
                        )
                    }
                    AppPreferences.setInsuranceReminderDate(
                        mContext,
                        DateTimeUtils.getCurrentDate()
                    )
                }
                else -> {
                }
            }
        }
    }

    fun filterFlashBanner(banners: List<ModelBanner>?): List<ModelBanner> {
        // Keeps only banners whose placement is exactly "flash". A null list throws at !!, so
        // callers must pass a list.
        return banners!!.filter { banner ->
            banner.placement == "flash"
        }
    }

    fun filterHomeBanner(banners: List<ModelBanner>?): List<ModelBanner> {
        // Keeps only banners placed exactly at "home" and logs once per banner checked. A null
        // list throws. Banners with any other placement land in neither filter.
        return banners!!.filter { banner ->
            Log.d("MyBanners", "filterHomeBanner: ")
            banner.placement == "home"
        }
    }

    /**
     * Rebuilds the search dropdown from mSuggestions, or from an empty list when it is null. The
     * dropdown opens only when the new adapter has items, and it is offset below the field by the
     * eight dimension.
     */
    fun setSuggestions() {
        val dropDownSpace = resources.getDimensionPixelSize(R.dimen.eight)
        binding.etSearch.dropDownVerticalOffset = dropDownSpace
        mAdapter = SearchSuggestionAdapter(mContext!!, mSuggestions ?: ArrayList(), SuggestionClickHandler())
        binding.etSearch.threshold = 0
        if (mAdapter!!.count > 0)
            binding.etSearch.showDropDown()
        binding.etSearch.setAdapter(mAdapter)
        mAdapter!!.notifyDataSetChanged()
    }

    fun showPromoClaimedSuccessfullyDialog() {
        // The fragment passes itself, so the dialog's balance button calls
        // onCheckMyBalanceClicked. The texts come from promoLocales as setLocaleToUI last built
        // it.
        promoDialog = PromoDialogFragment.newInstance(this)
        promoDialog?.setTexts(getLocale(), promoLocales)
        DialogHelper.openDialogFragment(
            requireActivity(),
            promoDialog!!,
            "promo_success_dialog"
        )

    }

    fun showPromoErrorMessage(model: BaseModel?) {
        // Without an errors payload, the model's own message is toasted when present, and a null
        // model shows nothing. With errors, they are read as ModelReferralErrors and only
        // sources[0] is shown; two sources show just the first. Parse failures are caught and show
        // nothing.
        if (model?.errors.isNullOrEmpty()) {
            if (model != null) {
                val message = model.message
                if (message != null) ToastHelper.error(mContext, message)
            }
        } else {
            try {
                val errorResponseModel: ModelReferralErrors? = model!!.getErrors(
                    ModelReferralErrors::class.java
                )
                if (!errorResponseModel?.sources.isNullOrEmpty()) ToastHelper.error(
                    mContext, errorResponseModel?.sources?.get(
                        0
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    fun viewLastPrescription(it: ModelLastPrescription) {
        // it.visit must be non-null. The prescription, its attachment and a non-empty source are
        // then checked in turn, and any missing one falls through to the no-prescription toast.
        if (it.visit!!.prescription != null) if (it.visit!!.prescription.attachment != null) if (!TextUtils2.isNullOrEmpty(
                it.visit!!.prescription.attachment.source
            )
        ) {
            val parcelableItem = ParcelableItem()
            parcelableItem.count = it.visit!!.prescription.attachment.attachmentId
            parcelableItem.title = it.visit!!.prescription.attachment.attachmentId.toString()
            // checked is true only when attachmentType is exactly "pdf". title carries the
            // attachment id as text, and url carries the dialog heading, which falls back to the
            // prescription resource label.
            parcelableItem.checked = it.visit!!.prescription.attachment.attachmentType == "pdf"
            parcelableItem.description = it.visit!!.prescription.attachment.source
            parcelableItem.url =
                if (!prescriptionTitle.isNullOrEmpty()) prescriptionTitle else mContext!!.getString(
                    R.string.label_prescription
                )
            DialogHelper.openDialogFragment(
                requireActivity(),
                AttachmentDialog.newInstance(parcelableItem),
                "ATTACHMENT"
            )
            // Returns here so that the toast below fires only when something is missing.
            return
        }
        // The cached message is used only when it is non-empty; otherwise the resource text is
        // shown.
        ToastHelper.error(
            mContext, if (!noPrescriptionMessage.isNullOrEmpty())
                noPrescriptionMessage else mContext!!.getString(
                R.string.message_no_prescription_available
            )
        )
    }

    /**
     * Clears the search field, and the empty text starts no search. Dialogs are closed with
     * dismissAllowingStateLoss so closing does not throw after state is saved. The mood sheet is
     * checked with isAdded and the insurance sheet with isVisible.
     */
    override fun onPause() {
        super.onPause()
        binding.etSearch.text.clear()
        dismissDialogOnDestroy()
        if (smileyDialog?.isAdded == true) {
            smileyDialog!!.dismissAllowingStateLoss()
        }
        if (insuranceDialog?.isVisible == true) {
            insuranceDialog!!.dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (privacyDialogShown) {
            try {
                privacyDialogShown = true
                (requireActivity() as PatientActivity).dismissBottomSheetDialog()
            } catch (e: Exception) {
                Log.d("Q#_", "dismissPrivacyDialog: ")
            }
        }

        // Holds the slider still while the flash dialog is on screen.
        if (isFlashBannerVisible()) {
            binding.imageSlider.stop()
        }
        // Tells the host, through the "activity_patient" fragment result under "tag", which tab
        // tag this screen uses. The tag is "video" unless it was changed.
        val bundle: Bundle = Bundle()
        bundle.putString("tag", tabTag)
        parentFragmentManager.setFragmentResult("activity_patient", bundle)
    }

    fun isFlashBannerVisible(): Boolean {
        // Returns false when no fragment has the "FLASH_BANNERS" tag, when that fragment is some
        // other type, or when it is not visible.
        return parentFragmentManager.findFragmentByTag("FLASH_BANNERS").let {
            it as? BannerSliderDialog
        }?.isVisible == true
    }

    /**
     * Writes 71 values in a fixed order that the Parcel constructor reads back one for one, so
     * adding or moving a field means changing both in step. Booleans are written as the bytes 1 or
     * 0. Fields not listed here, such as adapters, maps and lastPrescriptionLabel, are not
     * restored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(prescriptionTitle)
        parcel.writeString(noPrescriptionMessage)
        parcel.writeByte(if (privacyDialogShown) 1 else 0)
        parcel.writeByte(if (openedFromConsultation) 1 else 0)
        parcel.writeByte(if (isShownOnce) 1 else 0)
        parcel.writeString(tabTag)
        parcel.writeString(talkWithUs)
        parcel.writeString(talkWithUsNumber)
        parcel.writeString(videoConsultations)
        parcel.writeString(careGlobal)
        parcel.writeString(careGlobalDescription)
        parcel.writeString(healthCarePlan)
        parcel.writeString(diagnosticTests)
        parcel.writeString(onlinePharmacy)
        parcel.writeString(myHealthRecord)
        parcel.writeString(downloadPrescription)
        parcel.writeString(myDiagnosticReport)
        parcel.writeString(myMedicineOrders)
        parcel.writeString(upcomingFollowup)
        parcel.writeString(appointmentSchedule)
        parcel.writeString(previousConsultation)
        parcel.writeString(doctorsOnlineNow)
        parcel.writeString(healthCarePlanMessage)
        parcel.writeString(diagnosticTestMessage)
        parcel.writeString(onlinePharmacyMessage)
        parcel.writeString(shareEarnLabel)
        parcel.writeString(referralSuccessLabel)
        parcel.writeString(shareReferralLinkLabel)
        parcel.writeString(friendSignsUpLabel)
        parcel.writeString(referralRewardLabel)
        parcel.writeString(referNow)
        parcel.writeString(learnMore)
        parcel.writeString(referralCodeQuestion)
        parcel.writeString(claimDiscountText)
        parcel.writeString(codeInputHint)
        parcel.writeString(claimReward)
        parcel.writeString(congratulations)
        parcel.writeString(receivedPromoLabel)
        parcel.writeString(useBalanceLabel)
        parcel.writeString(checkBalanceLabel)
        parcel.writeString(myDocTimeLabel)
        parcel.writeString(connectWithinFiveMinutes)
        parcel.writeString(genuineMedicineDelivered)
        parcel.writeString(sampleCollectionLabel)
        parcel.writeString(unlimitedConsultations)
        parcel.writeString(consultationsHospitalCare)
        parcel.writeString(orderMedicineLabel)
        parcel.writeString(healthcarePackagesLabel)
        parcel.writeString(onHomeDiagnosticSample)
        parcel.writeString(referFriendLabel)
        parcel.writeString(earn200Label)
        parcel.writeString(referralLabel)
        parcel.writeString(onePointEquivalentLabel)
        parcel.writeString(conditionsAppliedLabel)
        parcel.writeString(specialityOfferOffline)
        parcel.writeString(specialOfferUnavailable)
        parcel.writeString(tapEmojiLabel)
        parcel.writeString(searchHint)
        parcel.writeString(bloodPressureLabel)
        parcel.writeString(easyInstantFree)
        parcel.writeString(measureNow)
        parcel.writeString(medicinesLabel)
        parcel.writeString(medicinesHealthcareProducts)
        parcel.writeString(viewAllLabel)
        parcel.writeString(videoPlayErrorMessage)
        parcel.writeString(howDoctimeWorks)
        parcel.writeString(learnHowToGet)
        parcel.writeString(doctimeHelp)
        parcel.writeString(referralShareMessage)
        parcel.writeString(referralShareMessageWithName)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SimpleHomeBinding {
        // attachToParent is false, because the framework adds the returned view to the container
        // itself.
        return SimpleHomeBinding.inflate(inflater, container, false)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in exactly the order writeToParcel writes. A null tabTag falls back to "video", and
     * any byte other than 0 reads as true.
     */
    constructor(parcel: Parcel) : this() {
        position = parcel.readInt()
        prescriptionTitle = parcel.readString()
        noPrescriptionMessage = parcel.readString()
        privacyDialogShown = parcel.readByte() != 0.toByte()
        openedFromConsultation = parcel.readByte() != 0.toByte()
        isShownOnce = parcel.readByte() != 0.toByte()
        tabTag = parcel.readString() ?: "video"
        talkWithUs = parcel.readString()
        talkWithUsNumber = parcel.readString()
        videoConsultations = parcel.readString()
        careGlobal = parcel.readString()
        careGlobalDescription = parcel.readString()
        healthCarePlan = parcel.readString()
        diagnosticTests = parcel.readString()
        onlinePharmacy = parcel.readString()
        myHealthRecord = parcel.readString()
        downloadPrescription = parcel.readString()
        myDiagnosticReport = parcel.readString()
        myMedicineOrders = parcel.readString()
        upcomingFollowup = parcel.readString()
        appointmentSchedule = parcel.readString()
        previousConsultation = parcel.readString()
        doctorsOnlineNow = parcel.readString()
        healthCarePlanMessage = parcel.readString()
        diagnosticTestMessage = parcel.readString()
        onlinePharmacyMessage = parcel.readString()
        shareEarnLabel = parcel.readString()
        referralSuccessLabel = parcel.readString()
        shareReferralLinkLabel = parcel.readString()
        friendSignsUpLabel = parcel.readString()
        referralRewardLabel = parcel.readString()
        referNow = parcel.readString()
        learnMore = parcel.readString()
        referralCodeQuestion = parcel.readString()
        claimDiscountText = parcel.readString()
        codeInputHint = parcel.readString()
        claimReward = parcel.readString()
        congratulations = parcel.readString()
        receivedPromoLabel = parcel.readString()
        useBalanceLabel = parcel.readString()
        checkBalanceLabel = parcel.readString()
        myDocTimeLabel = parcel.readString()
        connectWithinFiveMinutes = parcel.readString()
        genuineMedicineDelivered = parcel.readString()
        sampleCollectionLabel = parcel.readString()
        unlimitedConsultations = parcel.readString()
        consultationsHospitalCare = parcel.readString()
        orderMedicineLabel = parcel.readString()
        healthcarePackagesLabel = parcel.readString()
        onHomeDiagnosticSample = parcel.readString()
        referFriendLabel = parcel.readString()
        earn200Label = parcel.readString()
        referralLabel = parcel.readString()
        onePointEquivalentLabel = parcel.readString()
        conditionsAppliedLabel = parcel.readString()
        specialityOfferOffline = parcel.readString()
        specialOfferUnavailable = parcel.readString()
        tapEmojiLabel = parcel.readString()
        searchHint = parcel.readString()
        bloodPressureLabel = parcel.readString()
        easyInstantFree = parcel.readString()
        measureNow = parcel.readString()
        medicinesLabel = parcel.readString()
        medicinesHealthcareProducts = parcel.readString()
        viewAllLabel = parcel.readString()
        videoPlayErrorMessage = parcel.readString()
        howDoctimeWorks = parcel.readString()
        learnHowToGet = parcel.readString()
        doctimeHelp = parcel.readString()
        referralShareMessage = parcel.readString()
        referralShareMessageWithName = parcel.readString()
    }

    /**
     * Opens the mood bottom sheet for the picked mood in the child fragment manager. It is kept in
     * smileyDialog so onPause can close it, and submission goes to MoodSubmitListener.
     */
    inner class SmileySelectedListener : SmileyAdapter.OnSmileySelectedListener {
        override fun onSmileySelected(smiley: MoodType, question: ModelQuestion) {
            smileyDialog = BottomSheetMoodSelection.newInstance(
                smiley,
                MoodSubmitListener(),
                NavigationSource.FROM_FRAGMENT,
                question
            )
            smileyDialog?.show(childFragmentManager, "BSMS")
        }
    }

    /**
     * Listener for the flash banner dialog. Both an action and closing the dialog restart the home
     * slider that displayFlashBanner stopped. A null banner is ignored, and nothing runs once the
     * fragment is detached.
     */
    inner class FlashBannerActionListener : BannerActionListener {
        override fun onActionClicked(banner: ModelBanner?) {
            if (banner != null) {
                if (isAdded) {
                    binding.imageSlider.start()
                    AnalyticsHelper.trackAction(
                        mContext, listOf("action_ecommerce", "event_banne"),
                        listOf("Banner_Click", null),
                        listOf(banner.id.toString(), banner.id.toString())
                    )
                    bannerClickHandle(banner)
                }
            }
        }

        override fun onCloseClicked() {
            if (isAdded)
                binding.imageSlider.start()
        }

    }

    inner class SuggestionClickHandler : SearchSuggestionAdapter.SuggestionClickListener {
        override fun onSuggestionClick(position: Int) {
            // The typed text is captured before clearing, so the analytics event records the
            // query.
            val searchedText = binding.etSearch.text.toString()
            binding.etSearch.text.clear()
            ViewUtils.hideKeyboard(binding.etSearch)
            mSuggestions?.let {
                if (it.size > 0) {
                    // position indexes mSuggestions, so the list must not change between building
                    // the dropdown and the tap. Speciality and symptom entries need a non-null id.
                    // An unknown type navigates nowhere but is still logged, and an empty list
                    // does nothing at all.
                    when (it[position].type) {
                        "speciality" -> {
                            addScreen(
                                DoctorSearchFragment.newInstance(it[position].id!!, false, "speciality", -1, ""),
                                "S"
                            )
                        }

                        "doctor" -> {
                            addScreen(
                                DoctorProfileFragment.newInstance(it[position].id.toString(), false),
                                "T"
                            )
                        }

                        "symptom" -> {
                            addScreen(
                                DoctorSearchFragment.newInstance(
                                    -1, false, "symptoms", it[position].id!!,
                                    it[position].name.toString()
                                ),
                                "S"
                            )
                        }
                    }
                    AnalyticsHelper.trackAction(
                        mContext, "action_patient_dashboard",
                        "Searched_Doctor",
                        searchedText, null
                    )
                }
            }
        }
    }

    inner class BannerClickHandler : BannerClickListener {
        /**
         * A long press pauses autoplay, while tap down and a single tap resume it. Only a single
         * tap opens the banner, and its data must be a ModelBanner or the cast throws. Other
         * gestures are ignored.
         */
        override fun onBannerClick(data: Any?, position: Int, gestureType: GestureType?) {
            when (gestureType) {
                GestureType.LONG_PRESS -> {
                    binding.imageSlider.stop()
                }

                GestureType.SINGLE_TAP -> {
                    binding.imageSlider.start()
                    val banner = data as ModelBanner
                    AnalyticsHelper.trackAction(
                        mContext, listOf("action_ecommerce", "event_banne"),
                        listOf("Banner_Click", null),
                        listOf(banner.id.toString(), banner.id.toString())
                    )
                    bannerClickHandle(banner)
                }

                GestureType.TAP_DOWN -> {
                    binding.imageSlider.start()
                }

                else -> {}
            }
        }
    }

    inner class MoodSubmitListener : SubmitListener {
        override fun onSubmitClicked(smiley: MoodType, questionId: Int) {
            // The when is exhaustive, so a new MoodType must be handled here. Each mood is sent as
            // its key, and a successful submission hides the survey through the observer in
            // onCreate.
            val submitMood = when (smiley) {
                MoodType.VERY_SAD -> MoodType.VERY_SAD.key
                MoodType.SAD -> MoodType.SAD.key
                MoodType.NORMAL -> MoodType.NORMAL.key
                MoodType.HAPPY -> MoodType.HAPPY.key
                MoodType.VERY_HAPPY -> MoodType.VERY_HAPPY.key
            }
            viewModel.submitAnswer(ModelAnswer(questionId, submitMood))
        }
    }

}
