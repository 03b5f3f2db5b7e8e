/*
 * Shows the landing screen for a user's subscription: plan name, billing text, validity and
 * renewal dates, the subscribed member, insurance status, the benefit list and a tap-and-hold
 * cancellation flow. onCreate loads localized labels from a cache on a background coroutine. init
 * wires the click handlers and starts two AccountService requests, and the subscription callback
 * stores the ModelSub that updateUi and most later handlers dereference. Insurance setup runs
 * through a chain of dialogs: ActivateInsuranceListener opens the activation alert,
 * InsuranceOptionListener either launches activation or shows the skip dialog, and
 * ActivateInsuranceClickListener launches activation from that dialog. Diagnostic routing checks
 * Play services and location permission first, and continues in onRequestPermissionsResult when a
 * permission request was needed.
 */
package app.subscription.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.Snackbar
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import app.constants.BooleanFlag as ConditionalEnum
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsurance
import com.alsatix.doctime.subscription.models.ModelSub
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.SystemUtils.browse
import com.alsatix.doctime.utilities.TextViewUtils
import api.AccountService
import app.cart.listener.ToastHelper
import app.databinding.EntLandingBinding
import app.dialogs.DialogHelper
import app.ecommerce.routing.EcommerceRoute
import app.family.MemberCategory
import app.listeners2.ItemClickListener
import app.patient.dashboard.SimpleHomeFragment
import app.network2.AppPreferences
import app.purchase.redirect.RedirectController
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.subscription.InsuranceBenefitAdapter
import app.subscription.ui.EntInsuranceBottomSheetFragment as EntInsuranceBottomSheet
import app.ui.base.BaseViewBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationSource
import subscription.types.ServiceType

/**
 * Acts as the item listener for dialer numbers and special-fee picks, and as the insurance bottom
 * sheet's callback target. It is also Parcelable, but only parcelFlag and phoneNumber travel
 * through a Parcel, so every other field starts at its default in an instance built by
 * createFromParcel.
 */
open class EntLandingFragment() : BaseViewBindingFragment<EntLandingBinding>(), ItemClickListener,
    EntInsuranceBottomSheet.OnItemClickListener, Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: one byte for parcelFlag, where
     * any non-zero byte means true, then the nullable phoneNumber string. Changing either side
     * alone would misread the parcel.
     */
    constructor(parcel: Parcel) : this() {
        parcelFlag = parcel.readByte() != 0.toByte()
        phoneNumber = parcel.readString()
    }

    /**
     * Assigned at the end of init. Reading it before then throws
     * UninitializedPropertyAccessException, and updateUi reads it whenever package benefits are
     * present.
     */
    private lateinit var insuranceAdapter: InsuranceBenefitAdapter
    /**
     * Set only by the subscription callback in init. updateUi and most click handlers dereference
     * it with !!, so they rely on that callback having already delivered a non-null model.
     */
    @JvmField var subscription: ModelSub? = null
    /**
     * Created in init from the shared Retrofit instance. cancelSubscription dereferences it with
     * !!, so cancellation only works after init has run.
     */
    private var subscriptionApi: SubscriptionApi? = null
    @JvmField val logTag = "Q#_ENT"
    private var parcelFlag = false
    private var phoneNumber: String? = null
    /**
     * Read only in init, where it is rendered as a badge: for example, 15 becomes "15%". The
     * default 0 renders as "0%".
     */
    internal var diagnosticDiscountPercent = 0
    internal var ecommerceDiscountPercent = 0
    /**
     * Created lazily on the first tap of the who-are-protected card and reused afterwards.
     * onCloseClick dereferences it with !!, which relies on that first tap having happened.
     */
    internal var bottomSheet: EntInsuranceBottomSheet? = null
    /**
     * Holds the timer started by the latest ACTION_DOWN so that ACTION_UP or ACTION_CANCEL can
     * stop it before it fires. Each new press replaces the reference with a new timer.
     */
    @JvmField var countDownTimer: CountDownTimer? = null

    /* Localizable Strings: start */
    private var subscribedOnLabel: String? = ""
    /**
     * Every label below starts as an empty string and is replaced by getLocaleTextFromCache.
     * Wherever the code checks isNullOrEmpty, an empty or null label falls back to the matching
     * Android string resource.
     */
    private var subscriptionBilledLabel: String? = ""
    private var billedFormatLabel: String? = ""
    private var validTillLabel: String? = ""
    private var nextPaymentDateLabel: String? = ""
    private var upgradeLabel: String? = ""
    private var cancelLabel: String? = ""
    private var benefitsLabel: String? = ""
    private var unlimitedVideoLabel: String? = ""
    private var exploreDoctorsLabel: String? = ""
    private var consultSpecialistLabel: String? = ""
    private var remainingConsultationsLabel: String? = ""
    private var diagnosticDoorstepLabel: String? = ""
    private var orderMedicineLabel: String? = ""
    private var insuranceCoverageLabel: String? = ""
    private var insuranceProvidedByLabel: String? = ""
    private var howToClaimLabel: String? = ""
    private var dailyHealthTipsLabel: String? = ""
    private var medicalRecordsLabel: String? = ""
    private var medicineRemindersLabel: String? = ""
    internal var noFreeVideoLabel: String? = ""
    private var mapRequestErrorMessage: String? = ""
    private var locationPermissionMessage: String? = ""
    private var tapToSeeProtectedLabel: String? = ""
    private var insuranceNotActiveMessage: String? = ""
    private var insuranceNotActivatedMessage: String? = ""
    private var setupInsuranceLabel: String? = ""
    private var attentionLabel: String? = ""
    private var addSpouseChildrenMessage: String? = ""
    private var addDependantLabel: String? = ""
    private var subscriptionForWithColonLabel: String? = ""
    private var uptoLabel: String? = ""
    private var offLabel: String? = ""
    private var youAreAboutToLabel: String? = ""
    private var cancelSubscriptionPlanLabel: String? = ""
    private var ifYouCancelLabel: String? = ""
    private var reasonOfCancellationLabel: String? = ""
    private var whyCancelLabel: String? = ""
    private var holdToConfirmLabel: String? = ""
    private var viewTermsConditionsLabel: String? = ""
    private var cancelledSuccessfullyLabel: String? = ""
    private var sorryCancelLabel: String? = ""
    private var hopeToSeeAgainLabel: String? = ""
    private var goBackLabel: String? = ""
    /* Localizable Strings: end */

    fun openDiagnosticFlow(which: Int) {
        when (which) {
            1 -> DiagnosticActivity.newInstance(NavigationSource.DIAGNOSTIC_FROM_SUBSCRIPTION, mContext!!)
            else -> {}
        }
    }

    /**
     * Kept in a field so that onStop can dismiss it when the screen is no longer visible.
     */
    private var settingsSnackbar: Snackbar? = null

    fun showLocationPermissionSnackbar() {
        // The snackbar appears when the system would not show a rationale for at least one of the
        // two location permissions. This is the case when the permission was never requested or
        // was denied permanently, so the only remaining path is the app settings screen.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {

            settingsSnackbar =
                Snackbar.make(
                    binding.clScrollRoot,
                    if (locationPermissionMessage.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.message_we_require_location_permission)
                    } else {
                        locationPermissionMessage!!
                    },
                    Snackbar.LENGTH_LONG
                )
                    .setActionTextColor(Color.WHITE)
                    .setAction("SETTINGS") {
                        // The action opens this app's details page in system settings so that the
                        // user can grant the location permission manually.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:" URI naming the
                        // app. Uri.fromParts builds it from the context's package name.
                        val uri = Uri.fromParts("package", context!!.packageName, null)
                        intent.data = uri
                        context!!.startActivity(intent)
                    }

            // Restyles the snackbar's own message view: white text, and up to three lines so that
            // a long permission message can wrap.
            val snackbarView = settingsSnackbar!!.view
            val textView = snackbarView.findViewById<TextView>(MaterialR.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            textView.maxLines = 3
            settingsSnackbar!!.show()
        }
    }

    /**
     * When the fragment is attached and either the back stack is empty or it was opened from the
     * subscription flow, it replaces itself with the home screen under the tag "N" and reports the
     * event as consumed. Otherwise it pops the back stack and still returns false. When it is not
     * attached, it does nothing and returns false.
     */
    override fun onBackPressed(): Boolean {
        if (isAdded) {
            Log.d(logTag, "onBackPressed: " + parentFragmentManager.backStackEntryCount)
            if (parentFragmentManager.backStackEntryCount < 1 || isFromSubscription) {
                replaceScreen(SimpleHomeFragment.newInstance(), "N")
                return true  // Event consumed
            } else {
                parentFragmentManager.popBackStack()
            }
        }
        return false  // Continue with default behavior
    }

    /**
     * Runs on Dispatchers.IO, launched from onCreate. Each getSingleLocale call looks up one cache
     * key and stores the result in its label field. Until this finishes, the fields hold their
     * empty defaults and the UI falls back to resources.
     */
    override suspend fun getLocaleTextFromCache() {
        subscribedOnLabel = getSingleLocale("label_subscribed_on")
        subscriptionBilledLabel = getSingleLocale("fmt_subscription_for_and_bill")
        getSingleLocale("fmt_subscription_for_and_billed_monthly")
        validTillLabel = getSingleLocale("fmt_valid_till")
        nextPaymentDateLabel = getSingleLocale("fmt_next_payment_date")
        upgradeLabel = getSingleLocale("btn_upgrade")
        cancelLabel = getSingleLocale("btn_cancel")
        benefitsLabel = getSingleLocale("label_benefits_of_subscription")
        unlimitedVideoLabel = getSingleLocale("label_unlimited_free_video_consultation")
        exploreDoctorsLabel = getSingleLocale("btn_explore_doctors")
        consultSpecialistLabel = getSingleLocale("label_consult_with_specialist_doctor")
        remainingConsultationsLabel = getSingleLocale("fmt_free_consultations_remaining")
        diagnosticDoorstepLabel = getSingleLocale("label_diagnostic_at_your_doorstep")
        orderMedicineLabel = getSingleLocale("label_order_medicine_online")
        insuranceCoverageLabel = getSingleLocale("label_health_insurance_coverage")
        insuranceProvidedByLabel = getSingleLocale("label_insurance_provided_by")
        howToClaimLabel = getSingleLocale("btn_how_to_claim")
        dailyHealthTipsLabel = getSingleLocale("label_daily_health_tips")
        medicalRecordsLabel = getSingleLocale("label_medical_records")
        medicineRemindersLabel = getSingleLocale("label_medicine_reminders")
        noFreeVideoLabel = getSingleLocale("message_no_free_video_consultation_available")
        mapRequestErrorMessage = getSingleLocale("message_you_can_not_make_map_request")
        locationPermissionMessage = getSingleLocale("message_we_require_location_permission")
        youAreAboutToLabel = getSingleLocale("label_you_are_about_to")
        cancelSubscriptionPlanLabel = getSingleLocale("label_cancel_subscription_plan")
        ifYouCancelLabel = getSingleLocale("label_if_you_cancel_the_subscription_plan")
        reasonOfCancellationLabel = getSingleLocale("label_reason_of_cancellation")
        whyCancelLabel =
            getSingleLocale("label_why_want_to_cancel_the_subscription")
        holdToConfirmLabel = getSingleLocale("label_to_confirm_please_tap_and_hold")
        cancelledSuccessfullyLabel =
            getSingleLocale("label_you_have_successfully_cancelled_your_subscription_plan")
        sorryCancelLabel =
            getSingleLocale("label_sorry_you_had_to_cancel_subscription_plan")
        hopeToSeeAgainLabel = getSingleLocale("label_we_hope_to_see_you_again")
        goBackLabel = getSingleLocale("btn_go_back")

        tapToSeeProtectedLabel =
            getSingleLocale("label_tap_to_see_who_are_protected_by_insurance")
        insuranceNotActiveMessage =
            getSingleLocale("message_your_insurance_is_not_active")
        insuranceNotActivatedMessage =
            getSingleLocale("message_your_insurance_has_not_yet_been_activated_because_you_have_not_yet_set_up_your_insurance")
        setupInsuranceLabel = getSingleLocale("btn_setup_insurance")
        attentionLabel = getSingleLocale("label_attention")
        addSpouseChildrenMessage =
            getSingleLocale("message_you_have_not_added_spouse_and_children_to_your_insurance_as_dependents_yet")
        addDependantLabel = getSingleLocale("btn_add_dependant")
        billedFormatLabel = getSingleLocale("fmt_subscription_for_and_billed_fmt")
        subscriptionForWithColonLabel = getSingleLocale("label_subscription_for_with_colon")
        uptoLabel = getSingleLocale("label_upto")
        offLabel = getSingleLocale("label_off")
        viewTermsConditionsLabel = getSingleLocale("label_view_subscription_s_terms_conditions")
    }

    /**
     * Builds the API client, reads the launch arguments, sets the discount badges, starts loading
     * the subscription and the active insurance, and attaches every click handler. The insurance
     * adapter is attached last.
     */
    override fun init() {
        subscriptionApi =
            RetroFitInstance.instance(mContext!!).create(SubscriptionApi::class.java)

        // requireArguments throws IllegalStateException when no arguments bundle was set, so the
        // fragment has to be created through one of the newInstance factories.
        isFromSubscription = requireArguments().getBoolean("is_from_sub", false)

        // The back arrow shows only when "btn_back" is true. A missing key reads as false and
        // hides the arrow.
        if (arguments != null && requireArguments().getBoolean("btn_back")) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.GONE
        }
        binding.layoutEcommerceDiscountBadge.tvPercent.text = "$ecommerceDiscountPercent%"
        binding.layoutDiagnosticDiscountBadge.tvPercent.text = "$diagnosticDiscountPercent%"


        // The loading dialog is hidden in the callback whether or not a subscription came back.
        // updateUi runs only for a non-null model, so a null result leaves the screen without
        // subscription details.
        initLoadingDialog()
        showLoadingDialog()
        AccountService.getInstance(mContext)
            .getSubscriptionInfo(true) { modelSub ->
                hideLoadingDialog()
                if (modelSub != null) {
                    subscription = modelSub
                    updateUi()
                }
            }
        // This request is independent of the subscription request. Its callback only decides
        // whether the add-dependant card is shown, and a null insurance leaves that card as the
        // layout defines it.
        AccountService.getInstance(mContext)
            .getActiveInsurance { activeInsurance ->
                if (activeInsurance != null) {
                    showAddDependantCard(activeInsurance)
                }
            }


        // Holding the button until the timer finishes confirms the cancellation
        binding.tapNHold.setOnTouchListener { _, event ->

            when (event.action) {

                // Pressing swaps the tap-hold image for the progress animation and starts a
                // three-second countdown.
                MotionEvent.ACTION_DOWN -> {
                    binding.imgTapHold.visibility = View.GONE
                    binding.imgProgress.visibility = View.VISIBLE
                    binding.imgProgress.playAnimation()

                    // 3000 ms total with 200 ms ticks, and onTick is empty. cancelSubscription
                    // runs only if the finger stays down for the full three seconds; releasing at,
                    // say, 2.5 s reaches the ACTION_UP branch first and the timer never finishes.
                    countDownTimer = object : CountDownTimer(3000, 200) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            cancelSubscription()
                        }
                    }.start()
                }

                // Releasing the finger or losing the gesture stops the pending timer and restores
                // the idle image. ACTION_CANCEL is included so that a scroll taking over the
                // gesture cannot leave the timer running.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    countDownTimer?.cancel()
                    binding.imgProgress.cancelAnimation()
                    binding.imgProgress.clearAnimation()
                    binding.imgProgress.visibility = View.GONE
                    binding.imgTapHold.visibility = View.VISIBLE
                }
            }
            // Returning true consumes the touch. Without it, the view would not receive the later
            // ACTION_UP for this gesture.
            true
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvCancel.setOnClickListener {
            ToastHelper.info(mContext, "Cancel subscription is not available right now", true)
        }

        // Closing returns from the second group to the first and stops the progress animation.
        binding.ivClose.setOnClickListener {
            binding.groupSecond.visibility = View.GONE
            binding.groupFirst.visibility = View.VISIBLE
            binding.imgProgress.cancelAnimation()
            binding.imgProgress.clearAnimation()
            binding.imgProgress.visibility = View.GONE
        }

        binding.btnGoBack.setOnClickListener {
            onBackPressed()
        }


        // Dismisses the current dialog and, once a subscription is loaded, enters the same
        // insurance setup chain used by the purchase-success dialog.
        binding.btnSetupInsurance.setOnClickListener {

            dismissDialog()

            subscription?.let {
                ActivateInsuranceListener().onItemClicked(it)
            }
        }

        // Creates the insurance bottom sheet on the first tap and, on later taps, only refreshes
        // its insurance package. It is shown only when not already added, which avoids adding the
        // same fragment twice on quick repeated taps. The subscription and its insurance package
        // must both be non-null here.
        binding.clWhoAreProtected.setOnClickListener {

            if (bottomSheet == null) {
                bottomSheet = EntInsuranceBottomSheet.newInstance(
                    this,
                    subscription!!.insurancePackage!!
                )

            } else {
                bottomSheet!!.insurance = subscription!!.insurancePackage!!
            }


            if (!bottomSheet!!.isAdded) {
                bottomSheet!!.show(parentFragmentManager, EntInsuranceBottomSheet::class.java.simpleName)
            }

        }

        // Works only after the subscription has loaded. It reads the active insurance stored in
        // AppPreferences, which must be non-null, and shows its contact number in a toast.
        binding.clAddDependant.setOnClickListener {
            subscription?.let {
                AppPreferences.getActiveInsurance(mContext)!!.let {
                    ToastHelper.info(mContext, "Your contact number, ${it.contactNo.toString()}", true)
                }
            }
        }

        binding.llExploreDoctors.setOnClickListener {
        }

        binding.tvHowToClaim.setOnClickListener {

        }

        // Keeps the sheet in bottomSheetDialog so that onItemClicked can dismiss it after a
        // special fee is picked.
        binding.clSpecialistDoctor.setOnClickListener {
            bottomSheetDialog = SpecialFeeDoctorsBottomSheetFragment.newInstance(this)
            bottomSheetDialog!!.show(
                parentFragmentManager,
                SpecialFeeDoctorsBottomSheetFragment::class.java.simpleName
            )
        }

        // Both cards go through handlePartnerRoute, which switches on these exact keys.
        binding.clDiagnostic.setOnClickListener {
            handlePartnerRoute("diagnostic_partner")
        }

        binding.clOrderMedicine.setOnClickListener {
            handlePartnerRoute("medicine_partner")
        }

        // Opens the subscription's terms URL through the browse extension. It requires a loaded
        // subscription with a non-null URL.
        binding.btnTermsConditions.setOnClickListener {
            activity?.let {
                it.browse(subscription!!.termsConditionUrl!!, false)
            }
        }

        // Must stay in init, because updateUi fills this adapter when package benefits are
        // present.
        insuranceAdapter = InsuranceBenefitAdapter()
        binding.rvInsurance.layoutManager = LinearLayoutManager(mContext)
        binding.rvInsurance.adapter = insuranceAdapter
    }

    /**
     * Sends the unsubscribe request and observes its response with this fragment as the lifecycle
     * owner. Each emitted value swaps the first group for the second, the cancellation result
     * view, without looking at the value's content.
     */
    fun cancelSubscription() {
        val helper = NetworkRequestHelper<BaseModel>(requireActivity().application)
        helper.networkCall(subscriptionApi!!.unsubscribe())
        helper.response.observe(this) {
            binding.groupFirst.visibility = View.GONE
            binding.groupSecond.visibility = View.VISIBLE
        }
    }

    /**
     * Renders the loaded subscription into the views. Several fields are dereferenced with !!, so
     * it runs only from the subscription callback after subscription is set. Each section either
     * fills and shows a view or hides it, so calling it again with new data redraws the screen
     * consistently.
     */
    fun updateUi() {
        if (AppPreferences.getIsSubscribedNow(mContext)) {
            // The "subscribed now" preference triggers a one-time purchase-success dialog with the
            // amount paid, start date and end date. Its button enters the insurance setup chain
            // through ActivateInsuranceListener.
            DialogHelper.showCustomDialog(
                mContext,
                LayoutIds.dialog_subscription_plan_success,
                ActivateInsuranceListener(),
                ViewIds.btn_explore_benefits,
                null,
                mapOf(
                    ViewIds.txt_amount_paid to FormatUtils.makeCurrencyWithFloat(
                        subscription!!.payment?.amount!!,
                        true,
                        locale
                    ),
                    ViewIds.txt_starting_date to DateTimeUtils.getDateInDisplayFormat(
                        subscription!!.startsAt,
                        1,
                        requireContext()
                    ),
                    ViewIds.txt_new_date_val to DateTimeUtils.getDateInDisplayFormat(
                        subscription!!.endsAt,
                        1,
                        requireContext()
                    )
                ),
                null
            )
            // Clearing the flag right after showing the dialog keeps it from appearing again on
            // the next updateUi or visit.
            AppPreferences.setIsSubscribedNow(mContext, false)
        }
        Log.d("EntLanding", "updateUi: " + subscription!!.endsAt)
        if (subscription == null) {
            return
        }

        // Only the first subscribed member is shown, and only when the subscription is for someone
        // else. A missing or empty member list shows none.
        val patient = subscription!!.subscribedMembers?.getOrNull(0)
        if (patient != null && patient.isSomeoneElse) {
            binding.clSubscribedMember.visibility = View.VISIBLE
            binding.tvMemberName.text = patient.name
            // Details are joined with " | ", and empty parts are skipped. For example, a gender,
            // age 30, weight "70" and relationship "Brother" give gender, age text, "70" plus the
            // kg label, and "Brother". With only a weight, there is no leading separator.
            var details: String = if (!patient.gender.isNullOrEmpty()) {
                LocaleTextUtils.convertGenderToBengali(patient.gender, locale)
            } else {
                ""
            }
            // Either years or months above zero counts. A 0-year, 6-month child still gets an age
            // entry.
            if (patient.age > 0 || patient.ageMonth > 0) {
                if (details.isNotEmpty()) {
                    details += " | "
                }
                details += TextDisplayUtils.getPatientAgeForDisplay(mContext, patient.age, patient.ageMonth, false)
            }
            if (!patient.weight.isNullOrEmpty()) {
                if (details.isNotEmpty()) {
                    details += " | "
                }
                details = details + patient.weight + mContext?.getString(StringResourceIds.label_kg)
            }
            if (!patient.relationship.isNullOrEmpty()) {
                if (details.isNotEmpty()) {
                    details += " | "
                }
                details += patient.relationship
            }
            // For the "bn" locale, digits in the finished details string are converted after
            // joining, so that ages and weights are also shown in that script.
            binding.tvMemberInfo.text = if (locale == "bn" && details.isNotEmpty()) {
                LocaleTextUtils.convertDigitsToBengali(details)
            } else {
                details
            }
        } else {
            binding.clSubscribedMember.visibility = View.GONE
        }

        val insurancePackage = subscription!!.insurancePackage
        if (insurancePackage != null) {
            // "info_pending" shows the not-set-up card and "active" shows the who-are-protected
            // card. Any other status changes neither. Provider name and logo are set for every
            // status, and the logo must be non-null.
            if (insurancePackage.status == "info_pending") {
                binding.clInsuranceNotSet.visibility = View.VISIBLE
            } else if (insurancePackage.status == "active") {
                binding.clWhoAreProtected.visibility = View.VISIBLE
            }
            binding.tvInsuranceProviderName.text = insurancePackage.organization?.name
            ImageUtils.setImage(binding.ivLifeInsuranceLogo, insurancePackage.organization?.logo!!)
        } else {
            Log.d(logTag, "updateUi: insurance")
        }

        // A null or empty endsAt hides the valid-till line. Otherwise the end date is formatted
        // and placed into the cached label or the resource format.
        if (subscription!!.endsAt != null) {
            if (subscription!!.endsAt!!.isNotEmpty()) {
                binding.tvValidTill.visibility = View.VISIBLE
                binding.tvValidTill.text = if (validTillLabel.isNullOrEmpty()) {
                    mContext?.getString(
                        StringResourceIds.fmt_valid_till,
                        DateTimeUtils.getDateInDisplayFormat(subscription!!.endsAt, 1, mContext)
                    )
                } else {
                    LocaleTextUtils.getFormattedString(
                        validTillLabel,
                        DateTimeUtils.getDateInDisplayFormat(subscription!!.endsAt, 1, mContext)
                    )
                }
            } else {
                binding.tvValidTill.visibility = View.GONE
            }
        } else {
            binding.tvValidTill.visibility = View.GONE
        }

        binding.tvSubscriptionName.text = subscription!!.subscriptionName

        if (subscription!!.renewalAt != null) {
            if (subscription!!.renewalAt!!.isNotEmpty()) {
                binding.tvNextPaymentDate.visibility = View.VISIBLE
                // Unlike endsAt, renewalAt is first parsed as a server date and then formatted for
                // display. A null or empty value hides the next-payment line.
                val nextPaymentDate = DateTimeUtils.getDateInDisplayFormat(
                    DateTimeUtils.getDateFromServerDate(subscription!!.renewalAt),
                    1,
                    mContext
                )
                binding.tvNextPaymentDate.text = if (nextPaymentDateLabel.isNullOrEmpty()) {
                    mContext?.getString(StringResourceIds.fmt_next_payment_date, nextPaymentDate)
                } else {
                    LocaleTextUtils.getFormattedString(nextPaymentDateLabel, nextPaymentDate)
                }
            } else {
                binding.tvNextPaymentDate.visibility = View.GONE
            }
        } else {
            binding.tvNextPaymentDate.visibility = View.GONE
        }

        Log.d("EntLanding", "updateUi: " + subscriptionBilledLabel)

        // The fee is shown per month of the cycle. For example, a quarterly fee of 900.0 shows
        // 300.0, and a yearly 1200.0 shows 100.0, with the cycle text from
        // getPaymentCycleInBengali. A frequency not listed here leaves tvOnlyForYou unchanged.
        // subscriptionFee must be non-null for quarterly, yearly and monthly.
        when (subscription!!.paymentFrequency) {
            "quarterly" -> {
                val fee = subscription!!.subscriptionFee!! / 3
                showFeePerCycle(LocaleTextUtils.INSTANCE.getPaymentCycleInBengali("quarterly", locale), fee)
            }

            "yearly" -> {
                val fee = subscription!!.subscriptionFee!! / 12
                showFeePerCycle(LocaleTextUtils.INSTANCE.getPaymentCycleInBengali("yearly", locale), fee)
            }

            "daily" -> {
                // The daily plan uses its own format and the fixed amount 1.0 instead of
                // subscriptionFee.
                binding.tvOnlyForYou.text = mContext?.getString(
                    StringResourceIds.fmt_subscription_for_a_day_and_bill,
                    subscription!!.subscriptionDescription.toString(),
                    FormatUtils.makeCurrencyWithFloat(1.0, true, locale)
                )
            }

            "monthly" -> {
                val fee = subscription!!.subscriptionFee!!
                showFeePerCycle(LocaleTextUtils.INSTANCE.getPaymentCycleInBengali("monthly", locale), fee)
            }
        }

        // Runs after every branch, so the billing text is adjusted for the locale whichever
        // frequency set it.
        TextViewUtils.changeLocale(binding.tvOnlyForYou, locale)

        if (subscription!!.maxSpecialVisitDetail != null) {
            binding.clUnlimitedVideo.visibility = View.VISIBLE
            binding.tvUnlimitedVideo.text = subscription!!.maxSpecialVisitDetail
        } else {
            binding.clUnlimitedVideo.visibility = View.GONE
        }

        // The specialist card shows only when the regular visit detail exists. Its text places the
        // remaining count before the maximum, for example 2 and 5 as the two format arguments,
        // using the cached label when present.
        if (subscription!!.maxRegularVisitDetail != null) {
            binding.clSpecialistDoctor.visibility = View.VISIBLE
            binding.tvRemainingConsultation.text = if (remainingConsultationsLabel.isNullOrEmpty()) {
                mContext?.getString(
                    StringResourceIds.fmt_free_consultation_remain,
                    subscription!!.remainingRegularFeeVisit,
                    subscription!!.maxUsableRegularFeeVisit
                )
            } else {
                LocaleTextUtils.getFormattedString(
                    remainingConsultationsLabel,
                    subscription!!.remainingRegularFeeVisit,
                    subscription!!.maxUsableRegularFeeVisit
                )
            }
            TextViewUtils.changeLocale(binding.tvRemainingConsultation, locale)
        } else {
            binding.clSpecialistDoctor.visibility = View.GONE
        }

        // A non-empty benefit list fills the adapter, while a null or empty list hides the whole
        // benefit card.
        if (!subscription!!.packageBenefits.isNullOrEmpty()) {
            insuranceAdapter.setValue(subscription!!.packageBenefits!!)
        } else {
            binding.clBenefitInsurance.visibility = View.GONE
        }

        binding.tvCancel.paintFlags = binding.tvCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The cancel link is underlined, and it shows only when the subscription's unsubscribility
        // flag is true.
        binding.tvCancel.visibility = if (!subscription!!.unsubscribility) View.GONE else View.VISIBLE
    }

    /**
     * Shows the card while free dependant slots remain. For example, 3 allowed with 2 added shows
     * it. When every slot is filled, it shows only if some dependant's status is not "active";
     * with all of them active, visibility is left as it was. Zero allowed, or more dependants than
     * allowed, hides it. A null package or null list counts as 0 or empty.
     */
    fun showAddDependantCard(activeInsurance: ModelActiveInsurance) {
        val totalDependent = activeInsurance.insurancePackage?.totalDependent ?: 0
        val dependents = activeInsurance.dependents ?: emptyList()
        if (totalDependent > dependents.size) {
            binding.clAddDependant.visibility = View.VISIBLE
        } else if (totalDependent != 0 && totalDependent == dependents.size) {
            // Some dependants are added but not all of them are active yet
            if (dependents.any { it.status != "active" }) {
                binding.clAddDependant.visibility = View.VISIBLE
            }
        } else {
            binding.clAddDependant.visibility = View.GONE
        }
    }

    /**
     * Picks the family image when maxMember is above 1 and the individual image otherwise. The
     * dialog reports its got-it and later buttons to InsuranceOptionListener.
     */
    private fun showActivateInsuranceAlert() {
        val bundle = HashMap<Int, Int>()

        if (subscription!!.maxMember!! > 1) {
            bundle[ViewIds.img_family] = DrawableIds.setup_insurance_family
        } else {
            bundle[ViewIds.img_family] = DrawableIds.img_setup_insurance_individual
        }

        DialogHelper.showCustomDialog(
            mContext,
            LayoutIds.dialog_activate_insurance_alert,
            InsuranceOptionListener(),
            ViewIds.btn_got_it,
            ViewIds.btn_later,
            null,
            bundle
        )
    }

    /**
     * Same image choice as the activation alert, but with skip artwork. Its setup and skip-for-now
     * buttons report to ActivateInsuranceClickListener.
     */
    private fun showSkipInsuranceActivation() {
        val bundle = HashMap<Int, Int>()

        if (subscription!!.maxMember!! > 1) {
            bundle[ViewIds.img_family] = DrawableIds.insurance_skip_family
        } else {
            bundle[ViewIds.img_family] = DrawableIds.img_insurance_skip_individual
        }

        DialogHelper.showCustomDialog(
            mContext,
            LayoutIds.dialog_skip_insurance_activation,
            ActivateInsuranceClickListener(),
            ViewIds.btn_setup_insurance,
            ViewIds.btn_skip_for_now,
            null,
            bundle
        )
    }


    /**
     * Dismisses the permission snackbar so that it does not stay attached to a screen that is no
     * longer visible.
     */
    override fun onStop() {
        settingsSnackbar?.dismiss()
        super.onStop()
    }

    /**
     * Formats the billing line from the cached billedFormatLabel, falling back to the
     * fmt_subscription_for_and_bill resource. The arguments are the plan description, the fee as
     * currency and the billing-cycle text, in that order.
     */
    fun showFeePerCycle(billed: String, fee: Double) {
        TextViewUtils.setFmtText(
            binding.tvOnlyForYou,
            billedFormatLabel,
            StringResourceIds.fmt_subscription_for_and_bill,
            subscription!!.subscriptionDescription.toString(),
            FormatUtils.makeCurrencyWithFloat(
                fee,
                true,
                locale
            ),
            billed
        )
    }

    /**
     * Label loading is launched before super.onCreate and runs in the background. It can still be
     * in progress when the view is built, in which case the labels are still empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val hashMap = HashMap<Any, Any>()

        lifecycleScope.launch(Dispatchers.IO) {
            getLocaleTextFromCache()
        }
        super.onCreate(savedInstanceState)
    }


    /**
     * Copies every cached label into its view. The subscription-for line also passes a resource
     * id, which setLocaleText can fall back to.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvSubscribedOn, subscribedOnLabel)
        TextViewUtils.setLocaleText(binding.tvUpgrade, upgradeLabel)
        TextViewUtils.setLocaleText(binding.tvCancel, cancelLabel)
        TextViewUtils.setLocaleText(binding.tvBenefitsOfSubscription, benefitsLabel)

        TextViewUtils.setLocaleText(binding.tvUnlimitedVideo, unlimitedVideoLabel)
        TextViewUtils.setLocaleText(binding.tvExploreDoctors, exploreDoctorsLabel)

        TextViewUtils.setLocaleText(binding.tvConsultWithSpecialistDoctor, consultSpecialistLabel)

        TextViewUtils.setLocaleText(binding.tvDiagnosticAtYourDoorstep, diagnosticDoorstepLabel)

        TextViewUtils.setLocaleText(binding.tvOrderMedicineOnline, orderMedicineLabel)

        TextViewUtils.setLocaleText(binding.tvHealthInsuranceCoverage, insuranceCoverageLabel)
        TextViewUtils.setLocaleText(binding.tvInsuranceProvidedBy, insuranceProvidedByLabel)
        TextViewUtils.setLocaleText(binding.tvHowToClaim, howToClaimLabel)

        TextViewUtils.setLocaleText(binding.tvDailyHealthTips, dailyHealthTipsLabel)

        TextViewUtils.setLocaleText(binding.tvMedicalRecords, medicalRecordsLabel)

        TextViewUtils.setLocaleText(binding.tvMedicineReminders, medicineRemindersLabel)

        TextViewUtils.setLocaleText(binding.txtYourInsuranceNotActive, insuranceNotActiveMessage)

        TextViewUtils.setLocaleText(binding.txtYourInsuranceHasYet, insuranceNotActivatedMessage)

        TextViewUtils.setLocaleText(binding.btnSetupInsurance, setupInsuranceLabel)

        TextViewUtils.setLocaleText(binding.tvAttention, attentionLabel)

        TextViewUtils.setLocaleText(binding.btnAddDependant, addDependantLabel)
        TextViewUtils.setLocaleText(binding.tvAddDependant, addSpouseChildrenMessage)

        TextViewUtils.setLocaleText(
            binding.tvSubscriptionFor,
            subscriptionForWithColonLabel,
            StringResourceIds.label_subscription_for_with_colon
        )

        // Cancellation section
        TextViewUtils.setLocaleText(binding.txtTopText, youAreAboutToLabel)
        TextViewUtils.setLocaleText(binding.txtDoctorName3, cancelSubscriptionPlanLabel)
        TextViewUtils.setLocaleText(binding.txtTopBottom, ifYouCancelLabel)
        TextViewUtils.setLocaleText(binding.txtReasonOfCancellation, reasonOfCancellationLabel)
        TextViewUtils.setLocaleHint(binding.etCancel, whyCancelLabel)
        TextViewUtils.setLocaleText(binding.txtTapHereForConfirm, holdToConfirmLabel)
        TextViewUtils.setLocaleText(binding.txtTitle2, cancelledSuccessfullyLabel)
        TextViewUtils.setLocaleText(binding.txtSorryText, sorryCancelLabel)
        TextViewUtils.setLocaleText(binding.txtRefund, hopeToSeeAgainLabel)
        TextViewUtils.setLocaleText(binding.btnGoBack, goBackLabel)
        TextViewUtils.setLocaleText(binding.tapHereToSeeWhoAreProtected, tapToSeeProtectedLabel)

        TextViewUtils.setLocaleText(binding.layoutEcommerceDiscountBadge.tvUpto, uptoLabel)
        TextViewUtils.setLocaleText(binding.layoutDiagnosticDiscountBadge.tvUpto, uptoLabel)
        TextViewUtils.setLocaleText(binding.layoutDiagnosticDiscountBadge.tvOff, offLabel)
        TextViewUtils.setLocaleText(binding.layoutEcommerceDiscountBadge.tvOff, offLabel)

        TextViewUtils.setLocaleText(binding.btnTermsConditions, viewTermsConditionsLabel)
    }

    /**
     * Writes parcelFlag as a single byte (1 or 0) followed by phoneNumber. The parcel constructor
     * reads them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (parcelFlag) 1 else 0)
        parcel.writeString(phoneNumber)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Read from the "is_from_sub" argument in init. When true, back always goes to the home screen
     * instead of popping the back stack.
     */
    private var isFromSubscription = false

    /**
     * Only the first result is checked, which for request 1002 is fine location. A grant opens the
     * diagnostic flow and a denial shows the settings snackbar. An empty result array, as when the
     * request is interrupted, is ignored. Request 1001 passes 3 to openDiagnosticFlow, which takes
     * no action for that value.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty()) {
                    when {
                        (grantResults[0] == PackageManager.PERMISSION_GRANTED) -> {

                            openDiagnosticFlow(3)
                        }

                        else -> {
                            showLocationPermissionSnackbar()
                        }
                    }
                }
            }

            1002 -> {
                if (grantResults.isNotEmpty()) {
                    when {
                        (grantResults[0] == PackageManager.PERMISSION_GRANTED) -> {
                            openDiagnosticFlow(1)
                        }

                        else -> {
                            showLocationPermissionSnackbar()
                        }
                    }
                }
            }

        }
    }


    /**
     * Routes a partner service key. "diagnostic_partner" needs Google Play services and both
     * location permissions, "medicine_partner" opens the medicine ecommerce home, and
     * "medicine_reminder" or any other key does nothing.
     */
    fun handlePartnerRoute(partnerService: String) {
        when (partnerService) {
            "diagnostic_partner" -> {
                val googleAvailability = GoogleApiAvailability.getInstance()
                val availability = googleAvailability.isGooglePlayServicesAvailable(mContext!!)

                // The three outcomes are: working services, which continue; a user-resolvable
                // error, which shows Google's resolution dialog with request code 9001 and stops;
                // and any other error, which shows an error toast and stops.
                val isServicesOk = if (availability == ConnectionResult.SUCCESS) {
                    Log.e("Q#_services", "isServicesOk: Google play services is working.")
                    true
                } else
                    if (googleAvailability.isUserResolvableError(availability)) {
                        // an error occurred but we can resolve it
                        Log.e("Q#_services", "isServicesOk: an error occurred but can be resolved.")
                        if (activity != null) {
                            val dialog = googleAvailability.getErrorDialog(
                                requireActivity(),
                                availability, 9001
                            )

                            dialog?.show()
                        }
                        false
                    } else {
                        ToastHelper.error(
                            mContext,
                            if (mapRequestErrorMessage.isNullOrEmpty()) {
                                mContext!!.getString(StringResourceIds.message_you_can_not_make_map_request)
                            } else {
                                mapRequestErrorMessage
                            },
                            false
                        )
                        false
                    }


                if (isServicesOk) {
                    val permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )


                    // With both permissions already granted, the flow opens directly. Otherwise
                    // the fragment requests them with code 1002, and the result is handled in
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(
                            mContext!!,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            mContext!!,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        openDiagnosticFlow(1)
                    } else {
                        if (activity != null) {
                            requestPermissions(permissions, 1002)
                        }
                    }
                }
            }

            "medicine_partner" -> {

                EcommerceActivity.newInstance(
                    mContext!!,
                    EcommerceRoute.ROUTE_TO_MEDICINE_ECOMMERCE_HOME
                )

            }

            "medicine_reminder" -> {
            }
        }
    }

    /**
     * A String item opens the dialer with the item itself as the number; ACTION_DIAL only
     * prefills the number. A special fee item closes the sheet and redirects to consultation.
     */
    override fun onItemClicked(item: Any) {
        if (item is String) {
            val phoneIntent = Intent(Intent.ACTION_DIAL)
            phoneIntent.data = Uri.parse("tel:$item")
            startActivity(phoneIntent)
        } else if (item is ModelSpecialFee) {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw
            // if the state were already saved. The sheet may also be null when no sheet was
            // opened.
            bottomSheetDialog?.dismissAllowingStateLoss()
            val redirectController = RedirectController.getFactory(
                ServiceType.CONSULTATION,
                specialFee = item
            )
            // The controller is built for a consultation with the chosen special fee and performs
            // its redirect through the parent fragment manager.
            redirectController.redirect(parentFragmentManager)
        }
    }

    /**
     * Assigned when the specialist card opens the special-fee sheet, and read by onItemClicked to
     * close that sheet.
     */
    internal var bottomSheetDialog: SpecialFeeDoctorsBottomSheetFragment? = null

    companion object {

        /**
         * Standard Parcelable creator. createFromParcel goes through the parcel constructor, and
         * newArray returns an array of nulls of the requested size.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntLandingFragment> {

            override fun createFromParcel(parcel: Parcel): EntLandingFragment {
                return EntLandingFragment(parcel)
            }

            override fun newArray(size: Int): Array<EntLandingFragment?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Leaves "is_from_sub" unset, so init reads it as false and back navigation pops the stack
         * when entries exist.
         */
        fun newInstance(btnBack: Boolean): EntLandingFragment {
            return EntLandingFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("btn_back", btnBack)
                arguments = bundle
            }
        }

        /**
         * Sets both flags. Passing true for isFromSub makes back always replace this screen with
         * the home screen.
         */
        fun newInstance(btnBack: Boolean, isFromSub: Boolean): EntLandingFragment {
            return EntLandingFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("btn_back", btnBack)
                bundle.putBoolean("is_from_sub", isFromSub)
                arguments = bundle
            }
        }
    }

    /**
     * Inflates without attaching to the container, so the fragment framework adds the view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): EntLandingBinding {
        return EntLandingBinding.inflate(inflater, container, false)
    }

    /**
     * Called by the insurance bottom sheet. It opens the given URL through the browse extension
     * while a context is present.
     */
    override fun onVisitClick(url: String) {
        mContext?.let {
            it.browse(url!!, false)
        }
    }

    /**
     * Called by the insurance bottom sheet. bottomSheet is assigned only in the who-are-protected
     * click handler, so that sheet must have been created there first.
     */
    override fun onCloseClick() {
        bottomSheet!!.dismiss()
    }

    /**
     * Answers the skip-insurance dialog. Ordinal 1 launches insurance activation, choosing the
     * family category when maxMember is above 1, and any other ordinal does nothing.
     */
    inner class ActivateInsuranceClickListener : ItemClickListener {
        override fun onItemClicked(item: Any?) {
            if ((item as ConditionalEnum).ordinal == 1) {
                InsuranceActivationActivity.newInstance(
                    mContext!!,
                    if (subscription?.maxMember!! > 1) MemberCategory.FAMILY else MemberCategory.INDIVIDUAL,
                    subscription!!
                )
            }
        }
    }

    /**
     * Answers the activation alert. Ordinal 0 moves to the skip dialog, ordinal 1 launches
     * activation with the family or individual category, and other ordinals are ignored.
     */
    inner class InsuranceOptionListener : ItemClickListener {

        override fun onItemClicked(item: Any?) {
            when ((item as ConditionalEnum).ordinal) {
                0 -> showSkipInsuranceActivation()

                1 -> InsuranceActivationActivity.newInstance(
                    mContext!!,
                    if (subscription?.maxMember!! > 1) MemberCategory.FAMILY else MemberCategory.INDIVIDUAL,
                    subscription!!
                )
            }
        }

    }

    /**
     * Entry point of the insurance setup chain, used by the purchase-success dialog and the setup
     * button. It closes the current dialog and shows the activation alert only when the
     * subscription includes an insurance package.
     */
    inner class ActivateInsuranceListener : ItemClickListener {

        override fun onItemClicked(item: Any?) {
            dismissDialog()

            if (subscription?.insurancePackage != null) {
                showActivateInsuranceAlert()
            }
        }
    }
}
