/*
 * Builds the patient's "More" screen: a user header, wallet balance and patient avatars, an active
 * subscription card, a three-column grid of menu items, and rows for legal, account and language
 * actions. getLocaleTextFromCache first loads the labels from a locale cache into string fields.
 * setLocaleToUI then writes those fields to the views, builds the grid adapter with bundled-string
 * fallbacks, and starts the patient, subscription and wallet requests. init registers LiveData
 * observers for those requests and for logout, and each Resource state goes to a handler that
 * switches between progress, placeholder and content views. Grid taps go through the inner
 * MoreItemClickListener, while fixed rows go through onClick, which either opens a screen itself
 * or hands off to a top-level MoreItemClickListener with a numeric code.
 */
package app.patienthome.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.MoreItemAdapter
import app.adapter.PatientAvatarAdapter
import app.appointment.UpcomingAppointmentFragment
import app.appointment.UpcomingFollowUpFragment
import app.bmi2.BmiCalculatorFragment
import app.constants.HomeMenuSection
import app.constants.SupportContactType
import app.constants.UserRole
import app.databinding.MoreFragmentBinding
import app.databinding.PatientsRewardBinding
import app.dialogs.CustomerSupportBottomSheet
import app.ecommerce.ui.PrescriptionManagementFragment
import app.ehr.dashboard.EhrDashboardFragment
import app.network2.AppPreferences
import app.paymenthistory.PaymentHistoryFragment
import app.recentlyviewed.RecentlyViewedDoctorsFragment
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import analytics.AnalyticsTracker
import com.alsatix.doctime.patienthome.model.ModelMoreItem
import com.alsatix.doctime.patienthome.ui.more.SimpleMoreViewModel
import com.alsatix.doctime.subscription.models.ModelSub
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouritesFragment
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.FormatUtils.makeCurrencyWithFloat
import com.alsatix.doctime.utilities.DateTimeUtils.getDateInDisplayFormat
import com.alsatix.doctime.utilities.HorizontalSpacingDecoration
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import diagnostic.history.DiagnosticHistoryListFragment
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import referral.ui.ReferralFragment
import app.subscription.otp.SubscriptionOffersFragment
import com.alsatix.doctime.diagnostic.model.history.ModelPatient
import app.network.Resource
import app.referral2.WalletSummaryModel
import app.cart.listener.ToastHelper

/**
 * Nearly every step dereferences mContext with !!, so the methods below assume the fragment is
 * attached while they run and throw if it is not.
 */
class SimpleMoreFragment : HiltBaseFragment<MoreFragmentBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the logout, patient, subscription and wallet
     * LiveData live as long as the fragment instance and survive configuration changes with it.
     */
    val viewModel: SimpleMoreViewModel by viewModels()

    /**
     * Grid adapter for the menu items. It stays null until setLocaleToUI builds it and is replaced
     * each time setLocaleToUI runs again. The span lookup reads it through a safe call, so while
     * it is null every position takes one span.
     */
    @JvmField var moreAdapter: MoreItemAdapter? = null
    /**
     * Created in onCreate and attached to rvPatients in init, so it must exist before init runs;
     * handlePatientSuccess fills it with the patient list.
     */
    @JvmField var subAdapter: PatientAvatarAdapter? = null
    /**
     * Three-column layout manager built in setLocaleToUI, in which header positions take the whole
     * row.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Maps keys to labels. setLocaleToUI builds it and hands it to the view model to produce the
     * menu options; its keys match the cache keys read in getLocaleTextFromCache.
     */
    private var localeStrings: Map<String, String?> = HashMap()

    /**
     * Unlike the other label fields, the logout and cancel labels are public, so code outside this
     * class can read them.
     */
    var logoutLabel = ""
    var logoutConfirmText = ""
    var cancelLabel = ""
    private var doctimeBalanceLabel = ""
    private var tapToSeeAllPatientLabel = ""
    private var legalAndSupportLabel = ""
    private var termsAndConditionsLabel = ""
    private var contactUsLabel = ""
    private var faqLabel = ""
    private var aboutUsLabel = ""
    private var privacyPolicyLabel = ""
    private var validTillFormat = ""

    /**
     * Billing-cycle formats, one for each payment frequency that setSubscriptionData recognises.
     */
    private var billedYearlyFormat = ""
    private var billedHalfYearlyFormat = ""
    private var billedQuarterlyFormat = ""
    private var billedMonthlyFormat = ""
    private var billedDailyFormat = ""

    /**
     * Menu-grid labels; before localeStrings is built, setLocaleToUI replaces any of these that is
     * empty with the bundled string.
     */
    private var recordsLabel = ""
    private var prescriptionsLabel = ""
    private var testsReportsLabel = ""
    private var healthCarePackagesLabel = ""
    private var consultationsHeading = ""
    private var pastConsultationsLabel = ""
    private var followupConsultationsLabel = ""
    private var appointmentScheduleLabel = ""
    private var recentlyViewedDoctorsLabel = ""
    private var offersAndReferralsLabel = ""
    private var referralsLabel = ""
    private var paymentsLabel = ""
    private var transactionHistoryLabel = ""
    private var changePasswordLabel = ""
    private var activeSubscriptionLabel = ""
    private var monthLabel = ""
    private var setPasswordLabel = ""

    private var evriTorLabel = ""
    private var engagementsLabel = ""
    private var otherServiceLabel = ""
    /**
     * Declared val, so unlike its neighbours it is never reassigned by getLocaleTextFromCache.
     */
    private val healthRecordLabel = ""
    private var doctimeHelpLabel = ""
    private var instantVitalCheckup = ""
    private var editProfileLabel = ""
    private var chatWithUsLabel = ""
    private var talkToUsLabel = ""
    private var bmiCalculatorLabel = ""



    /**
     * Inflates without attaching to the container, because the fragment host adds the returned
     * root view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MoreFragmentBinding {
        return MoreFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Reads every label from the locale cache into the fields above. It only fills fields and
     * touches no view, so setLocaleToUI must run after it for the text to appear;
     * refreshLocalization calls it on the IO dispatcher.
     */
    override suspend fun getLocaleTextFromCache() {

        recordsLabel = getSingleLocale("label_records")
        prescriptionsLabel = getSingleLocale("label_all_prescriptions")
        testsReportsLabel = getSingleLocale("label_all_tests_reports")
        healthCarePackagesLabel = getSingleLocale("label_health_care_packages")
        consultationsHeading = getSingleLocale("heading_consultations")
        pastConsultationsLabel = getSingleLocale("label_past_consultations")
        followupConsultationsLabel = getSingleLocale("label_followup_consultations")
        appointmentScheduleLabel = getSingleLocale("label_appointment_schedule")
        recentlyViewedDoctorsLabel = getSingleLocale("label_recently_viewed_doctors")
        offersAndReferralsLabel = getSingleLocale("label_offers_and_referrals")
        referralsLabel = getSingleLocale("label_referrals")
        paymentsLabel = getSingleLocale("payments")
        transactionHistoryLabel = getSingleLocale("label_transaction_history")
        changePasswordLabel = getSingleLocale("label_change_password")
        logoutLabel = getSingleLocale("btn_logout")
        logoutConfirmText = getSingleLocale("message_are_you_sure_logout")
        cancelLabel = getSingleLocale("btn_cancel")
        doctimeBalanceLabel = getSingleLocale("label_doctime_balance")
        tapToSeeAllPatientLabel = getSingleLocale("label_tap_to_see_all_patient")
        getSingleLocale("fmt_amount_per_month")
        legalAndSupportLabel = getSingleLocale("label_legals_and_support")
        termsAndConditionsLabel = getSingleLocale("label_terms_and_condition")
        contactUsLabel = getSingleLocale("label_contact_us")
        getSingleLocale("label_payment_terms")
        faqLabel = getSingleLocale("label_faq")
        aboutUsLabel = getSingleLocale("label_about_us")
        privacyPolicyLabel = getSingleLocale("label_privacy_policy")
        validTillFormat = getSingleLocale("fmt_valid_till")

        billedYearlyFormat = getSingleLocale("fmt_billed_yearly")
        billedHalfYearlyFormat = getSingleLocale("fmt_billed_half_yearly")
        billedQuarterlyFormat = getSingleLocale("fmt_billed_quarterly")
        billedMonthlyFormat = getSingleLocale("fmt_billed_monthly")
        billedDailyFormat = getSingleLocale("fmt_billed_daily")
        mContext!!.getString(StringResourceIds.label_past_consultations)

        // Subscription card labels, written to the card's views in setLocaleToUI.
        activeSubscriptionLabel = getSingleLocale("label_active_subscription")
        monthLabel = getSingleLocale("label_month")
        setPasswordLabel = getSingleLocale("label_set_password")

        // evriTorLabel holds the text for the label_favourite_doctors entry of localeStrings.
        evriTorLabel = getSingleLocale("label_favourite_doctors")
        engagementsLabel = getSingleLocale("label_engagements")
        otherServiceLabel = getSingleLocale("label_other_service")
        instantVitalCheckup = getSingleLocale("label_instant_vital_checkup")
        editProfileLabel = getSingleLocale("label_edit_profile")
        doctimeHelpLabel = getSingleLocale("label_doctime_help")
        chatWithUsLabel = getSingleLocale("label_chat_with_us")
        talkToUsLabel = getSingleLocale("label_talk_to_us")
        bmiCalculatorLabel = getSingleLocale("label_bmi_calculator")

    }

    /**
     * Fills the header from the stored user, wires the click listeners and registers the
     * observers. It starts no requests itself; setLocaleToUI launches the patient, subscription
     * and wallet fetches whose results these observers receive.
     */
    override fun init() {
        // Records a page view named More each time init runs.
        AnalyticsTracker.trackPageView(mContext, "More")
        initLoadingDialog()
        binding.tvVersion.text = "v0.28.22"
        val user = AppPreferences.getUser(mContext!!)

        // With no stored user, the photo, name, phone and both password rows are left untouched.
        if (user != null) {
            // Loads the user's photo and supplies an avatar generated from the user's name as the
            // error placeholder.
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext!!,
                binding.imUser,
                user.photo,
                AvatarGenerator.generateAvatar(
                    mContext!!,
                    user.name.placeholderText(UserRole.USER)
                )
            )
            binding.tvUserName.text = user.name
            binding.tvPhone.text = user.phone

            // Exactly one of the two password rows shows: users who have a password get Change
            // password, and all others get Set password.
            if (user.hasPassword) {
                binding.tvSetPassword.visibility = View.GONE
                binding.tvChangePassword.visibility = View.VISIBLE
            } else {
                binding.tvSetPassword.visibility = View.VISIBLE
                binding.tvChangePassword.visibility = View.GONE
            }
        }

        val spacing = resources.getDimensionPixelOffset(DimenRes.item_horizontal_overlap)
        // addItemDecoration appends, so each init call on the same RecyclerView adds one more
        // spacing decoration to the avatar row.
        val itemDecoration = HorizontalSpacingDecoration(spacing)
        binding.incLayoutBalancePatients.rvPatients.addItemDecoration(itemDecoration)
        binding.incLayoutBalancePatients.rvPatients.adapter = subAdapter

        // Every fixed row shares onClick, which tells the rows apart by comparing view identity.
        binding.tvTermsAndConditions.setOnClickListener(::onClick)
        binding.tvPrivacyPolicy.setOnClickListener(::onClick)
        binding.tvFaq.setOnClickListener(::onClick)
        binding.tvAboutUs.setOnClickListener(::onClick)
        binding.tvContactUs.setOnClickListener(::onClick)
        binding.tvLogout.setOnClickListener(::onClick)
        binding.tvReferrals.setOnClickListener(::onClick)
        binding.tvPaymentHistory.setOnClickListener(::onClick)
        binding.incLayoutBalancePatients.layerPoints.setOnClickListener(::onClick)
        binding.incLayoutBalancePatients.viewPatients.setOnClickListener(::onClick)
        binding.layoutSubscription.root.setOnClickListener(::onClick)
        binding.tvSetPassword.setOnClickListener(::onClick)
        binding.tvChangePassword.setOnClickListener(::onClick)
        binding.languageToggle.root.setOnClickListener(::onClick)
        binding.tvPermissions.setOnClickListener(::onClick)
        binding.tvViewProfile.setOnClickListener(::onClick)

        // Error shows a generic toast, Loading calls an empty handler, and Success passes the
        // resource to a LogoutObserver bound to this fragment.
        viewModel.observeLogout().observe(this) { resource ->
            when (resource) {
                is Resource.Error -> handleLogoutError()
                is Resource.Loading -> handleLogoutLoading()
                is Resource.Success<*> -> LogoutObserver(this).invoke(resource)
            }
        }

        // Success passes on only the patients list. If the data or the list is null, the
        // placeholder is still hidden but the avatar adapter keeps its old content.
        viewModel.observePatients().observe(this) { resource ->
            when (resource) {
                is Resource.Error -> handlePatientError()
                is Resource.Loading -> handlePatientLoading()
                is Resource.Success<*> -> handlePatientSuccess(resource.data?.patients)
            }
        }

        // Every emission goes to setSubscriptionData whatever its state, so an emission whose data
        // or subPlan is null hides the card.
        viewModel.observeActiveSubscription().observe(viewLifecycleOwner) { subscription ->
            setSubscriptionData(subscription.data?.subPlan)
        }

        // Loading swaps the amount for a progress bar, and Success swaps back and fills in the
        // amount. Error only shows a toast, so the visibility stays as the last Loading left it.
        viewModel.observeWalletSummary().observe(viewLifecycleOwner) { walletSummaryResource ->
            when (walletSummaryResource) {
                is Resource.Error -> handleWalletError(walletSummaryResource)
                is Resource.Loading -> handleWalletLoading()
                is Resource.Success -> handleWalletSuccess(walletSummaryResource.data)
            }
        }
    }

    /**
     * Writes the cached labels to the views, then builds the menu grid and starts the three data
     * requests. Because it rebuilds moreAdapter and repeats the requests on every call,
     * refreshLocalization also reloads the patients, subscription and wallet.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvLegalAndSupport, legalAndSupportLabel)
        TextViewUtils.setLocaleText(binding.tvTermsAndConditions, termsAndConditionsLabel)
        TextViewUtils.setLocaleText(binding.tvPrivacyPolicy, privacyPolicyLabel)
        TextViewUtils.setLocaleText(binding.tvFaq, faqLabel)
        TextViewUtils.setLocaleText(binding.tvAboutUs, aboutUsLabel)
        TextViewUtils.setLocaleText(binding.tvContactUs, contactUsLabel)
        TextViewUtils.setLocaleText(binding.tvLogout, logoutLabel)
        TextViewUtils.setLocaleText(binding.tvChangePassword, changePasswordLabel)
        TextViewUtils.setLocaleText(binding.tvSetPassword, setPasswordLabel)
        binding.incLayoutBalancePatients.apply {
            TextViewUtils.setLocaleText(tvTapToSeeAllPatient, tapToSeeAllPatientLabel)
            TextViewUtils.setLocaleText(tvBalance, doctimeBalanceLabel)
            TextViewUtils.changeLocale(tvRewardAmount, getLocale())
        }
        TextViewUtils.setLocaleText(binding.tvViewProfile, editProfileLabel)
        binding.layoutSubscription.apply {
            TextViewUtils.setLocaleText(activeSubscriptionText, activeSubscriptionLabel)
            TextViewUtils.setLocaleText(tvSlashMonth, monthLabel)
        }

        // Cached locale text, falling back to the bundled string resource when empty
        localeStrings = mapOf(
            "label_records" to if (recordsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_records) else recordsLabel,
            "label_all_prescriptions" to if (prescriptionsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_all_prescriptions) else prescriptionsLabel,
            "label_all_tests_reports" to if (testsReportsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_all_tests_reports) else testsReportsLabel,
            "label_health_care_packages" to if (healthCarePackagesLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_health_care_packages) else healthCarePackagesLabel,
            "heading_consultations" to if (consultationsHeading.isNullOrEmpty()) mContext!!.getString(StringResourceIds.heading_consultation) else consultationsHeading,
            "label_past_consultations" to if (pastConsultationsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_past_consultations) else pastConsultationsLabel,
            "label_followup_consultations" to if (followupConsultationsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_followup_consultations) else followupConsultationsLabel,
            "label_appointment_schedule" to if (appointmentScheduleLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_scheduled_appointment) else appointmentScheduleLabel,
            "label_recently_viewed_doctors" to if (recentlyViewedDoctorsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_recently_viewed_doctors) else recentlyViewedDoctorsLabel,
            "label_offers_and_referrals" to if (offersAndReferralsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_offers_and_referrals) else offersAndReferralsLabel,
            "label_referrals" to if (referralsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_referrals) else referralsLabel,
            "payments" to if (paymentsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.payments) else paymentsLabel,
            "label_transaction_history" to if (transactionHistoryLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_transaction_history) else transactionHistoryLabel,
            "label_favourite_doctors" to if (evriTorLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_favourite_doctors) else evriTorLabel,
            "label_engagements" to if (engagementsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_engagements) else engagementsLabel,
            "label_other_service" to if (otherServiceLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_other_service) else otherServiceLabel,
            "label_health_record" to if (healthRecordLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_health_record) else healthRecordLabel,
            "label_doctime_help" to if (doctimeHelpLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_doctime_help) else doctimeHelpLabel,
            "label_instant_vital_checkup" to if (instantVitalCheckup.isNullOrEmpty()) mContext?.getString(StringResourceIds.label_instant_vital_checker) else instantVitalCheckup,
            "label_chat_with_us" to if (chatWithUsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_chat_with_us) else chatWithUsLabel,
            "label_talk_to_us" to if (talkToUsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_talk_to_us) else talkToUsLabel,
            "label_bmi_calculator" to if (bmiCalculatorLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_bmi_calculator) else bmiCalculatorLabel
        )

        // Three spans per row: a position the adapter reports as a header takes all 3 spans, and
        // any other item takes 1, so items fill rows of three between headers. For example, a
        // header followed by five items lays out as the header row, a row of three items and a row
        // of two.
        gridLayoutManager = GridLayoutManager(mContext!!, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (moreAdapter?.isHeader(position) == true) 3 else 1
            }
        }
        // The map's values are nullable because the instant vital checkup fallback uses a safe
        // call on mContext; the map is cast to non-null values for getMoreOptions.
        val moreOptions = viewModel.getMoreOptions(localeStrings as Map<String, String>)
        // The listener is the inner MoreItemClickListener, not the top-level class of the same
        // name that onClick uses.
        moreAdapter = MoreItemAdapter(moreOptions, MoreItemClickListener())

        // The three requests are started in this order on the main dispatcher, and their results
        // arrive through the observers registered in init.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.getPatients()
            viewModel.getActiveSubscription()
            viewModel.getWalletSummary()
        }

        binding.rvMoreOptions.layoutManager = gridLayoutManager
        // Set after moreAdapter is built, so the span lookup can find header positions from the
        // first layout pass.
        binding.rvMoreOptions.adapter = moreAdapter
        // Run on every setLocaleToUI call, so a language change followed by refreshLocalization
        // also moves the highlight to the new language.
        applyToggleColors()
    }

    private fun handleWalletError(walletSummaryResource: Resource.Error<*>) {
        showError(walletSummaryResource)
    }

    /**
     * Uses the error's own message, or the generic something-went-wrong string when the message is
     * null.
     */
    private fun showError(error: Resource.Error<*>) {
        ToastHelper.error(requireContext(), error.message ?: getString(StringResourceIds.label_something_went_wrong))
    }

    /**
     * Reloads the cached labels for the current language and applies them again.
     */
    fun refreshLocalization() {
        // The cache reads run on IO, then setLocaleToUI runs back on main because it touches
        // views. The order matters because setLocaleToUI reads the fields that
        // getLocaleTextFromCache writes. Being launched in lifecycleScope, the work is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { getLocaleTextFromCache() }
            setLocaleToUI()
        }
    }

    private fun handleWalletLoading() {
        // Hides the amount and shows the spinner until handleWalletSuccess swaps them back.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.incLayoutBalancePatients.tvRewardAmount.visibility = View.GONE
            binding.incLayoutBalancePatients.progressBar.visibility = View.VISIBLE
        }
    }

    private fun handleWalletSuccess(data: WalletSummaryModel?) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.incLayoutBalancePatients.tvRewardAmount.visibility = View.VISIBLE
            binding.incLayoutBalancePatients.progressBar.visibility = View.GONE
            // Nothing is written while the fragment has no context. A missing summary or amount
            // shows as 0.0, formatted as currency in the current locale.
            context?.let {
                binding.incLayoutBalancePatients.tvRewardAmount.text =
                    makeCurrencyWithFloat(
                        (data?.walletSummary?.amount ?: 0.0),
                        true, getLocale()
                    )
            }
        }
    }

    /**
     * Shows the card for a plan and hides it for null. The billing line shows the full fee per
     * cycle, and tvAmount shows that fee divided by the months in the cycle, followed by a
     * per-month suffix. For any non-null plan, paymentFrequency and subscriptionFee must also be
     * non-null, or !! throws.
     */
    fun setSubscriptionData(sub: ModelSub?) {
        if (sub != null) {
            binding.layoutSubscription.root.visibility = View.VISIBLE
            ImageLoader.loadImage(mContext!!, binding.layoutSubscription.imgSubscription, sub.icon)
            binding.layoutSubscription.tvSubscriptionName.text = sub.subscriptionName
            // Lower-cased with Locale.ROOT, so values such as Yearly or YEARLY still match
            // whatever the device language. A frequency that matches no branch leaves the billing
            // and amount views as they were.
            val paymentFrequency = sub.paymentFrequency!!.lowercase(Locale.ROOT)
            val fee = sub.subscriptionFee!!

            when (paymentFrequency) {
                "yearly" -> {
                    TextViewUtils.setFmtText(
                        binding.layoutSubscription.tvBillingCycle,
                        billedYearlyFormat,
                        StringResourceIds.fmt_billed_yearly,
                        makeCurrencyWithFloat(fee, true, getLocale())
                    )
                    // Example: a yearly fee of 1200 shows 1200 in the billing line and 100 here as
                    // the monthly figure.
                    binding.layoutSubscription.tvAmount.text = makeCurrencyWithFloat(fee / 12, true, getLocale())
                    binding.layoutSubscription.tvAmount.visibility = View.VISIBLE
                    binding.layoutSubscription.tvSlashMonth.visibility = View.VISIBLE
                }
                "half yearly" -> {
                    TextViewUtils.setFmtText(
                        binding.layoutSubscription.tvBillingCycle,
                        billedHalfYearlyFormat,
                        StringResourceIds.fmt_billed_half_yearly,
                        makeCurrencyWithFloat(fee, true, getLocale())
                    )
                    // Example: a half-yearly fee of 600 shows 100 per month.
                    binding.layoutSubscription.tvAmount.text = makeCurrencyWithFloat(fee / 6, true, getLocale())
                    binding.layoutSubscription.tvAmount.visibility = View.VISIBLE
                    binding.layoutSubscription.tvSlashMonth.visibility = View.VISIBLE
                }
                "quarterly" -> {
                    TextViewUtils.setFmtText(
                        binding.layoutSubscription.tvBillingCycle,
                        billedQuarterlyFormat,
                        StringResourceIds.fmt_billed_quarterly,
                        makeCurrencyWithFloat(fee, true, getLocale())
                    )
                    // Example: a quarterly fee of 300 shows 100 per month.
                    binding.layoutSubscription.tvAmount.text = makeCurrencyWithFloat(fee / 3, true, getLocale())
                    binding.layoutSubscription.tvAmount.visibility = View.VISIBLE
                    binding.layoutSubscription.tvSlashMonth.visibility = View.VISIBLE
                }
                "monthly" -> {
                    TextViewUtils.setFmtText(
                        binding.layoutSubscription.tvBillingCycle,
                        billedMonthlyFormat,
                        StringResourceIds.fmt_billed_monthly,
                        makeCurrencyWithFloat(fee, true, getLocale())
                    )
                    // A monthly fee is already a per-month figure, so it is shown undivided.
                    binding.layoutSubscription.tvAmount.text = makeCurrencyWithFloat(fee, true, getLocale())
                    binding.layoutSubscription.tvAmount.visibility = View.VISIBLE
                    binding.layoutSubscription.tvSlashMonth.visibility = View.VISIBLE
                }
                "daily" -> {
                    TextViewUtils.setFmtText(
                        binding.layoutSubscription.tvBillingCycle,
                        billedDailyFormat,
                        StringResourceIds.fmt_billed_daily,
                        makeCurrencyWithFloat(fee, true, getLocale())
                    )
                    // Daily plans show no per-month figure. The other branches set these two views
                    // back to VISIBLE.
                    binding.layoutSubscription.tvAmount.visibility = View.GONE
                    binding.layoutSubscription.tvSlashMonth.visibility = View.GONE
                }
            }

            // The validity line is set from the plan's end date for every frequency, including one
            // that matched no branch.
            TextViewUtils.setFmtText(
                binding.layoutSubscription.tvValidity,
                validTillFormat,
                StringResourceIds.fmt_valid_till,
                getDateInDisplayFormat(
                    sub.endsAt,
                    1,
                    mContext
                )
            )
        } else {
            // With no plan, the whole card is hidden, including the root that onClick handles.
            binding.layoutSubscription.root.visibility = View.GONE
        }
    }


    private fun handleLogoutLoading() {
    }

    private fun handleLogoutError() {
        // Logout failures always show the generic message, unlike showError, which prefers the
        // resource's own message.
        ToastHelper.error(requireContext(), getString(StringResourceIds.label_something_went_wrong))
    }

    private fun handlePatientSuccess(listModelPatients: List<ModelPatient>?) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The placeholder is hidden before the null check on the list, so a success with no
            // list still shows the avatar row.
            binding.incLayoutBalancePatients.showPlaceholder(false)

            listModelPatients?.let {
                subAdapter?.setValue(ArrayList(it))
            }
        }
    }

    /**
     * While the placeholder shows, the patient avatars are hidden.
     */
    private fun PatientsRewardBinding.showPlaceholder(show: Boolean) {
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift between
        // the loading and loaded states.
        rvPatients.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    private fun handlePatientLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Loading and error look the same: the avatars are hidden.
            binding.incLayoutBalancePatients.showPlaceholder(true)
        }
    }

    private fun handlePatientError() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.incLayoutBalancePatients.showPlaceholder(true)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than init, so a single adapter, together with the patients it
        // holds, lasts across view recreation for the life of the fragment instance.
        subAdapter = PatientAvatarAdapter()
    }

    private fun applyToggleColors() {
        // Only the exact stored code bn counts as Bangla; any other value highlights English. The
        // highlighted pill gets the blue ripple and white text, and the other gets a white
        // background and black text, so exactly one pill is highlighted.
        val isBangla = AppPreferences.getLocale(requireContext()) == "bn"

        binding.languageToggle.tvBangla.apply {
            background = ContextCompat.getDrawable(
                mContext!!,
                if (isBangla) DrawableIds.ripple_solid_blue_r50 else DrawableIds.bg_white_r50
            )
            setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    if (isBangla) ColorRes.color_white else ColorRes.color_black
                )
            )
        }

        binding.languageToggle.tvEnglish.apply {
            background = ContextCompat.getDrawable(
                mContext!!,
                if (isBangla) DrawableIds.bg_white_r50 else DrawableIds.ripple_solid_blue_r50
            )
            setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    if (isBangla) ColorRes.color_black else ColorRes.color_white
                )
            )
        }

    }

    /**
     * Routes grid taps by itemIdentifier. Most entries push a screen with addScreen and a fixed
     * tag, the chat and call entries log analytics first, and identifiers with no case fall
     * through to the empty else.
     */
    private inner class MoreItemClickListener : MoreItemAdapter.OnItemClickListener {
        override fun onClick(moreItem: ModelMoreItem, position: Int) {
            when (moreItem.itemIdentifier) {
                HomeMenuSection.ALL_PRESCRIPTIONS -> addScreen(PrescriptionManagementFragment.newInstance(false, false), "fpm")

                HomeMenuSection.ALL_TEST_REPORTS -> addScreen(DiagnosticHistoryListFragment.newInstance(), "DGH")

                HomeMenuSection.HEALTH_RECORD -> {
                    // patientPersonId is read from the stored user at tap time, so the dashboard
                    // opens for the user signed in at that moment.
                    addScreen(EhrDashboardFragment.newInstance(AppPreferences.getUser(mContext).patientPersonId), "EHR_DASHBOARD")
                }

                HomeMenuSection.HEALTHCARE_PACKAGES -> {
                    addScreen(SubscriptionOffersFragment.newInstance(true, false, false), "FBO")
                }

                HomeMenuSection.PAST_CONSULTATIONS -> {
                    addScreen(RecentConsultationsFragment.newInstance(), "O")
                }

                HomeMenuSection.UPCOMING_FOLLOWUP -> {
                    addScreen(UpcomingFollowUpFragment.newInstance(null), "UFU")
                }

                HomeMenuSection.SCHEDULE_APPOINTMENTS -> {
                    addScreen(UpcomingAppointmentFragment.newInstance(), "AJ")
                }

                HomeMenuSection.RECENTLY_VIEWED -> {
                    addScreen(RecentlyViewedDoctorsFragment.newInstance(), "FRVD")
                }

                HomeMenuSection.OFFERS -> {
                }

                HomeMenuSection.REFERRALS -> {
                    addScreen(ReferralFragment.newInstance(), "DoctimePointsFragment")
                }

                HomeMenuSection.TRANSACTION_HISTORY -> {
                    addScreen(PaymentHistoryFragment.newInstance(), "AO")
                }

                HomeMenuSection.ORDERS_HISTORY -> {
                }

                HomeMenuSection.FAVOURITE_DOCTORS -> {
                    addScreen(FavouritesFragment.newInstance(), "AW")
                }

                HomeMenuSection.CHAT_WITH_US -> {
                    AnalyticsTracker.trackAction(
                        mContext,
                        actionId = "action_customer_support",
                        actionMessage = "action_customer_support",
                        eventLabel = "Click_Chat_With_Us",
                        source = CustomerSupportBottomSheet.SOURCE_MORE
                    )

                    // Open Chat activity
                    val user = AppPreferences.getUser(mContext)
                    val intent = Intent(requireActivity(), ChatActivity::class.java)

                    // Each user field is passed to Crisp only when it is present, and all of them
                    // are set before the chat activity starts.
                    if (!user.email.isNullOrEmpty())
                        Crisp.setUserEmail(user.email)

                    if (!user.name.isNullOrEmpty())
                        Crisp.setUserNickname(user.name)

                    if (!user.phone.isNullOrEmpty())
                        Crisp.setUserPhone(user.phone)

                    // The token id is set only for a positive patientPersonId and is passed as a
                    // decimal string; for example, 42 becomes "42".
                    if (user.patientPersonId > 0)
                        Crisp.setTokenID(user.patientPersonId.toString())

                    startActivity(intent)
                }

                HomeMenuSection.TALK_TO_US -> {
                    AnalyticsTracker.trackAction(
                        mContext,
                        actionId = "action_customer_support",
                        actionMessage = "action_customer_support",
                        eventLabel = "Click_Talk_To_Us",
                        source = CustomerSupportBottomSheet.SOURCE_MORE
                    )

                    // Call patient support
                    val act = requireActivity()
                    // The extra analytics event is logged only when the host activity is
                    // PatientActivity; under any other host the call is still placed.
                    if (act is PatientActivity) {
                        act.logAnalyticsEvent("talk_with_us")
                    }
                    // Dials the patient support contact through CommonUtil after the analytics
                    // events are logged.
                    CommonUtil.makePhoneCall(
                        mContext!!,
                        SupportContactType.PATIENT_SUPPORT_PHONE
                    )
                }

                HomeMenuSection.ENGAGEMENTS -> {
                }

                HomeMenuSection.BMI_CALCULATOR -> addScreen(BmiCalculatorFragment.newInstance(), "BMICAL")

                else -> {}
            }
        }

    }

    /**
     * Dispatches fixed-row taps by comparing the tapped view with the bound views. Rows with their
     * own logic act here; the others build a top-level MoreItemClickListener with this fragment
     * and a numeric code and pass it the view. The package-qualified name is required because the
     * inner class of the same name would otherwise shadow it. Views with no case fall through to
     * the empty else.
     */
    private fun onClick(view: View) {
        when (view) {
            binding.layoutSubscription.root -> {
                app.patienthome.more.MoreItemClickListener(this, 1).onClick(view)
            }
            binding.tvTermsAndConditions -> {
                app.patienthome.more.MoreItemClickListener(this, 0).onClick(view)
            }

            binding.tvPrivacyPolicy -> {
                app.patienthome.more.MoreItemClickListener(this, 5).onClick(view)
            }

            binding.tvFaq -> {
                app.patienthome.more.MoreItemClickListener(this, 6).onClick(view)
            }

            binding.tvAboutUs -> {
                app.patienthome.more.MoreItemClickListener(this, 7).onClick(view)

            }

            binding.tvContactUs -> {
                // Opens the customer support bottom sheet in the child fragment manager, with the
                // More source.
                CustomerSupportBottomSheet.newInstance(CustomerSupportBottomSheet.SOURCE_MORE).show(childFragmentManager, "CustomerSupportBottomSheet")
            }

            binding.incLayoutBalancePatients.layerPoints -> {
                // Opens the same referral screen, with the same tag, as the grid's Referrals item.
                addScreen(ReferralFragment.newInstance(), "DoctimePointsFragment")

            }

            binding.incLayoutBalancePatients.viewPatients -> {
                // Logs a profile-open event before handing off; the language toggle below follows
                // the same pattern.
                AnalyticsTracker.trackAction(
                    context,
                    actionId = "open_profile",
                    actionMessage = "action_open_profile",
                    eventLabel = "click_patient_profile",
                    source = "entryClick"
                )
                app.patienthome.more.MoreItemClickListener(this, 13).onClick(view)
            }

            binding.tvLogout -> {
                app.patienthome.more.MoreItemClickListener(this, 9).onClick(view)
            }

            binding.tvReferrals -> {
                // Unlike the grid's referral and transaction entries, these two rows call
                // addScreen without a tag.
                addScreen(ReferralFragment.newInstance())
            }

            binding.tvPaymentHistory -> {
                addScreen(PaymentHistoryFragment.newInstance())
            }

            binding.tvSetPassword -> {
                app.patienthome.more.MoreItemClickListener(this, 2).onClick(view)
            }

            binding.tvChangePassword -> {
                app.patienthome.more.MoreItemClickListener(this, 3).onClick(view)
            }

            binding.tvPermissions -> {
                app.patienthome.more.MoreItemClickListener(this, 10).onClick(view)
            }

            binding.tvViewProfile -> {
                app.patienthome.more.MoreItemClickListener(this, 11).onClick(view)
            }

            binding.languageToggle.root ->{
                AnalyticsTracker.trackAction(
                    context,
                    actionId = "switch_language",
                    actionMessage = "action_switch_language",
                    eventLabel = "click_language_change",
                    source = "entryClick"
                )
                app.patienthome.more.MoreItemClickListener(this, 4).onClick(view)
            }

            else -> {}

        }
    }

    companion object {
        /**
         * Sets an empty arguments bundle, so arguments is non-null from creation.
         */
        fun newInstance() = SimpleMoreFragment().apply {
            arguments = Bundle()
        }
    }

}
