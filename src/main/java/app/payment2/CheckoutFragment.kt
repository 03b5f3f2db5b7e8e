/*
 * Runs checkout for a consultation, a health plan or a diagnostic order. onCreate reads the
 * purchase from the arguments and builds a PaymentViewModel keyed by the service type. init then
 * subscribes handler objects to the view model's LiveData streams and wires the clicks, and
 * showPurchase either shows the plan's fee or asks the server for the visit's fee. The handlers
 * call back into the public methods here, which start bKash, the SSL gateway or the diagnostic
 * order. Fee, promo, wallet flag and chosen method are mutable fields shared with those handlers.
 * The diagnostic order's data lives in companion statics.
 */
package app.payment2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.databinding.BlPaymentOverviewBinding
import app.dialogs.AppointmentSuccessDialog
import app.dialogs.DialogHelper
import app.listeners3.CheckedChangeDispatcher
import app.patient.ui.EditMemberFragment
import app.payment.BasePaymentFragment
import app.resources2.StringResourceIds
import app.subscription.ui.EntTermsBottomSheet
import app.subscription.ui.PromoCodeBottomSheet
import com.alsatix.doctime.bkash.activity.BkashCheckoutActivity
import com.alsatix.doctime.bkash.activity.BkashRecurringPaymentActivity
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage
import com.alsatix.doctime.diagnostic.model.place_order.Address
import com.alsatix.doctime.diagnostic.model.place_order.Customer
import com.alsatix.doctime.diagnostic.model.place_order.Investigation
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderRequest
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPromo
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.appointment.ModelSchedule
import com.alsatix.doctime.models.appointment.ModelVisitFee
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.referral.model.Wallet
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.FormatUtils
import app.constants.SupportContactType
import app.network2.AppPreferences
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz
import io.ListenerDispatcher
import java.util.Currency
import kotlinx.coroutines.delay
import kotlin.jvm.internal.FunctionAdapter
import ui.dialogs.lab.LabSuccessDialog

/**
 * Lets a plain (Any?) -> Unit act as a LiveData Observer. Because it also implements
 * FunctionAdapter, and equality goes by the wrapped function, two wrappers around the same
 * function instance count as one observer when LiveData looks for an observer it already holds.
 */
class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    /**
     * The wrapped function itself; equals and hashCode compare this, not the wrapper.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Every emitted value is forwarded unchanged, null included, so the wrapped handler must
     * accept null.
     */
    override fun onChanged(t: Any?) {
        function(t)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the delegate so that equal wrappers also land on equal hash codes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/**
 * Waits one second, then asks the view model for the subscription with subscriptionId.
 * subscriptionId stays 0 until SubscriptionInitiateHandler stores the initiated subscription's id,
 * so a call made before then asks for "0".
 */
suspend fun CheckoutFragment.subscriptionFetchCoroutine() {
    delay(1000)
    viewModel.getActiveSubscription(subscriptionId.toString())
}

/**
 * The payment overview of a purchase: a consultation (instant, follow-up, special fee or booked
 * appointment), a health plan (B2C or Banglalink) or a diagnostic order. It shows the fee with VAT,
 * promo code and DocTime balance, lets the patient choose bKash (autoRenewState 1) or cards and
 * other mobile banking (2), and starts the visit, subscription or order before the payment.
 */
class CheckoutFragment : BasePaymentFragment<BlPaymentOverviewBinding>(), PromoCodeBottomSheet.OnItemClickListener {

    /**
     * Assigned in onCreate before super.onCreate runs. Any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PaymentViewModel

    @JvmField
    val TAG = "CheckoutFragment"
    @JvmField
    val logTag = TAG
    @JvmField
    val gson = Gson()

    /** A [BookingType] data value. */
    @JvmField
    var serviceType = BookingType.REGULAR_FEE_CONSULTATION.data

    // consultation
    var visit: ModelVisit? = null
    /**
     * A null schedule means the visit is not booked for a later slot. clSchedule is then hidden,
     * and showAppointmentSuccess goes straight to the dashboard.
     */
    var schedule: ModelSchedule? = null
    var hasFollowUp = false
    @JvmField
    var providerType: String? = null
    /**
     * Set to the visit's doctorId in onCreate, or 0 when there is no visit.
     */
    var selectedIndex = 0
    var selectedPersonId = 0
    @JvmField
    var patientId: Int? = null
    @JvmField
    var shownProfile: Any? = null
    var appointmentId: Int? = null
    var transactionId: String? = null

    // health plan
    @JvmField
    var subPlan: ModelSubPlan? = null
    @JvmField
    var subscriptionCycle: ModelSubscriptionCycle? = null
    @JvmField
    var patient: ModelPatient? = null
    /**
     * Read-only alias of patient.
     */
    val selectedPatient: ModelPatient?
        get() = patient
    /**
     * Written from the initiated subscription's id by SubscriptionInitiateHandler and read by
     * subscriptionFetchCoroutine.
     */
    var subscriptionId = 0
    /**
     * The initiated payment's transId, stored together with subscriptionId.
     */
    var subscriptionTransId: String? = null

    // fee
    /** The payable fee with VAT; 0.0 makes the purchase free. */
    @JvmField
    var consultationFee2 = 0.0
    /**
     * Alias of consultationFee2. The handlers read consultationFee2 directly, and both names
     * always hold the same value.
     */
    var consultationFee: Double
        get() = consultationFee2
        set(value) {
            consultationFee2 = value
        }
    @JvmField
    var basePrice: Double? = null
    /**
     * For plans this is set equal to the fee in showPurchase.
     */
    @JvmField
    var payableAmount = 0.0
    /**
     * Its id goes into visit fee requests and diagnostic orders; updatePaymentViews clears it.
     */
    @JvmField
    var promo: ModelPromo? = null
    /**
     * Sent to the server as payFromWallet 1 when true and 0 when false.
     */
    @JvmField
    var isPointsRedeemed = false
    /** -1 until a payment method is chosen: 1 bKash, 2 cards and other mobile banking. */
    @JvmField
    var autoRenewState = -1

    // recurring bKash result
    @JvmField
    var orderId: String? = null
    @JvmField
    var pendingMessage: String? = null

    /**
     * Dismissed with safe calls, so dismissing when no sheet was stored does nothing.
     */
    var bottomSheet: PromoCodeBottomSheet? = null
    @JvmField
    var bottomSheet2: BottomSheetDialogFragment? = null

    // texts from the locale cache; each falls back to its string resource where it is shown
    @JvmField
    var freeLabel: String? = null
    @JvmField
    var cachedSummary: String? = null
    @JvmField
    var doctorButtonText: String? = null
    @JvmField
    var consultantButtonText: String? = null
    @JvmField
    var balanceUsedFormat: String? = null
    @JvmField
    var availablePointsFormat: String? = null
    var refundAmount: String? = null
    var bkashPayText: String? = null
    var cancelLabel: String? = null
    var oopsLabel: String? = null
    var criticalErrorLabel: String? = null
    var errorLabel: String? = null
    /**
     * Used by SubscriptionInitiateHandler as the failure message when the server sends none.
     */
    var slotDay: String? = null
    @JvmField
    var paymentRequestErrorFormat: String? = null
    var paymentRequestErrorLabel: String? = null
    @JvmField
    var referenceLabel: String? = null

    /**
     * Registered as a field initialiser, so registration happens before the fragment is created,
     * which registerForActivityResult requires. gotoBkashRecurringCheckout launches it, and
     * results are passed to a ListenerDispatcher built with this fragment.
     */
    private val recurringPaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ListenerDispatcher(this, 2))

    /**
     * attachToParent is false because the FragmentManager adds the fragment's view to the
     * container itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): BlPaymentOverviewBinding =
        BlPaymentOverviewBinding.inflate(inflater, container, false)

    /**
     * Suppresses the deprecation of Bundle.getSerializable(String) used below.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Without arguments every field keeps its default. The as? casts give null for keys that
        // are missing or of another type.
        arguments?.let {
            // A missing "service_type" keeps the current value, REGULAR_FEE_CONSULTATION's data.
            serviceType = it.getInt("service_type", serviceType)
            visit = it.getSerializable("visit") as? ModelVisit
            schedule = it.getSerializable("schedule") as? ModelSchedule
            hasFollowUp = it.getBoolean("is_ifu")
            providerType = it.getString("profession")
            subPlan = it.getSerializable("sub_plan") as? ModelSubPlan
            subscriptionCycle = it.getSerializable("sub_cycle") as? ModelSubscriptionCycle
            patient = it.getSerializable("patient") as? ModelPatient
        }
        selectedIndex = visit?.doctorId ?: 0
        // The factory takes serviceType, so the arguments must be read before the view model is
        // built.
        viewModel = ViewModelProvider(this, ViewModelFactory(serviceType, requireActivity().application))
            .get(PaymentViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun init() {
        // The loading dialog is prepared before any observer can try to show it.
        initLoadingDialog()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // not stacked up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))

        // Observing with viewLifecycleOwner stops delivery once the view is gone. The unchecked
        // casts make each handler object a (Any?) -> Unit; a handler that is not such a function
        // fails here with ClassCastException.
        viewModel.observeVisitFees().observe(viewLifecycleOwner, FunctionObserver(VisitFeesObserver(this) as (Any?) -> Unit))
        viewModel.observeWalletSummary().observe(viewLifecycleOwner, FunctionObserver(WalletSummaryObserver(this) as (Any?) -> Unit))
        viewModel.observeCalculatedPayableDetails().observe(viewLifecycleOwner, FunctionObserver(CalculatedPayableObserver(this) as (Any?) -> Unit))
        viewModel.observeActiveSubscription().observe(viewLifecycleOwner, FunctionObserver(ActiveSubscriptionObserver(this) as (Any?) -> Unit))
        viewModel.observeAcceptLegals().observe(viewLifecycleOwner, FunctionObserver(LegalsAcceptObserver(this) as (Any?) -> Unit))
        viewModel.observeOperatingProfile().observe(viewLifecycleOwner, FunctionObserver(OperatingProfileObserver(this) as (Any?) -> Unit))
        viewModel.observeInitB2CBkashRecurringPayment().observe(viewLifecycleOwner, FunctionObserver(RecurringPaymentObserver(this) as (Any?) -> Unit))
        viewModel.observeVisitInitiate().observe(viewLifecycleOwner, VisitInitiateObserver(this))
        viewModel.observePaymentConfirmation().observe(viewLifecycleOwner, PaymentConfirmationObserver(this))
        viewModel.observerPaymentInitialization().observe(viewLifecycleOwner, SubscriptionInitiateHandler(this))
        viewModel.observeDiagnosticOrder().observe(viewLifecycleOwner, DiagnosticOrderObserver(this))
        viewModel.observeQuataLor().observe(viewLifecycleOwner, QuataLorObserver(this))

        // Each clickable view gets its own ActionClickListener with a distinct index, 0 to 7.
        binding.btnPayWithMobileBalance.setOnClickListener(ActionClickListener(this, 0))
        binding.ivBack.setOnClickListener(ActionClickListener(this, 1))
        binding.tvDoYouHavePromoCode.setOnClickListener(ActionClickListener(this, 2))
        binding.imgRemove.setOnClickListener(ActionClickListener(this, 3))
        binding.llBkash.setOnClickListener(ActionClickListener(this, 4))
        binding.llSsl.setOnClickListener(ActionClickListener(this, 5))
        binding.ivEditSubscriber.setOnClickListener(ActionClickListener(this, 6))
        binding.clAddDependant.setOnClickListener(ActionClickListener(this, 7))
        // The wallet switch uses CheckedChangeDispatcher rather than ActionClickListener.
        binding.incDoctimeWallet.switchApplyPoints.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 6))

        // The purchase is shown first, then the wallet summary is requested; its answer arrives
        // later through WalletSummaryObserver.
        showPurchase()
        viewModel.getWalletSummary()
    }

    /**
     * Loads every cached text the screen uses into the fields above. Because setLocaleToUI does
     * nothing, these texts only take effect where later code reads the fields.
     */
    override suspend fun getLocaleTextFromCache() {
        freeLabel = getSingleLocale("label_free")
        cachedSummary = getSingleLocale("label_cashback")
        doctorButtonText = getSingleLocale("btn_see_doctor_now")
        consultantButtonText = getSingleLocale("btn_see_consultant_now")
        balanceUsedFormat = getSingleLocale("fmt_balance_used")
        availablePointsFormat = getSingleLocale("fmt_available_points")
        refundAmount = getSingleLocale("label_please_select_a_payment_method_first")
        bkashPayText = getSingleLocale("label_pay_with_bkash")
        cancelLabel = getSingleLocale("label_pay_with_cards_and_other_mobile_banking")
        oopsLabel = getSingleLocale("label_oops")
        criticalErrorLabel = getSingleLocale("label_critical_error")
        errorLabel = getSingleLocale("label_error")
        slotDay = getSingleLocale("message_unable_to_create_visit")
        paymentRequestErrorFormat = getSingleLocale("fmt_sorry_payment_request")
        paymentRequestErrorLabel = getSingleLocale("fmt_sorry_payment_request_is")
        referenceLabel = getSingleLocale("fmt_reference")
    }

    override fun setLocaleToUI() {}

    /**
     * What is bought: the doctor and schedule of a visit, or the plan and its fee. A visit's fee
     * comes from the server (see [VisitFeesObserver]).
     */
    private fun showPurchase() {
        // Any non-null plan selects the plan layout; otherwise the doctor layout is used.
        val plan = subPlan
        if (plan != null) {
            binding.grpDoctor.visibility = View.GONE
            binding.grpHealthCareSubscription.visibility = View.VISIBLE
            binding.tvPackageName.text = plan.name
            binding.tvSubscriberName.text = patient?.name ?: AppPreferences.getUser(mContext)?.name
            // the subscriber whose profile the edit icon opens (a visit's checkout takes the visit's patient)
            patientId = patient?.personId ?: AppPreferences.getUser(mContext)?.patientPersonId
            // The cycle's amount wins over the plan's, and 0.0 is used when both are null, which
            // makes the plan free. For example, cycle 500.0 and plan 450.0 give 500.0.
            consultationFee = subscriptionCycle?.amount ?: plan.amount ?: 0.0
            payableAmount = consultationFee
            showFee(consultationFee)
        } else {
            binding.grpDoctor.visibility = View.VISIBLE
            binding.grpHealthCareSubscription.visibility = View.GONE
            binding.doctorName.text = visit?.doctor?.name
            binding.txtAppointmentDate.text = schedule?.date
            binding.clSchedule.visibility = if (schedule == null) View.GONE else View.VISIBLE
            // A visit's fee is not known locally, so it is requested, and VisitFeesObserver fills
            // the fee views.
            fetchVisitFees()
        }
    }

    private fun showFee(fee: Double) {
        // Exactly 0.0 shows the free label. Any other fee is formatted as currency in the
        // fragment's locale, and the same text fills the sub total, the net total and the payable
        // amount.
        val text = if (fee == 0.0) freeLabel ?: getString(StringResourceIds.label_free)
        else FormatUtils.makeCurrencyWithFloat(fee, true, locale)
        binding.subTotal.text = text
        binding.tvNetTotal.text = text
        binding.tvPayableAmount.text = text
        // The bottom bar shows when nothing is due or a method is picked (autoRenewState 1 or 2).
        // Fee 0.0 shows it at once; fee 150.0 keeps it hidden while autoRenewState is -1.
        binding.clBottom.visibility = if (fee == 0.0 || autoRenewState > 0) View.VISIBLE else View.GONE
    }

    /**
     * Asks the server for the visit's fee, with the promo and the DocTime balance when chosen.
     */
    fun fetchVisitFees() {
        // Without a visit no request is made.
        val v = visit ?: return
        // Non-positive ids are sent as null. For example, specialityId 0 sends null for both
        // specialtyId and isSpecialist, and parentId 0 sends a null visitId.
        viewModel.getVisitFees(
            ModelVisitFee(
                doctorId = v.doctorId,
                isSpecialFee = if (v.isSpecialFee) 1 else 0,
                specialtyId = if (v.specialityId > 0) v.specialityId else null,
                type = v.type,
                visitId = if (v.parentId > 0) v.parentId else null,
                isPatientSomeoneElse = v.isSomeoneElse,
                personId = if (v.personId > 0) v.personId else null,
                memberBenefit = v.isBenefitMember,
                promoCodeId = promo?.id,
                isSpecialist = if (v.specialityId > 0) v.isSpecialist else null,
                payFromWallet = if (isPointsRedeemed) 1 else 0
            )
        )
    }

    /** A removed promo code: the fee is asked for again. */
    fun updatePaymentViews() {
        // The promo is cleared before the refetch, so the new request carries no promoCodeId.
        promo = null
        binding.tvPromoCodeApplied.visibility = View.GONE
        binding.imgRemove.visibility = View.GONE
        binding.tvDoYouHavePromoCode.visibility = View.VISIBLE
        // For a plan, showPurchase recomputes the fee from the cycle or plan amount, which
        // replaces the discounted fee set in onApplyClick.
        if (subPlan != null) showPurchase() else fetchVisitFees()
    }

    fun updateWalletUI(wallet: Wallet) {
        binding.incDoctimeWallet.root.visibility = View.VISIBLE
        // A null wallet amount shows as 0. The amount is formatted without thousands separators.
        binding.incDoctimeWallet.tvDoctimePoints.text = FormatUtils.makeCurrencyWithFloatWithOutComma(wallet.amount ?: 0.0, false)
    }

    fun updateDiagnosticPromoUI(vat: Double, payable: Double) {
        binding.tvVat.text = FormatUtils.makeCurrencyWithFloat(vat, true, locale)
        // The payable amount goes through showFee, so a payable of 0.0 shows the free label and
        // the bottom bar.
        showFee(payable)
    }

    fun showErrorMessage(data: BaseModel?) {
        // When data or its message is null, the generic resource text is used.
        ToastHelper.error(mContext, data?.message ?: getString(StringResourceIds.label_something_went_wrong))
    }

    fun showConfirmDialog(message: String?) {
        // The title falls back to the string resource while oopsLabel is null.
        DialogHelper.showBasicDialog(mContext, oopsLabel ?: getString(StringResourceIds.label_oops), message, 103, 12, null as DialogHelper.DialogClickListener?)
    }

    /**
     * The back press is taken over only while the fragment is visible.
     */
    fun shouldInterceptBackPress(): Boolean = isVisible

    fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }

    // ---- payment ----

    /**
     * The bKash checkout page for the visit or order; its result comes back through
     * BkashPaymentBridge. A plan (paymentId is the subscription's id) renews by bKash: the
     * gateway's recurring checkout, which returns to the app's site ([gotoBkashRecurringCheckout]).
     */
    fun payWithBkash(amount: String, paymentId: String?, orderRef: String?) {
        // For a plan, paymentId must be the subscription's numeric id. The !! and toInt() throw if
        // it is null or not a number. The method returns before the one-off checkout activity is
        // started.
        if (serviceType == BookingType.B2C.data) {
            viewModel.initB2cBkashRecurringPayment(paymentId!!.toInt(), amount, "https://clinic.example/payment/bkash")
            return
        }
        val intent = Intent(mContext, BkashCheckoutActivity::class.java)
        intent.putExtra("route", serviceType)
        intent.putExtra("amount", amount)
        intent.putExtra("payment_id", paymentId)
        intent.putExtra("order_ref", orderRef)
        // The visit may be null, for example in a diagnostic checkout.
        intent.putExtra("visit", visit as java.io.Serializable?)
        startActivity(intent)
    }

    /**
     * The SSL gateway; its answer goes to [PaymentResultListener].
     */
    fun doSSLPayment(amount: Double, transactionId: String, reference: String) {
        // The gateway is set up in BDT with the caller's amount and transaction id.
        val initialization = SSLCommerzInitialization(
            "YOUR_SSLCOMMERZ_STORE_ID",
            "YOUR_SSLCOMMERZ_STORE_PASSWORD",
            amount,
            "BDT",
            transactionId,
            "",
            "LIVE"
        )
        // The listener receives the same amount, transaction id and reference, so it can confirm
        // the payment after a success.
        IntegrateSSLCommerz.getInstance(requireActivity())
            .addSSLCommerzInitialization(initialization)
            .buildApiCall(PaymentResultListener(this, amount, transactionId, reference))
    }

    /**
     * A plan renewed by bKash: the recurring checkout page, answered in [ListenerDispatcher].
     */
    fun gotoBkashRecurringCheckout(redirectUrl: String?) {
        val intent = Intent(mContext, BkashRecurringPaymentActivity::class.java)
        intent.putExtra("url", redirectUrl)
        intent.putExtra("route", serviceType)
        // Started through recurringPaymentLauncher, so the activity's result returns to this
        // fragment.
        recurringPaymentLauncher.launch(intent)
    }

    /**
     * Returns only after the one-second wait in subscriptionFetchCoroutine and the fetch request.
     */
    suspend fun checkSubscriptionStatus() {
        subscriptionFetchCoroutine()
    }

    /**
     * A diagnostic test order with the lab and the chosen tests.
     */
    fun placeOrder() {
        val user = AppPreferences.getUser(mContext)
        // Each available investigation is paired with the lab's ref; a null list stays null.
        val investigations = diagnosticLab.availableInvestigations?.map { Investigation(diagnosticLab.lab?.ref, it.ref) }
        // Coordinates come from the companion latitude and longitude as text, 0.0 until they are
        // set.
        val address = Address(null, "$latitude", binding.txtAddress.text.toString(), null, "$longitude", null)
        // A null or empty user name is sent as "No Name".
        val customer = Customer(address, user.email, user.phone, if (user.name.isNullOrEmpty()) "No Name" else user.name, "${user.patientPersonId}")
        // The order carries consultationFee as its amount, the promo id as a string, and
        // payFromWallet 1 or 0.
        viewModel.placeDiagnosticOrder(
            ModelPlaceOrderRequest(customer, investigations, Companion.patient, null, null, promo?.id?.toString(), consultationFee, if (isPointsRedeemed) 1 else 0)
        )
    }

    fun openDiagnosticOrder() {
        // The same dialog, opened with "PACKAGE" here and with "TESTS" in
        // showDiagnosticOrderDialog.
        LabSuccessDialog.newInstance(diagnosticLab, "PACKAGE").show(parentFragmentManager, "LabSuccessDialog")
    }

    fun showDiagnosticOrderDialog() {
        LabSuccessDialog.newInstance(diagnosticLab, "TESTS").show(parentFragmentManager, "LabSuccessDialog")
    }

    fun onAppointmentPaymentInitiated() {
        showAppointmentSuccess()
    }

    fun showAppointmentSuccess() {
        // With no schedule there is no appointment to confirm, so the dashboard opens instead.
        val s = schedule ?: return openDashboard()
        // A missing doctor name or appointmentId becomes an empty string.
        AppointmentSuccessDialog.newInstance(
            visit?.doctor?.name ?: "", appointmentId?.toString() ?: "", s, false, AppointmentListener(), providerType
        ).show(parentFragmentManager, "AppointmentSuccessDialog")
    }

    /**
     * Does nothing when the host activity is not a PatientActivity.
     */
    fun openDashboard() {
        (activity as? PatientActivity)?.invokeActivityAndFinish(
            PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "N"
        )
    }

    fun redirectToEditMember(patient: ModelPatient) {
        addScreen(EditMemberFragment.newInstance(false, patient), "EM")
    }

    fun logPurchaseEvent(amount: Double?) {
        try {
            // Any exception is swallowed, so a failed analytics call never interrupts checkout. A
            // null amount is passed on as null.
            AppEventsLogger.newLogger(requireContext()).logPurchase(amount?.toBigDecimal(), Currency.getInstance("BDT"))
        } catch (ex: Exception) {
        }
    }

    // ---- listeners ----

    override fun onApplyClick(promo: ModelPromo) {
        // The promo is stored before the fee work below, so fetchVisitFees sends its id.
        this.promo = promo
        bottomSheet?.dismissAllowingStateLoss()
        binding.tvPromoCodeApplied.text = promo.promoCode?.code
        binding.tvPromoCodeApplied.visibility = View.VISIBLE
        binding.imgRemove.visibility = View.VISIBLE
        binding.tvDoYouHavePromoCode.visibility = View.GONE
        // A plan takes the promo's discountedAmountWithVat directly, while a visit asks the server
        // for the fee again.
        if (subPlan != null) {
            consultationFee = promo.discountedAmountWithVat
            showFee(consultationFee)
        } else {
            fetchVisitFees()
        }
    }

    override fun onCancelClick() {
        bottomSheet?.dismissAllowingStateLoss()
    }

    /**
     * The plan's terms: accepting them records the acceptance, and the payment then starts (see
     * [LegalsAcceptObserver]).
     */
    inner class SelectionListener : EntTermsBottomSheet.OnItemClickListener {
        override fun onClick(action: EntTermsBottomSheet.OnItemClickListener.Action) {
            // Any action other than ACCEPT leaves everything as it is.
            if (action == EntTermsBottomSheet.OnItemClickListener.Action.ACCEPT) {
                // With no plan or no identicalName, nothing is recorded and the payment does not
                // start.
                subPlan?.identicalName?.let { viewModel.acceptLegalsFroB2C(it) }
            }
        }
    }

    inner class AppointmentListener : AppointmentSuccessDialog.OnAppointmentSuccessListener {
        override fun onClickGotIt() {
            openDashboard()
        }

        override fun onContactUsClicked() {
            CommonUtil.makePhoneCall(mContext, SupportContactType.PATIENT_SUPPORT_PHONE)
        }
    }

    /**
     * Statics shared by every instance. PaymentResultListener reads diagnosticLab and
     * diagnosticPackage, and placeOrder reads all but diagnosticPackage. They must be set before a
     * diagnostic checkout and keep their values until overwritten.
     */
    companion object {
        // the diagnostic order being paid for
        @JvmStatic
        var diagnosticLab = ModelLabsList()
        @JvmStatic
        var diagnosticPackage: ModelDiagnosticPackage? = null
        @JvmStatic
        var latitude = 0.0
        @JvmStatic
        var longitude = 0.0
        @JvmStatic
        var patient = com.alsatix.doctime.diagnostic.model.place_order.ModelPatient()

        /**
         * A consultation: the visit, the appointment schedule when booked for later, whether it is
         * a follow-up, the booking type and the doctor's profession.
         */
        fun newInstance(
            visit: ModelVisit?,
            schedule: ModelSchedule?,
            isIfu: Boolean,
            bookingType: BookingType,
            profession: String?,
            listener: Any? = null
        ): CheckoutFragment = CheckoutFragment().apply {
            // These keys must match the ones read in onCreate.
            arguments = Bundle().apply {
                putSerializable("visit", visit)
                putSerializable("schedule", schedule)
                putBoolean("is_ifu", isIfu)
                putInt("service_type", bookingType.data)
                putString("profession", profession)
            }
        }

        /**
         * A health plan for the given billing cycle and patient.
         */
        fun newInstance(
            subPlan: ModelSubPlan,
            bookingType: BookingType,
            cycle: ModelSubscriptionCycle?,
            listener: Any? = null,
            patient: ModelPatient? = null
        ): CheckoutFragment = CheckoutFragment().apply {
            // The patient may be null; showPurchase then falls back to the stored user.
            arguments = Bundle().apply {
                putSerializable("sub_plan", subPlan)
                putInt("service_type", bookingType.data)
                putSerializable("sub_cycle", cycle)
                putSerializable("patient", patient)
            }
        }
    }
}
