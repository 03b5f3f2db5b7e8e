/*
 * Builds the patient's video-consultation home screen: lists of services, available doctors and
 * recently viewed doctors, a search field with suggestions, a banner slider with an optional
 * flash-banner dialog, and referral and promo sections, all fed by VideoConsultationViewModel.
 * onViewCreated creates the adapters first, then attaches LiveData observers and, inside a
 * coroutine tied to the view's STARTED state, collects flows for loading state, navigation events,
 * banners, banner clicks and services, and only then asks the view model for data. Taps on list
 * items and search suggestions go to the inner click handlers, and view-model navigation events go
 * through navigate() to other fragments. Localised strings arrive asynchronously through
 * setUpLocalisation and are cached in fields, and the prescription dialog and toast fall back to
 * string resources while those fields are still empty.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

import app.adapter.PatientHomeBannerAdapter
import app.adapter.DoctorAdapter
import app.adapter.SearchSuggestionAdapter
import app.adapter.ServiceNotificationAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appointment.UpcomingAppointmentFragment
import app.appointment.UpcomingFollowUpFragment
import app.login.AuthenticationFragment
import bannerclick.BannerClickResult
import app.clicks.VideoConsultationFragmentBase
import app.bmi2.BmiCalculatorFragment
import com.jakewharton.rxbinding4.widget.textChanges
import com.alsatix.doctime.R
import app.databinding.FragmentVideoConsultationBinding
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelBanner
import app.listeners2.BannerActionListener
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelSuggestion
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.errors.ModelReferralErrors
import com.alsatix.doctime.models.patienthome.ModelLastPrescription
import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllFragment
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel.NavigationEvent
import com.alsatix.doctime.referral.model.Referral
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils as LocaleUtils
import com.alsatix.doctime.utilities.TextUtils2
import com.alsatix.doctime.utilities.ViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.makeLink
import com.alsatix.doctime.utilities.objectToString
import com.alsatix.doctime.utilities.show
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.constants.DoctorListType
import app.constants.ServiceMenuItem
import app.dialogs.AttachmentDialog
import app.dialogs.BannerSliderDialog
import app.dialogs.CustomerSupportBottomSheet
import app.doctor.profile.DoctorProfileFragment
import app.patient.ui.DoctorSearchFragment
import app.finddoctor.DoctorSearchFragment as FindDoctorFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.adapters.ItemClickListener
import app.model.MyDocTime
import app.model.ParcelableItem
import app.navigation.FragmentNavigationKt.navigate
import app.network.Resource.Status
import consultation.payment.ConsultationPaymentFragment
import app.network2.AppConstants
import app.network2.AppPreferences
import app.network2.BannerImage
import app.callback.BalanceClickListener
import app.callback.PromoDialogFragment
import subscription.types.FeeCategory
import subscription.types.ServiceType
import app.ui.loadstate.DoctorCardAdapter
import app.purchase.redirect.RedirectController
import referral.ui.ReferralFragment
import timber.log.Timber
import app.cart.listener.ToastHelper
import platform.compat.AnalyticsWorkScheduler

/**
 * The fragment is its own BalanceClickListener, which lets showPromoClaimedSuccessfullyDialog pass
 * `this` to PromoDialogFragment so the dialog's balance button calls back into
 * onCheckMyBalanceClicked.
 */
class VideoConsultationFragment :
    VideoConsultationFragmentBase<FragmentVideoConsultationBinding>(R.layout.fragment_video_consultation),
    BalanceClickListener {

    /**
     * Replaced on every keyword emission, and null when the response has no keywordDoctors.
     * SuggestionClickHandler reads entries by the position that the suggestion adapter reports, so
     * this list and the adapter's list must stay the same.
     */
    var suggestions: ArrayList<ModelSuggestion>? = null
    /**
     * Assigned in onViewCreated before the ourServices collector starts, and that collector calls
     * setValue on it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var consultationAdapter: ServiceNotificationAdapter
    var bannerAdapter: PatientHomeBannerAdapter? = null
    /**
     * Created in onViewCreated. setUpLocalisation later fills its adapterTexts, so the button and
     * label texts depend on localisation having arrived.
     */
    @JvmField var doctorAdapter: DoctorAdapter? = null
    private var recentlyViewedAdapter: DoctorCardAdapter? = null
    var suggestionAdapter: SearchSuggestionAdapter? = null
    /**
     * Holds the most recently opened support sheet so that onPause can dismiss it. Each tap on the
     * call button replaces it with a new sheet.
     */
    var supportBottomSheet: CustomerSupportBottomSheet? = null
    /**
     * Set when a referral reward claim succeeds, and dismissed before going to the referral screen
     * when the dialog's balance button is tapped.
     */
    private var promoDialog: PromoDialogFragment? = null
    /**
     * Empty until setUpLocalisation runs. viewLastPrescription uses this value and
     * noPrescriptionMessage only when they are non-empty, and otherwise reads the bundled string
     * resources.
     */
    private var prescriptionLabel: String = ""
    private var noPrescriptionMessage: String = ""
    private var doctorsOnlineFormat: String = ""
    private var defaultRating: Double = 4.9
    private var maxItems: Int = 10
    /**
     * Updated from every walletSummary emission. It becomes null when any level of the summary
     * response is missing.
     */
    var referral: Referral? = null

    /**
     * Filled by setUpLocalisation with non-null strings and handed to the promo dialog. If a claim
     * succeeds before localisation arrives, the dialog receives an empty map.
     */
    private var promoTexts: Map<String, String> = HashMap()

    /**
     * Sent under the key "tag" in the "activity_patient" fragment result on every resume.
     */
    private val bundleTag = "video"
    var userTypeTag: String? = null
    /**
     * The view model is scoped to this fragment through viewModels(), so it survives configuration
     * changes and is shared by every observer and collector below.
     */
    val viewModel: VideoConsultationViewModel by viewModels()

    /**
     * Called by the promo dialog. dismissAllowingStateLoss closes it without throwing if the
     * fragment state has already been saved, then the referral screen opens.
     */
    override fun onCheckMyBalanceClicked() {
        promoDialog?.dismissAllowingStateLoss()
        navigate(this@VideoConsultationFragment, ReferralFragment.newInstance(), "s")
    }

    /**
     * Closes the support sheet when the screen pauses, but only if one was opened and is still
     * visible. The state-loss variant avoids an exception after the state has been saved.
     */
    override fun onPause() {
        super.onPause()
        if (supportBottomSheet != null && supportBottomSheet!!.isVisible)
            supportBottomSheet!!.dismissAllowingStateLoss()
    }

    /**
     * On every resume, tells a PatientActivity host to show its incomplete-visit section and
     * refresh its status, then posts the "activity_patient" result with tag "video" to the parent
     * fragment manager. With any other host activity, the safe cast skips the activity calls but
     * still posts the result.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("tag", bundleTag)
        (activity as? PatientActivity)?.let {
            it.setShowIncompleteVisitSection(true)
            it.getIncompleteVisitStatus()
        }
        parentFragmentManager.setFragmentResult("activity_patient", bundle)
    }

    /**
     * Moves the recently-viewed fetch onto the IO dispatcher. Its data comes back through
     * observeRecentlyViewedDoctors, which onViewCreated observes.
     */
    private suspend fun suspendInit() = withContext(Dispatchers.IO) {
        viewModel.fetchRecentlyViewedDoctors()
    }

    /**
     * The order matters here: adapters are built before the observers and RecyclerViews that use
     * them, and getDataFromServer runs only after every observer and collector is in place, so the
     * first responses are not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        initLoadingDialog()
        // Whenever another fragment posts the "simple_home" result, the screen reloads its data.
        // The listener is tied to the view lifecycle, so it is removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "simple_home",
            viewLifecycleOwner
        ) { _, _ -> viewModel.getDataFromServer() }

        AnalyticsTracker.trackPageView(
            requireContext(),
            "videoConsultation"
        )
        // The referral-code prompt becomes visible only for a stored user whose memberSince is
        // less than 24 hours old. In every other case, including no user or no memberSince, it
        // keeps the visibility set in the layout.
        val modelUser = AppPreferences.getUser(requireContext())
        modelUser?.let {
            it.memberSince?.let { memberSince ->
                if (!DateTimeUtils.isDatePassedHours(memberSince, 24)) {
                    mBinding.incReferralCode.root.visibility = View.VISIBLE
                }
            }
        }

        // Both adapters get their own ItemClickHandler, which picks the action from the
        // DoctorListType that each adapter reports.
        consultationAdapter =
            ServiceNotificationAdapter(ItemClickHandler(), locale = getLocale())
        doctorAdapter = DoctorAdapter(ItemClickHandler(), getLocale())

        // Launched on the fragment's lifecycleScope rather than the view's, so the fetch is tied
        // to the fragment and not to this view instance.
        lifecycleScope.launch(Dispatchers.Main) {
            suspendInit()
        }

        initLoadingDialog()
        // Starts with an empty list so that suggestion handling has a list before the first
        // keyword response arrives.
        suggestions = ArrayList()
        recentlyViewedAdapter = DoctorCardAdapter(
            onItemClick = ItemClickHandler(),
        )
        // The status source is nullable. When it is null, no observer is attached and the
        // localised texts are never applied. Each emission reapplies every localised text and
        // refreshes the cached strings.
        viewModel.observeLocalisationFetchingStatus()?.observe(viewLifecycleOwner) { setUpLocalisation() }
        // A response without doctors passes null to setValue. The recently-viewed observer below
        // handles its response the same way.
        viewModel.observeActiveDoctors().observe(viewLifecycleOwner) { doctors ->
            doctorAdapter?.setValue(doctors.data?.doctors)
        }
        // Each keyword response rebuilds the suggestion list and the dropdown adapter together,
        // which keeps the positions reported by the adapter matching this list.
        viewModel.observeKeywords().observe(viewLifecycleOwner) { keywords ->
            suggestions = keywords.data?.keywordDoctors?.let { ArrayList(it) }
            setSuggestions()
        }
        viewModel.observeRecentlyViewedDoctors().observe(viewLifecycleOwner) { doctors ->
            recentlyViewedAdapter?.setValue(doctors.data?.doctors)
        }

        viewModel.walletSummary.observe(viewLifecycleOwner) { summary ->
            referral = summary?.data?.data?.referral
        }
        // Only SUCCESS shows the promo dialog. Every other status goes to showPromoErrorMessage,
        // which shows a toast only when the body carries errors or a message.
        viewModel.observeReferralRewardClaim().observe(viewLifecycleOwner) { response ->
            if (response?.status == Status.SUCCESS) showPromoClaimedSuccessfullyDialog()
            else showPromoErrorMessage(response?.data)
        }

        // The services row scrolls horizontally, and its items come from the ourServices
        // collector.
        mBinding.specialistsList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.specialistsList.adapter = consultationAdapter

        // The available-doctors grid is set up only when the adapter exists: two columns, with
        // GridSpacingItemDecorationChecked given the column count and 16dp converted to pixels.
        doctorAdapter?.let {
            mBinding.includeAvailableDoctor.availableDoctorsList.layoutManager = GridLayoutManager(requireContext(), 2)
            val spacingInPixels = ViewUtils.dpToPx(16)
            mBinding.includeAvailableDoctor.availableDoctorsList.addItemDecoration(
                GridSpacingItemDecorationChecked(
                    2,
                    spacingInPixels,
                    false
                )
            )
            mBinding.includeAvailableDoctor.availableDoctorsList.adapter = it
        }

        // The recently-viewed doctor cards share the horizontal layout of the services row.
        mBinding.doctorsList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.doctorsList.adapter = recentlyViewedAdapter

        // RxBinding's textChanges emits the current text as soon as it is subscribed, and skip(1)
        // drops that first value. Only edits followed by 800 ms without typing reach
        // searchDepartment, on the main thread.
        mBinding.etSearch.textChanges()
            .debounce(800, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1L)
            .subscribe { query -> viewModel.searchDepartment(query.toString()) }
        val b =
            mBinding.includeAvailableDoctor.btnViewAll

        // The full text and the link text are both the "view all" label, so the whole label is the
        // link. It opens the doctor finder at index 0, the same target as the ViewAllSpecialties
        // event.
        b.makeLink(
            getString(R.string.label_view_all),
            getString(R.string.label_view_all)
        ) {
            navigate(
                this@VideoConsultationFragment,
                FindDoctorFragment.newInstance(0),
                "FRAGMENT FIND DOCTOR"
            )
        }

        // Each tap creates and shows a new support sheet and keeps a reference to it for onPause.
        mBinding.layoutContactUs.btnCall.setOnClickListener {
            supportBottomSheet = CustomerSupportBottomSheet().also { sheet ->
                sheet.show(parentFragmentManager, sheet.tag)
            }
        }

        // The reward banner URL is built from the stored locale and this screen's banner id, and
        // it is loaded without cache so that a changed image on the server appears.
        ImageLoader.loadImageWithoutCache(
            mBinding.referLayout.imgPromoBanner,
            AppConstants.rewardBannerDynamicUrl(
                AppPreferences.getLocale(requireContext()),
                BannerImage.REWARD_BANNER_VIDEO_CONSULTATION.value
            )
        )

        // Learn more, refer now and enter code all open the same ReferralFragment with the same
        // tag.
        mBinding.referLayout.txtLearnMore.setOnClickListener {
            navigate(this@VideoConsultationFragment, ReferralFragment.newInstance(), "s")
        }
        mBinding.referLayout.btnReferNow.setOnClickListener {
            navigate(this@VideoConsultationFragment, ReferralFragment.newInstance(), "s")
        }
        mBinding.incReferralCode.btnEnterCode.setOnClickListener {
            navigate(this@VideoConsultationFragment, ReferralFragment.newInstance(), "s")
        }

        // The initial data request. It comes after all observers are attached so the first results
        // are delivered to them.
        viewModel.getDataFromServer()
        // repeatOnLifecycle cancels all five child collectors when the view goes below STARTED and
        // launches them again when it returns, so each flow is collected only while the screen is
        // visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The loading dialog follows the view model's boolean: true shows it, false
                    // dismisses it.
                    viewModel.isShowLoading.collect {
                        if (it) showLoadingDialog() else dismissLoadingDialog()
                    }
                }

                launch {
                    // Maps each navigation event from the view model to a screen transition or a
                    // message. Event types not listed are ignored.
                    viewModel.navigate.collect {
                        when (it) {
                            is NavigationEvent.NavigateToConsultationPaymentFragment -> {
                                Timber.d("NavigateToConsultationPaymentFragment Model Special Fee==========> ${it.modelSpecialFee.objectToString()}")
                                navigate(
                                    this@VideoConsultationFragment,
                                    ConsultationPaymentFragment.newInstance(
                                        FeeCategory.SPECIAL_FEE,
                                        null,
                                        it.modelSpecialFee,
                                        null,
                                        null,
                                        null
                                    ),
                                    "simple_purchase"
                                )
                            }

                            is NavigationEvent.NavigateToDoctorProfileFragment -> {
                                // If the doctor or its user is null, the id string passed to the
                                // profile is the text "null", because toString is called on a
                                // nullable value.
                                Timber.d("NavigateToConsultationPaymentFragment Model Doctor ==========> ${it.modelDoctor?.objectToString()}")
                                navigate(
                                    this@VideoConsultationFragment,
                                    DoctorProfileFragment.newInstance(it.modelDoctor?.user?.userId.toString(), false),
                                    "T"
                                )
                            }

                            NavigationEvent.NavigateToWallet -> {
                                navigate(
                                    this@VideoConsultationFragment, PopularSpecialistsAllFragment(), "T"
                                )
                            }

                            is NavigationEvent.ShowErrorMessage -> {
                                // The view model supplies the error text, which is shown as an
                                // error toast.
                                ToastHelper.error(requireContext(), it.errorMessage)
                            }

                            // View all departments and Home go to the same finder with the same analytics label
                            // and differ only in the index passed, 0 or 1.
                            NavigationEvent.ViewAllSpecialties -> {
                                AnalyticsTracker.trackAction(
                                    requireContext(),
                                    "action_video_consultation",
                                    "Click_View_All_Departments_and_Symptoms"
                                )
                                navigate(
                                    this@VideoConsultationFragment,
                                    FindDoctorFragment.newInstance(0),
                                    "FRAGMENT FIND DOCTOR"
                                )
                            }

                            NavigationEvent.NavigateToHome -> {
                                AnalyticsTracker.trackAction(
                                    requireContext(),
                                    "action_video_consultation",
                                    "Click_View_All_Departments_and_Symptoms"
                                )
                                navigate(
                                    this@VideoConsultationFragment,
                                    FindDoctorFragment.newInstance(1),
                                    "FRAGMENT FIND DOCTOR"
                                )
                            }

                            is NavigationEvent.NavigateDepartmentToItemToDoctorSearch -> {
                                // This event uses the list-based overload of trackAction, with one
                                // category and one action.
                                AnalyticsTracker.trackAction(
                                    requireContext(),
                                    listOf("action_video_consultation"),
                                    listOf("Click_Doctor_By_Speciality")
                                )
                                // Speciality search puts the speciality value in the first slot
                                // and -1 and "" in the symptom slots. The symptom branch below
                                // does the reverse, for example -1, "symptoms", 12 and the symptom
                                // name for a symptom whose value converts to 12.
                                navigate(
                                    this@VideoConsultationFragment,
                                    DoctorSearchFragment.newInstance(
                                        it.modelSpecialty.value,
                                        false,
                                        "speciality",
                                        -1,
                                        ""
                                    ),
                                    "S"
                                )
                            }

                            is NavigationEvent.NavigateSymptomsItemToDoctorSearch -> {
                                navigate(
                                    this@VideoConsultationFragment,
                                    DoctorSearchFragment.newInstance(
                                        -1,
                                        false,
                                        "symptoms",
                                        it.modelSymptom.value.toInt(),
                                        it.modelSymptom.name
                                    ),
                                    "S"
                                )
                            }

                            is NavigationEvent.ShowPrescription -> {
                                // The prescription is opened in a dialog, or an error toast is
                                // shown when it has no attachment source.
                                viewLastPrescription(it.modelLastPrescription)
                            }

                            NavigationEvent.NavigateBack -> {
                                navigate(this@VideoConsultationFragment, BmiCalculatorFragment.newInstance(), "BMICAL")

                            }

                            else -> {}
                        }

                    }
                }

                launch {
                    // Only SUCCESS results are handled, and other statuses leave the banner card
                    // as it is. For example, placements [consultation-home, flash,
                    // consultation-home] give the slider two banners and the flash dialog one.
                    // filterFlashBanner never returns null for the non-null list here, so every
                    // non-empty success also clears the first-registration flag, even when no
                    // flash banner is present.
                    viewModel.banners.collect { result ->
                        Timber.d("viewModel.banners response = ${result?.objectToString()}")
                        if (result?.status == Status.SUCCESS) {
                            result.data?.bannerList?.let {
                                if (it.isNotEmpty()) {
                                    val bannerList = filterConsultationBanner(it)
                                    if (!bannerList.isNullOrEmpty()) initBannerAdapter(bannerList) else mBinding.cvBanner.gone()
                                    val flashBannerList = filterFlashBanner(it)
                                    if (flashBannerList != null) {
                                        if (flashBannerList.isNotEmpty()) displayFlashBanner(flashBannerList)
                                        AppPreferences.setIsFirstRegistration(requireContext(), false)
                                    }
                                } else {
                                    mBinding.cvBanner.gone()
                                }

                            } ?: run {
                                mBinding.cvBanner.gone()
                            }
                        }
                    }
                }

                launch {
                    // Carries out what the view model decided about a banner tap: load a special
                    // fee, show a message, open a fragment or activity, or switch a tab.
                    viewModel.bannerClickResult.collect { result ->
                        when (result) {
                            is BannerClickResult.SpecialFee -> {
                                // Only the id is passed on. Whatever the fetch produces comes back
                                // through the view model's own flows.
                                viewModel.fetchBannerSpecialFeeById(result.id)
                            }

                            is BannerClickResult.ShowMessage -> {
                                ToastHelper.warning(
                                    requireContext(),
                                    resources.getString(result.messageResourceId)
                                )
                            }

                            is BannerClickResult.OpenFragment -> {
                                navigate(
                                    this@VideoConsultationFragment, result.fragment, result.tag
                                )
                            }

                            is BannerClickResult.StartActivity -> {
                                startActivity(result.intent)
                            }

                            is BannerClickResult.Navigate -> {
                                // Menu ids are mapped to tabs of the host PatientActivity. Any
                                // other id does nothing.
                                when (result.id) {
                                    R.id.navigation_find_doctor -> {
                                        (requireActivity() as PatientActivity).gotoVideoConsultationsTab()
                                    }

                                    R.id.navigation_doctime_store -> {
                                        (requireActivity() as PatientActivity).gotoECommerceTab()
                                    }

                                    R.id.navigation_diagnostic -> {
                                        (requireActivity() as PatientActivity).gotoDiagnosticTab()
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }

                launch {
                    // Null or empty results hide the whole My Consultations group, and non-empty
                    // results show it and replace the adapter's items.
                    viewModel.ourServices.collect { result ->
                        if (result?.isNotEmpty() == true) {
                            mBinding.groupMyConsultations.show()
                            consultationAdapter.setValue(result)
                        } else {
                            Timber.d("ourServices Result on null block")
                            mBinding.groupMyConsultations.gone()
                        }
                    }
                }

            }
        }
    }

    /**
     * Shows flash banners at most when no privacy-policy sheet is visible and, while the fragment
     * is added, when neither the campaign banner nor the quick-access sheet is visible. Once past
     * those checks, the session count goes up on each call. For example, count 1 with the flag
     * false shows the dialog and stores 2, so a later call with count 2 shows nothing.
     */
    private fun displayFlashBanner(bannerList: List<ModelBanner>) {
        if ((requireActivity() as PatientActivity).privacyPolicyBottomSheet == null || !(requireActivity() as PatientActivity).privacyPolicyBottomSheet!!.isVisible) {
            if (isAdded)
                if ((requireActivity() as PatientActivity).campaignBanner != null && (requireActivity() as PatientActivity).campaignBanner!!.isVisible || (requireActivity() as PatientActivity).quickAccessBottomSheet != null && (requireActivity() as PatientActivity).quickAccessBottomSheet!!.isVisible)
                    return
            val sessionCount = AppPreferences.getSessionCount(requireContext())
            val isFirstRegistration = AppPreferences.getIsFirstRegistration(requireContext())
            Timber.d("displayFlashBanner: $sessionCount - $isFirstRegistration")
            // Flash banners appear only in the first counted session and not right after registration
            if (sessionCount == 1 && !isFirstRegistration) {
                // The inline slider is stopped so that it does not keep cycling behind the dialog.
                // The dialog reports taps to onBannerItemClick, the same handler the inline slider
                // uses.
                mBinding.bannerView.stop()
                BannerSliderDialog.BannerDialogBuilder()
                    .listener(object : BannerActionListener {
                        override fun onActionClicked(banner: ModelBanner) { viewModel.onBannerItemClick(banner) }
                        override fun onCloseClicked() {}
                    })
                    .setData(bannerList)
                    .setHeightWidthMatchParent(true)
                    .setSliderInterval(viewModel.sliderIntervalTimeInSeconds.value.toLong()).build()
                    .show(parentFragmentManager, "FLASH_BANNERS")
            }
            // The stored value is read again and incremented by one, so the write reflects the
            // count at the time of this call.
            AppPreferences.increaseSessionCount(
                requireContext(),
                AppPreferences.getSessionCount(requireContext()) + 1
            )
        }
    }

    /**
     * Keeps the banners whose placement is exactly "consultation-home". Null input gives null, and
     * an input without a match gives an empty list.
     */
    private fun filterConsultationBanner(bannerList: List<ModelBanner>?): List<ModelBanner>? {
        Timber.d("filterHomeBanner: ")
        return bannerList?.filter { banner ->
            banner.placement == "consultation-home"
        }
    }

    /**
     * Keeps the banners whose placement is exactly "flash", with the same null and empty behaviour
     * as the consultation filter.
     */
    private fun filterFlashBanner(bannerList: List<ModelBanner>?): List<ModelBanner>? {
        return bannerList?.filter { banner ->
            banner.placement == "flash"
        }
    }

    /**
     * Creates a new adapter on every successful banner response and shows the card. Taps are
     * passed to the view model as ModelBanner.
     */
    private fun initBannerAdapter(bannerList: List<ModelBanner>) {
        Timber.d("initBannerAdapter ======banner list $bannerList")
        bannerAdapter = PatientHomeBannerAdapter(bannerList) { banner, _, _ -> viewModel.onBannerItemClick(banner as ModelBanner) }
        mBinding.cvBanner.show()
        // The height is a third of the screen width minus 32dp of margins. For example, a 1080 px
        // wide screen where dpToPx(32) returns 96 gives (1080 − 96) / 3 = 328 px.
        mBinding.bannerView.layoutParams.height =
            (mBinding.root.context.resources.displayMetrics.widthPixels - ViewUtils.dpToPx(32)) / 3
        mBinding.bannerView.requestLayout()
        mBinding.bannerView.setLoopTime(viewModel.sliderIntervalTimeInSeconds.value.toLong())
        // Binding the banner to the view lifecycle lets the library start and stop auto-play with
        // the view.
        mBinding.bannerView.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(requireContext()))
        // With exactly one banner there is no page change to report, so a countable banner has its
        // view submitted here during setup.
        if (bannerList.isNotEmpty() && bannerList.size == 1) {
            if (bannerList[0].isViewCountable == 1)
                AnalyticsWorkScheduler.callWorkManagerForSubmitView(
                    requireContext(),
                    "view",
                    bannerList[0].id.toString(),
                    bannerList[0].analyticableType
                )
        }
        // Each page selection submits a view for the shown banner when its isViewCountable is 1.
        mBinding.bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // position indexes bannerList, which must be the same list given to PatientHomeBannerAdapter
                // above for the indexes to line up.
                val banner = bannerList[position]
                if (banner.isViewCountable == 1)
                    AnalyticsWorkScheduler.callWorkManagerForSubmitView(
                        requireContext(),
                        "view",
                        banner.id.toString(),
                        banner.analyticableType
                    )
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // If the flash-banner dialog is already showing when the slider is rebuilt, the new slider
        // is stopped as well, so only the dialog cycles.
        val dialogFragment =
            parentFragmentManager.findFragmentByTag("FLASH_BANNERS") as? BannerSliderDialog
        if (dialogFragment != null) {
            if (dialogFragment.isVisible)
                mBinding.bannerView.stop()
        }
    }

    /**
     * Every tap is logged first. A user who is not logged in goes to authentication. An online
     * doctor (isOnline == 1) goes through the consultation redirect controller, and any other
     * doctor opens the profile. A null doctor does nothing after the log.
     */
    private fun seeDoctor(doctor: ModelDoctor?) {
        AnalyticsTracker.trackAction(
            requireContext(),
            "action_video_consultation",
            "Click_Active_Doctor_See_Now",
            null
        )
        if (AppPreferences.getUser(requireContext()) == null) {
            navigate(
                this@VideoConsultationFragment,
                AuthenticationFragment.newInstance(),
                "AF"
            )
        } else {
            if (doctor != null) {
                if (doctor.isOnline == 1) {
                    val controller = RedirectController.getFactory(ServiceType.CONSULTATION, doctor)
                    controller.redirect(
                        parentFragmentManager
                    )
                    // The "see doctor now" event is logged only while the fragment is attached to
                    // a PatientActivity.
                    if (isAdded && requireActivity() is PatientActivity) {
                        (requireActivity() as PatientActivity).logSeeDoctorNowEvent(doctor.id, null)
                    }
                } else {
                    openDoctorProfile(doctor)
                }
            }
        }
    }

    /**
     * Rebuilds the dropdown from the current suggestions, using an empty list when they are null.
     * Threshold 0 lets the dropdown open without any typed text, and it is opened only when the
     * new adapter has at least one item.
     */
    private fun setSuggestions() {
        val padding = resources.getDimensionPixelSize(R.dimen.eight)
        mBinding.etSearch.dropDownVerticalOffset = padding
        Timber.d("setSuggestions: called")
        suggestionAdapter = SearchSuggestionAdapter(
            requireContext(),
            suggestions ?: ArrayList(),
            SuggestionClickHandler()
        )
        mBinding.etSearch.threshold = 0
        if (suggestionAdapter!!.count > 0) mBinding.etSearch.showDropDown()
        mBinding.etSearch.setAdapter(suggestionAdapter)
        suggestionAdapter!!.notifyDataSetChanged()
    }

    /**
     * Applies the localised texts through the infix helpers of LocaleUtils and caches the strings
     * that dialogs and toasts need later. promoTexts replaces missing values with empty strings,
     * while the adapter texts keep nullable values.
     */
    private fun setUpLocalisation() {
        with(LocaleUtils) {
            mBinding.etSearch setLocaleHint viewModel.getLocale("hint_search_doctor_by_name_or_specialty")
            mBinding.includeAvailableDoctor.tvAvailableDoctor setLocaleText viewModel.getLocale("label_available_doctors")
            mBinding.layoutContactUs.tvDoctimeHotline setLocaleText viewModel.getLocale("label_doctime_help")
            promoTexts = mapOf(
                "label_congratulations" to viewModel.getLocale("label_congratulations").orEmpty(),
                "label_received_50_taka_reg_promo" to viewModel.getLocale("label_received_50_taka_reg_promo").orEmpty(),
                "label_use_doctime_balance_to_get" to viewModel.getLocale("label_use_doctime_balance_to_get").orEmpty(),
                "label_check_my_doctime_balance" to viewModel.getLocale("label_check_my_doctime_balance").orEmpty(),
                "label_one_point_is_equivalent_to_one_taka" to viewModel.getLocale("label_one_point_is_equivalent_to_one_taka").orEmpty()
            )
            doctorAdapter?.adapterTexts = mapOf(
                "btn_see_doctor_now" to viewModel.getLocale("btn_see_doctor_now"),
                "label_inc_vat" to viewModel.getLocale("label_inc_vat"),
                "label_online" to viewModel.getLocale("label_online")
            )
            mBinding.referLayout.txtLearnMore setLocaleText viewModel.getLocale("label_see_details")
            mBinding.incReferralCode.tvSubtitle setLocaleText viewModel.getLocale("use_your_referral_code_below_to_win_rewards_now")
            mBinding.incReferralCode.tvTitle setLocaleText viewModel.getLocale("label_do_you_have_a_referral_code")
        }
        doctorsOnlineFormat = viewModel.getLocale("fmt_doctors_online_now").orEmpty()
        noPrescriptionMessage = viewModel.getLocale("message_no_prescription_available").orEmpty()
        prescriptionLabel = viewModel.getLocale("label_prescription").orEmpty()

    }

    /**
     * The dialog receives this fragment as its balance listener and the cached promo texts. The
     * reference is kept so that onCheckMyBalanceClicked can dismiss it.
     */
    private fun showPromoClaimedSuccessfullyDialog() {
        promoDialog = PromoDialogFragment.newInstance(this)
        promoDialog?.setTexts(getLocale(), promoTexts)
        DialogHelper.openDialogFragment(
            requireActivity(),
            promoDialog!!,
            "promo_success_dialog"
        )
    }

    /**
     * When errors are present, they are parsed as ModelReferralErrors and the first source, if
     * any, is shown. A parse failure is only logged. Without errors, the message is shown if there
     * is one, and a null model shows nothing.
     */
    private fun showPromoErrorMessage(modelReferralClaims: BaseModel?) {
        if (!modelReferralClaims?.errors.isNullOrEmpty()) {
            try {
                val eR =
                    modelReferralClaims!!.getErrors(ModelReferralErrors::class.java)
                if (!eR.sources.isNullOrEmpty()) ToastHelper.error(
                    requireContext(),
                    eR.sources[0]
                )
            } catch (e: Exception) {
                Timber.d(e.message)
            }
        } else if (modelReferralClaims != null) {
            modelReferralClaims.message?.let {
                ToastHelper.error(
                    requireContext(),
                    it
                )
            }
        }
    }

    /**
     * Requires a non-null visit. A prescription attachment with a source is shown in
     * AttachmentDialog through ParcelableItem's generic fields. For example, id 42 of type "pdf"
     * gives count 42, title "42" and checked true, with the source in tag and the label in url.
     * Otherwise an error toast is shown.
     */
    private fun viewLastPrescription(modelLastPrescription: ModelLastPrescription) {
        val modelVisit: ModelVisit = modelLastPrescription.visit!!
        val doctorAttachment = modelVisit.prescription?.attachment
        if (doctorAttachment != null && !TextUtils2.isNullOrEmpty(doctorAttachment.source)) {
            val document = ParcelableItem()
            document.count = doctorAttachment.attachmentId
            document.title = doctorAttachment.attachmentId.toString()
            document.checked = doctorAttachment.attachmentType == "pdf"
            document.tag = doctorAttachment.source
            document.url =
                prescriptionLabel.ifEmpty { requireContext().getString(R.string.label_prescription) }
            val attachmentDialog = AttachmentDialog.newInstance(document)
            val tag = "ATTACHMENT"
            DialogHelper.openDialogFragment(
                requireActivity(),
                attachmentDialog,
                tag
            )
        } else {
            ToastHelper.error(
                requireContext(),
                noPrescriptionMessage.ifEmpty { requireContext().getString(R.string.message_no_prescription_available) })
        }

    }

    /**
     * Logs the active-doctor tap and opens the profile by the user id of the doctor's user.
     */
    fun openDoctorProfile(doctor: ModelDoctor) {
        AnalyticsTracker.trackAction(
            requireContext(),
            "action_video_consultation",
            "Click_Active_Doctor",
            null
        )
        navigate(
            this@VideoConsultationFragment,
            DoctorProfileFragment.newInstance(doctor.user.userId.toString(), false),
            "T"
        )
    }

    /**
     * Chooses the action by list type and casts the item for that type. For the "see now" button,
     * a safe cast passes a non-doctor item to seeDoctor as null, and seeDoctor then does nothing
     * after logging.
     */
    inner class ItemClickHandler : ItemClickListener {
        override fun onItemClick(type: DoctorListType, item: Any?, position: Int) {
            when (type) {
                DoctorListType.ACTIVE_DOCTORS -> openDoctorProfile(item as ModelDoctor)
                DoctorListType.ACTIVE_DOCTORS_SEE_DOCTOR_NOW -> seeDoctor(item as? ModelDoctor)
                DoctorListType.MY_CONSULTATION -> {
                    // Consultation menu taps act only on MyDocTime items with a non-null type.
                    // Menu items not listed below are ignored.
                    if (item is MyDocTime) {
                        item.type?.let {
                            when (it) {
                                ServiceMenuItem.DOWNLOAD_PRESCRIPTION -> {
                                    // This only asks the view model for the last prescription, and
                                    // nothing opens from this call.
                                    viewModel.getLastPrescription()
                                }

                                ServiceMenuItem.UPCOMING_FOLLOWUP -> {
                                    navigate(
                                        this@VideoConsultationFragment,
                                        UpcomingFollowUpFragment.newInstance(),
                                        "UFU"
                                    )
                                }

                                ServiceMenuItem.SCHEDULED_APPOINTMENT -> {
                                    navigate(
                                        this@VideoConsultationFragment,
                                        UpcomingAppointmentFragment.newInstance(),
                                        "AJ"
                                    )

                                }

                                ServiceMenuItem.PREVIOUS_CONSULTATIONS -> {
                                    navigate(
                                        this@VideoConsultationFragment,
                                        RecentConsultationsFragment.newInstance(),
                                        "O"
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                }

                // Recently viewed cards open the profile by the doctor's own id, converted to a
                // string.
                DoctorListType.RECENTLY_VIEWED -> {
                    val modelDoctor = item as ModelDoctor
                    navigate(
                        this@VideoConsultationFragment,
                        DoctorProfileFragment.newInstance(
                            modelDoctor.id.toString(),
                            false
                        ),
                        "T"
                    )
                }
            }
        }
    }

    /**
     * i is a position in suggestions. When the suggestion type is null or unknown, the search term
     * is logged as Searched_Doctor without navigating, provided the list is not empty.
     */
    inner class SuggestionClickHandler : SearchSuggestionAdapter.SuggestionClickListener {
        override fun onSuggestionClick(i: Int) {
            // The text is read before the field is cleared, so the event below carries the search
            // term.
            val searchTerm = mBinding.etSearch.text.toString()
            mBinding.etSearch.text?.clear()
            ViewUtils.hideKeyboard(mBinding.etSearch)
            if (suggestions != null && suggestions!!.size > 0) {
                val type = suggestions!![i].type
                var screenName = "Searched_Doctor"
                if (type != null) {
                    when (type) {
                        "symptom" -> {
                            // Symptom and speciality suggestions require a non-null id, and the id
                            // fills the slot for that search kind.
                            val id = suggestions!![i].id!!
                            navigate(
                                this@VideoConsultationFragment,
                                DoctorSearchFragment.newInstance(
                                    -1,
                                    false,
                                    "symptoms",
                                    id,
                                    suggestions!![i].name.toString()
                                ),
                                "S"
                            )
                            screenName = "Searched_Symptoms"
                        }

                        "speciality" -> {
                            val id = suggestions!![i].id!!
                            navigate(
                                this@VideoConsultationFragment,
                                DoctorSearchFragment.newInstance(
                                    id,
                                    false,
                                    "speciality",
                                    -1,
                                    ""
                                ),
                                "S"
                            )
                            screenName = "Searched_Specialty"
                        }

                        "doctor" -> {
                            // A doctor suggestion opens the profile with its id as a string.
                            navigate(
                                this@VideoConsultationFragment,
                                DoctorProfileFragment.newInstance(
                                    suggestions!![i].id.toString(),
                                    false
                                ),
                                "T"
                            )
                            screenName = "Searched_Doctor"
                        }

                    }
                }
                // The event is logged for every click on a non-empty list, whichever branch ran,
                // with the screen name chosen above and the text typed before clearing.
                AnalyticsTracker.trackAction(
                    requireContext(),
                    "action_video_consultation",
                    screenName,
                    searchTerm, null
                )
            }
        }
    }

    /**
     * Attaches an empty Bundle, so the arguments are never null when the fragment starts.
     */
    companion object {
        fun newInstance(): VideoConsultationFragment {
            return VideoConsultationFragment().also {
                it.arguments = Bundle()
            }
        }
    }
}
