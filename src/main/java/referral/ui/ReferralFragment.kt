/*
 * Shows the referral dashboard: the wallet amount, the user's referral code with share buttons,
 * referral counts, the two most recent referred users, and an optional box for entering a referral
 * code. onCreate subscribes to four LiveData streams on DoctimePointsViewModel, and init starts
 * three of the requests that feed them, so results always come back through those observers and
 * never through return values. Cached locale strings are read into fields by
 * getLocaleTextFromCache and pushed to the views by setLocaleToUI, which also builds the text map
 * the promo success dialog receives. The share buttons depend on `referral`, which is only filled
 * from the wallet summary. Back navigation either pops the parent back stack or returns to
 * PatientActivity.
 */
package referral.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.callback.BalanceClickListener
import app.callback.PromoDialogFragment
import app.databinding.DoctimePointsBinding
import app.network2.AppPreferences
import app.referral.ReferredUsersAdapter
import app.resources2.StringResourceIds
import app.cart.listener.ToastHelper as ToastUtils
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.errors.ModelReferralErrors
import com.alsatix.doctime.referral.doctime_points.DoctimePointsViewModel
import com.alsatix.doctime.referral.model.Referral
import com.alsatix.doctime.referral.model.ReferralCount
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.TextViewUtils
import app.referral2.WalletSummary
import app.network.Resource as ResultState
import com.alsatix.doctime.referral.model.ReferredUser

/**
 * Implements BalanceClickListener so it can be handed to PromoDialogFragment.newInstance, which
 * reaches onCheckMyBalanceClicked through it.
 */
class ReferralFragment : HiltBaseFragment<DoctimePointsBinding>(), BalanceClickListener {

    companion object {
        /**
         * Takes no arguments. onCheckMyBalanceClicked also uses it to push a fresh copy of this
         * screen.
         */
        fun newInstance() = ReferralFragment()
    }

    private val dpfTag = "DPF"
    val viewModel by viewModels<DoctimePointsViewModel>()
    /**
     * Assigned only in updateWalletToolbar. While it is null or its code is empty, both share
     * buttons do nothing.
     */
    var referral: Referral? = null
    private var referralAdapter: ReferredUsersAdapter? = null
    /**
     * Holds the registrationCount of the last successful referral-count result, or 0 when that
     * count is null.
     */
    var retryCount = 0
    /**
     * Kept so onCheckMyBalanceClicked can dismiss the success dialog before it navigates.
     */
    private var promoDialog: PromoDialogFragment? = null

    /**
     * Locale fields are filled by getLocaleTextFromCache and shown by setLocaleToUI. They stay
     * null or empty until the cache read has run.
     */
    var rewardText: String? = null
    var referralCodeLabelText: String? = null
    var referNowText: String? = null
    var referTitleText: String? = null
    var referDescriptionText: String? = null
    var howToUseRewardText: String? = null
    private var referralStatusText: String? = null
    var pointsReceivedText: String? = null
    var totalRegistrationText: String? = null
    var recentReferralsText: String? = null
    var referAndRewardText: String? = null
    var successfulReferralsText: String? = null
    var tapForDetailsText: String? = null
    var noServicesUsedText: String? = null
    var redeemTitleText: String = ""
    var redeemSubtitleText: String = ""
    var copiedCodeText: String = ""

    /**
     * Empty until setLocaleToUI runs. showPromoClaimedSuccessfullyDialog passes whatever it holds
     * at that moment to the dialog.
     */
    private var localeTexts: Map<String, String> = HashMap()
    private var congratulationsText: String = ""
    private var receivedPromoText: String = ""
    private var useBalanceText: String = ""
    private var checkBalanceText: String = ""
    private var pointEquivalentText: String = ""

    var shareMessagePatientText: String = ""
    var shareMessageText: String = ""

    private var referInputSubtitleText: String = ""
    private var referInputTitleText: String = ""

    /* -------------------------
     * Lifecycle
     * -------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment itself as lifecycle owner. A Success whose referralCount is
        // null is ignored, so the previously shown counts stay. Loading and Error are ignored too.
        viewModel.observeReferralCount().observe(this) { result ->
            if (result is ResultState.Success) {
                result.data?.referralCount?.let {
                    retryCount = it.registrationCount ?: 0
                    updateUI(it)
                }
            }
        }

        // On Error the amount shows "-". Loading leaves the current toolbar as it is.
        viewModel?.observeWalletSummary()?.observe(this) { result ->
            when (result) {
                is ResultState.Success -> updateWalletToolbar(result.data?.data)
                is ResultState.Error -> updateWalletToolbar(null)
                else -> {}
            }
        }

        // Loading and Error both clear the list, so old rows do not linger during a reload or
        // after a failure. A Success with null users also ends up empty through
        // updateReferredUsersList.
        viewModel?.observeRecentReferrals()?.observe(this) { result ->
            when (result) {
                is ResultState.Loading -> updateReferredUsersList(emptyList())
                is ResultState.Success -> updateReferredUsersList(result.data?.users)
                is ResultState.Error -> updateReferredUsersList(emptyList())
                else -> {}
            }
        }

        // Success opens the promo dialog. Error passes the error model to showPromoErrorMessage,
        // which picks which message to toast.
        viewModel.observeReferralRewardClaim().observe(this) { result ->
            when (result) {
                is ResultState.Success -> showPromoClaimedSuccessfullyDialog()
                is ResultState.Error -> showPromoErrorMessage(result.error)
                else -> {}
            }
        }
    }

    /**
     * Enabled from the start, so while it is registered it takes every back press and routes it to
     * handleBackPress.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps the callback registered once, even though onResume runs on every
        // return to the screen. Adding the same object again without removing it would register it
        // twice. With `this` as owner, the dispatcher only applies it while the fragment is
        // started.
        backCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            backCallback
        )
    }

    /**
     * Only the keys whose result is assigned to a field reach the UI. The calls whose return value
     * is discarded set nothing in this class.
     */
    override suspend fun getLocaleTextFromCache() {
        copiedCodeText = getSingleLocale("label_copied_referral_code")
        getSingleLocale("label_doctime_points")
        getSingleLocale("label_refer_amp_earn")
        rewardText = getSingleLocale("label_doctime_reward")
        referralCodeLabelText = getSingleLocale("label_your_referral_code")
        getSingleLocale("label_refer_friends_and_earn_50")
        getSingleLocale("label_for_each_successful_referral")
        getSingleLocale("label_share_your_referral_link_with_friends")
        getSingleLocale("label_your_friend_signs_up_to_doctime_amp_gets_50_off_their_first_purchase")
        getSingleLocale("label_you_will_get_50_after_your_friend_s_first_purchase")
        referNowText = getSingleLocale("label_refer_now")
        referTitleText = getSingleLocale("label_do_refer_earn_rewards")
        referDescriptionText = getSingleLocale("label_refer_friends_and_loved_ones")
        getSingleLocale("label_how_to_use_doctime_balance_with_question_sign")
        howToUseRewardText = getSingleLocale("label_how_to_use_doctime_reward_with_question_sign")
        referralStatusText = getSingleLocale("label_referral_status")
        pointsReceivedText = getSingleLocale("label_rewards_received")
        getSingleLocale("label_pending_for_earning")
        totalRegistrationText = getSingleLocale("label_total_registration")
        recentReferralsText = getSingleLocale("label_recent_referrals")
        getSingleLocale("label_view_all")
        getSingleLocale("label_referrals")
        referAndRewardText = getSingleLocale("label_refer_and_reward")
        getSingleLocale("label_pending_for_first_consultation")
        getSingleLocale("label_taka_received")
        successfulReferralsText = getSingleLocale("label_successful_referrals")
        tapForDetailsText = getSingleLocale("label_tap_for_details")
        getSingleLocale("label_refer_a_friend")
        getSingleLocale("label_earn_200_200")
        getSingleLocale("label_for_each_referral")
        redeemTitleText = getSingleLocale("label_redeem_150_now")
        redeemSubtitleText = getSingleLocale("label_take_any_of_doctime_service_and_get_150_instantly")
        getSingleLocale("label_condition_applied")
        // Falls back to the Android string resource when the cached text is empty. If mContext is
        // null, the fallback result is null.
        noServicesUsedText = getSingleLocale("message_this_user_hasn_t_taken_any_of_doctime_s_services_yet")
            .ifEmpty { mContext?.getString(StringResourceIds.message_this_user_hasn_t_taken_any_of_doctime_s_services_yet) }
        congratulationsText = getSingleLocale("label_congratulations")
        receivedPromoText = getSingleLocale("label_received_50_taka_reg_promo")
        useBalanceText = getSingleLocale("label_use_doctime_balance_to_get")
        checkBalanceText = getSingleLocale("label_check_my_doctime_balance")
        pointEquivalentText = getSingleLocale("label_one_point_is_equivalent_to_one_taka")
        shareMessageText = getSingleLocale("fmt_referral_share_message")
        shareMessagePatientText = getSingleLocale("fmt_referral_share_message_with_patient_name")
        referInputSubtitleText = getSingleLocale("use_your_referral_code_below_to_win_rewards_now")
        referInputTitleText = getSingleLocale("label_do_you_have_a_referral_code")
    }

    /* -------------------------
     * UI setup
     * -------------------------*/

    override fun init() {
        initLoadingDialog(false)

        // Formats shareMessagePatientText with the referral code as its only argument. For
        // example, a template "Join with %s" and code "AB12" give "Join with AB12". The chooser
        // gets a null title. btnShare below does exactly the same.
        binding.clShareApp.btnReferNow.setOnClickListener {
            referral?.let { r ->
                if (r.code.isNullOrEmpty()) return@setOnClickListener
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareMessagePatientText.format(r.code))
                }
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }

        binding.txtTapForDetails.setOnClickListener {
            onTapForDetailsClicked()
        }

        // "How to use" and the referral counts open their screens through the screen's click listener.
        binding.txtHowToUseDoctimeBalance.setOnClickListener(ReferralClickListener(this, 3))
        binding.pointReceivedView.setOnClickListener(ReferralClickListener(this, 4))
        binding.totalRegView.setOnClickListener(ReferralClickListener(this, 5))
        binding.pendingForEarningView.setOnClickListener(ReferralClickListener(this, 6))
        binding.btnViewAllReferral.setOnClickListener(ReferralClickListener(this, 7))

        binding.clShareApp.btnShare.setOnClickListener {
            referral?.let { r ->
                if (r.code.isNullOrEmpty()) return@setOnClickListener
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareMessagePatientText.format(r.code))
                }
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }

        binding.iconBack.setOnClickListener {
            handleBackPress()
        }

        val layoutRedeem = binding.layoutRedeem
        layoutRedeem.btnVideoConsultation.setOnClickListener {
            onVideoConsultationClicked()
        }

        // In the redeem block only the video consultation button stays visible. The other three
        // are hidden each time init runs.
        layoutRedeem.btnOrderMedicine.visibility = View.GONE
        layoutRedeem.btnDiagnosticTest.visibility = View.GONE
        layoutRedeem.btnHealthcarePackages.visibility = View.GONE

        binding.referInput.btnEnterCode.setOnClickListener {
            openReferralInput()
        }

        // Created with the current locale. The no-services message is supplied later by
        // setLocaleToUI.
        referralAdapter = ReferredUsersAdapter(locale)
        // mContext!! throws if the context is missing when init runs.
        binding.recentReferralsList.layoutManager =
            LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        binding.recentReferralsList.adapter = referralAdapter

        val patient2 = 1
        // These three calls only start the loads. The results land in the observers registered in
        // onCreate, which fill the toolbar, counts and list.
        viewModel?.getWalletSummary(patient2)
        viewModel?.getReferralCount()
        viewModel?.getRecentReferrals(null)

        AnalyticsTracker.trackPageView(mContext, "ReferralDashboard")

        // Show the referral input only to users who joined within the last 24 hours
        val user = AppPreferences.getUser(mContext)
        // The code only ever sets this box to VISIBLE here and never hides it. For older users, or
        // when memberSince is null, the layout's own visibility applies.
        user?.memberSince?.let { memberSince ->
            if (!DateTimeUtils.isDatePassedHours(memberSince, 24)) {
                binding.referInput.root.visibility = View.VISIBLE
            }
        }
    }

    private fun onVideoConsultationClicked() {
        // Opens PatientActivity with no extras and finishes the host activity. handleBackPress, by
        // contrast, sends "h" and the initial-screen extras.
        val intent = Intent(mContext, PatientActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    /* -------------------------
     * Backpressed handling
     * -------------------------*/

    fun handleBackPress() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            val intent = Intent(mContext, PatientActivity::class.java)
            intent.putExtra("h", 2)
            intent.putExtra("dashboard_activity_initial_screen", "N")
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /* -------------------------
     * Clicks & navigation
     * -------------------------*/

    private fun onTapForDetailsClicked() {
        // The toast appears only when the adapter exists and holds zero items. With rows present,
        // or before init has created the adapter, the tap does nothing.
        if (referralAdapter?.itemCount == 0) {
            displayToastMessageWithText(noServicesUsedText.toString())
        }
    }

    private fun onPointReceivedClicked() {
        if (referralAdapter?.itemCount == 0) {
            displayToastMessageWithText(noServicesUsedText.toString())
        }
    }

    private fun onTotalRegClicked() {
        if (referralAdapter?.itemCount == 0) {
            displayToastMessageWithText(noServicesUsedText.toString())
        }
    }

    private fun onPendingForEarningClicked() {
        if (referralAdapter?.itemCount == 0) {
            displayToastMessageWithText(noServicesUsedText.toString())
        }
    }

    private fun displayToastMessageWithText(message: String) {
        // Shows the message as a plain toast through ToastUtils.
        ToastUtils.plainText(mContext, message)
    }

    /* -------------------------
     * Helpers & data binding
     * -------------------------*/

    private fun updateWalletToolbar(summary: WalletSummary?) {
        // A null summary shows "-", the same as the Error branch in onCreate.
        if (summary == null) {
            binding.amountText.text = "-"
            return
        }
        // amount must be non-null once summary is; the !! throws otherwise.
        binding.amountText.text = FormatUtils.makeCurrency(summary.amount!!.toInt(), false)
        // The user's code comes with the wallet (with_referal_data), for the share buttons.
        summary.referral?.let { referral = it }
        binding.clShareApp.referralCode.text = summary.referral?.code
    }

    private fun updateReferredUsersList(referrals: List<ReferredUser>?) {
        // Skips updates once the fragment is detached. Only the first two users are shown: five
        // users give two rows, and null gives an empty list.
        if (isAdded.not()) return
        referralAdapter?.setValue(referrals?.take(2).orEmpty())
    }

    /**
     * Null counts show as 0. All three values go through makeCurrency with the same flag,
     * including the plain counts.
     */
    private fun updateUI(count: ReferralCount) {
        binding.txtTotalRegistrationCount.text =
            FormatUtils.makeCurrency(count.registrationCount ?: 0, false)
        binding.txtTotalEarnedCount.text =
            FormatUtils.makeCurrency(count.totalEarnedCount ?: 0, false)
        binding.txtTotalEarnedAmount.text =
            FormatUtils.makeCurrency(count.totalEarnedAmount ?: 0, false)
    }

    private fun checkAndShowDialog(dialogFragment: DialogFragment, TAG: String) {
        if (!dialogFragment.isAdded && parentFragmentManager.findFragmentByTag(TAG) == null)
            dialogFragment.show(parentFragmentManager, TAG)
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, referAndRewardText)
        TextViewUtils.setLocaleText(binding.txtAvailablePoints, rewardText)
        TextViewUtils.setLocaleText(binding.clShareApp.labelReferralCode, referralCodeLabelText)
        TextViewUtils.setLocaleText(binding.clShareApp.btnReferNow, referNowText?.trim())
        TextViewUtils.setLocaleText(binding.clShareApp.tvReferTitle, referTitleText)
        TextViewUtils.setLocaleText(binding.clShareApp.tvReferDescription, referDescriptionText)
        TextViewUtils.setLocaleText(binding.txtHowToUseDoctimeBalance, howToUseRewardText)
        TextViewUtils.setLocaleText(binding.txtReferralStatus, referralStatusText)
        TextViewUtils.setLocaleText(binding.txtTotalRegistration, totalRegistrationText)
        TextViewUtils.setLocaleText(binding.txtPointsReceived, pointsReceivedText)
        // The pending-for-earning label gets the successful-referrals text, not the pending text.
        TextViewUtils.setLocaleText(binding.txtPendingForEarning, successfulReferralsText)
        TextViewUtils.setLocaleText(binding.txtRecentReferrals, recentReferralsText)
        TextViewUtils.setLocaleText(binding.btnViewAllReferral, null)
        TextViewUtils.setLocaleText(binding.txtTapForDetails, tapForDetailsText)
        TextViewUtils.setLocaleText(binding.layoutRedeem.tvRedeemTitle, redeemTitleText)
        TextViewUtils.setLocaleText(binding.layoutRedeem.tvRedeemSubTitle, redeemSubtitleText)

        // Update referral adapter locale
        referralAdapter?.setLocaleTexts(
            mapOf(
                "message_this_user_hasn_t_taken_any_of_doctime_s_services_yet" to noServicesUsedText.orEmpty(),
            )
        )
        // Texts for the promo success dialog
        localeTexts = mapOf(
            "label_congratulations" to congratulationsText,
            "label_received_50_taka_reg_promo" to receivedPromoText,
            "label_use_doctime_balance_to_get" to useBalanceText,
            "label_check_my_doctime_balance" to checkBalanceText,
            "label_one_point_is_equivalent_to_one_taka" to pointEquivalentText
        )

        TextViewUtils.setLocaleText(binding.referInput.tvSubtitle, referInputSubtitleText)
        TextViewUtils.setLocaleText(binding.referInput.tvTitle, referInputTitleText)
    }

    /**
     * Inflated with attachToParent false, leaving it to the fragment framework to attach the root
     * view.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DoctimePointsBinding =
        DoctimePointsBinding.inflate(inflater, container, false)

    override fun onCheckMyBalanceClicked() {
        // dismissAllowingStateLoss does not throw if state has already been saved. It is a no-op
        // when no dialog was ever created.
        promoDialog?.dismissAllowingStateLoss()
        // Pushes a new ReferralFragment with tag "s" instead of reusing this one. That new
        // instance registers its own observers and reloads its data in init.
        addScreen(newInstance(), "s")
    }

    private fun openReferralInput() {
        // A new dialog is created on every tap, with no check for one already showing. It lives in
        // childFragmentManager, so it belongs to this fragment.
        val referRedeemDialog = ReferRedeemDialog()
        referRedeemDialog.show(childFragmentManager, "ReferRedeemDialog")
    }

    private fun showPromoClaimedSuccessfullyDialog() {
        // Replaces any earlier reference, so a later "check balance" tap dismisses only the newest
        // dialog.
        promoDialog = PromoDialogFragment.newInstance(this)
        promoDialog?.setTexts(locale, localeTexts)
        // The dialog gets the locale and the localeTexts map built in setLocaleToUI.
        DialogHelper.openDialogFragment(requireActivity(), promoDialog!!, "promo_success_dialog")
    }

    private fun showPromoErrorMessage(model: BaseModel?) {
        // When the model has errors, the first referral error source is toasted. When it has no
        // errors, its message is toasted. A null model shows nothing.
        val errors = model?.errors
        if (!errors.isNullOrEmpty()) {
            try {
                // Any exception while converting the errors to ModelReferralErrors is caught, so
                // in that case no toast appears. An empty sources list also shows nothing.
                val referralErrors = model!!.getErrors(ModelReferralErrors::class.java)
                val sources = referralErrors.sources
                if (!sources.isNullOrEmpty()) {
                    ToastUtils.error(mContext, sources[0])
                }
            } catch (e: Exception) {
                // errors in an unexpected shape are ignored
            }
        } else if (model != null) {
            // Reached only when errors is null or empty. A null message shows no toast.
            model.message?.let { ToastUtils.error(mContext, it) }
        }
    }
}
