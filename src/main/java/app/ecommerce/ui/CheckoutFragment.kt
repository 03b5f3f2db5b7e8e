/*
 * Runs a medicine checkout screen. It turns the shared cart into a selected-drug request, picks a
 * delivery address from the stored list, asks the view model for a price calculation and a wallet
 * summary, and draws the payment details from them. Observers registered in onCreate answer each
 * view-model call: they toggle the loading dialog and update the screen. Pressing pay creates the
 * order, and that observer then starts the bkash or SSLCommerz flow or completes the order
 * straight away. The steps share selectedDrugList, calculatedDetails, walletSummary and useWallet,
 * so the cart must reach prepareSortedDrugList before processAddressesData dereferences
 * selectedDrugList.
 */
package app.ecommerce.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelCalculatedDetailsResponse
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.alsatix.doctime.R
import com.alsatix.doctime.bkash.model.Checkout
import app.constants.SupportContactType
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ecommerce.model.MedicinePromoCodeApplyResponse
import com.alsatix.doctime.ecommerce.model.MedicinePromoData
import com.alsatix.doctime.ecommerce.model.ModelCalculatedDetails
import com.alsatix.doctime.ecommerce.model.ModelCart
import com.alsatix.doctime.ecommerce.model.ModelCreateOrder
import com.alsatix.doctime.ecommerce.model.ModelDeliveryLocation
import com.alsatix.doctime.ecommerce.model.ModelDeliveryMethod
import com.alsatix.doctime.ecommerce.model.ModelOrderDetails
import com.alsatix.doctime.ecommerce.model.ModelOrderHistory
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelPrescriptionRef
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelSelectedDrugList
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.ecommerce.viewmodel.CheckoutViewModel
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.address.ModelAddressesResponse
import com.alsatix.doctime.referral.model.Wallet
import com.alsatix.doctime.utilities.CommonUtil
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.dpToPx
import com.alsatix.doctime.utilities.objectToString
import com.alsatix.doctime.utilities.scrollToBottom
import com.alsatix.doctime.utilities.toModelSelectedDrug
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz
import addlocation.AddLocationFragment
import app.address.sheet.BottomSheetDeleteAddress
import app.address.sheet.BottomSheetSavedLocations as SavedLocationsSheet
import analytics.AnalyticsTracker
import app.callbacks2.AddressSelectionListener
import app.callbacks2.DeliveryMethodListener
import app.cart.viewmodel.CartSharedViewModel
import app.databinding.FragmentCheckoutBinding
import app.dialog.listeners.OrderPlaceSuccessDialog
import app.dialog.listeners.OrderPlaceSuccessDialog.OrderPlaceSuccessListener
import app.dialogs.DialogUtils
import app.ecommerce.adapters.DeliveryMethodAdapter
import app.ecommerce.adapters.CheckoutPrescribedDrugAdapter
import app.ecommerce.adapters.PrescriptionAdapter
import app.ecommerce.model.ModelCalculatedPayable
import app.ecommerce.ui.PaymentOptions.PaymentMethod
import app.listeners2.ItemClickListener
import app.locale.LocaleManager
import app.network.Resource
import app.network.Resource.Status
import app.network2.AppPreferences
import app.activity.handlers.AppSettingsRepository
import app.promo.PromoBottomSheetFragment
import app.promo.PromoCodeState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ecommerce.bkash.payment.EcommerceBkashPaymentFragment

/**
 * Acts as the map callback for the address preview, as the listener for the delivery method list
 * and as the listener for the order success dialog's buttons.
 */
class CheckoutFragment : HiltCheckoutBaseFragment<FragmentCheckoutBinding>(),
    OnMapReadyCallback,
    DeliveryMethodListener,
    OrderPlaceSuccessListener {

    /**
     * updateWalletUI shows the usable-percentage line only while the wallet is on and this value
     * is strictly between 0 and 100: 40 shows it, while 0 or 100 hide it.
     */
    var usablePercentage = 0
    /**
     * Set from the created order's invoice total, or 0.0 when the order has none, and reported as
     * revenue in onResume after a bkash payment succeeds.
     */
    var totalAmount = 0.0
    /**
     * Read from the arguments in init and passed on to the bkash payment screen.
     */
    private var isFromDynamicLink = false
    @Inject
    lateinit var appSettingsRepository: AppSettingsRepository
    @Inject
    lateinit var localeManager: LocaleManager
    /**
     * Stays null until onMapReady runs. Every map call goes through ?., so an address shown before
     * the map is ready puts no marker on it.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Kept so that onPause, and the choice of a saved address, can dismiss the sheet if it is
     * still showing.
     */
    var addressListSheet: SavedLocationsSheet? = null
    private var addressDeleteSheet: BottomSheetDeleteAddress? = null
    var promoBottomSheetFragment: PromoBottomSheetFragment? = null
    var pendingAddress: ModelAddress? = null
    /**
     * Set only by showDeliveryAddress when it gets a non-null address. placeOrder sends its id as
     * the delivery address.
     */
    var deliveryAddress: ModelAddress? = null
    /**
     * Flipped by togglePricingDetails. setLocaleToUI reapplies the matching list layout from it.
     */
    private var isPricingExpanded = false
    /**
     * Request body built from the cart by prepareSortedDrugList. Address selection later fills
     * deliveryLocation and delivery method selection fills deliveryMethodId, and placeOrder reads
     * the items and method id from it.
     */
    var selectedDrugList: ModelSelectedDrugList? = null
    /**
     * Last successful price calculation. onDeliveryMethodSelected overwrites its deliveryFee and
     * payable locally, and placeOrder reads both to build the order amount.
     */
    var calculatedDetails: ModelCalculatedDetails? = null
    /**
     * Wallet split from the wallet payable observer. While the wallet is on, setupPaymentDetailsUI
     * subtracts its payableFromWallet from the totals.
     */
    private var walletSummary: ModelCalculatedPayable? = null
    /**
     * Mirrors the wallet switch. It chooses how setupPaymentDetailsUI and onDeliveryMethodSelected
     * compute totals, and placeOrder sends it as payFromWallet 1 or 0.
     */
    var useWallet = false
    /**
     * Outlives view recreation, because init copies its items into the new adapter it builds.
     */
    var deliveryMethodAdapter: DeliveryMethodAdapter? = null
    private lateinit var adapterSelectedDrugs: CheckoutPrescribedDrugAdapter
    private lateinit var adapterPrescriptions: PrescriptionAdapter
    /**
     * The order returned by createOrder. completeOrder, doBkashPayment and onResume build the
     * success details from it, and onClickGotIt clears it so the success dialog is not shown
     * again.
     */
    @JvmField var orderHistory: ModelOrderHistory? = null
    val TAG = "CheckoutFragment"
    /**
     * Scoped to this fragment, while cartViewModel is scoped to the activity and shared with the
     * other screens that hold the cart.
     */
    val checkoutViewModel: CheckoutViewModel by viewModels()
    private val cartViewModel: CartSharedViewModel by activityViewModels()
    /**
     * Replaced on each processAddressesData call and handed to the saved locations sheet, which
     * lists these addresses.
     */
    val addresses = arrayListOf<ModelAddress>()
    /**
     * Lets the first successful calculation apply the view model's delivery method once through
     * onDeliveryMethodSelected. It is cleared only when a method is known, so later calculations
     * keep trying until then.
     */
    private var isFirstLoad = true
    /**
     * Stays NONE until a payment row is tapped. While it is NONE the pay button does nothing and
     * the pay layout is hidden.
     */
    var paymentMethod = PaymentMethod.NONE
    /**
     * Built in setLocaleToUI from the cached labels and passed to the success dialog, which gets
     * nulls as empty strings.
     */
    private var localeLabels: Map<String, String?> = HashMap()
    val cartItems = ArrayList<ModelCart>()
    /**
     * Prescriptions attached to the order. placeOrder turns each one into a reference in the
     * request.
     */
    val prescriptions = ArrayList<EcommercePrescription>()
    val doYouHavePromoCodeText = ""
    private val promoCodeAppliedText = ""
    /**
     * These labels are filled by getLocaleTextFromCache. setLocaleToUI falls back to the string
     * resource for any label that is null or empty.
     */
    private var overviewLabel: String? = ""
    private var itemsLabel: String? = ""
    private var deliveryAddressLabel: String? = ""
    private var addLocationLabel: String? = ""
    private var deliveryMethodLabel: String? = ""
    private var paymentDetailsLabel: String? = ""
    private var totalLabel: String? = ""
    private var discountLabel: String? = ""
    private var subTotalLabel: String? = ""
    private var deliveryFeeLabel: String? = ""
    private var netAmountLabel: String? = ""
    private var howToPayLabel: String? = ""
    private var toMakePaymentLabel: String? = ""
    private var totalPayableLabel: String? = ""
    private var hidePricingLabel: String? = ""
    private var showPricingLabel: String? = ""
    private var orderPlacedLabel: String? = ""
    private var thankYouLabel: String? = ""
    private var orderIdLabel: String? = ""
    private var amountLabel: String? = ""
    private var estimatedDeliveryLabel: String? = ""
    private var nextStepsLabel: String? = ""
    private var partnerLabel: String? = ""
    private var confirmCallLabel: String? = ""
    private var questionsLabel: String? = ""
    private var gotItLabel: String? = ""
    private var sorryLabel: String? = ""

    companion object {
        /**
         * Stores the flag under "extra_is_from_dynamic_link", the key that init reads back into
         * isFromDynamicLink. It defaults to false.
         */
        fun newInstance(isFromDynamicLink: Boolean = false): CheckoutFragment {
            val fragment = CheckoutFragment()
            val args = Bundle()
            args.putBoolean("extra_is_from_dynamic_link", isFromDynamicLink)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates without attaching to the container, as fragment views must be, because the fragment
     * manager adds the view itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCheckoutBinding.inflate(inflater, container, false)

    /**
     * Finishes an order that needs no gateway, or whose payment has already succeeded. It clears
     * the local cart cache so the next visit starts empty, then shows the success dialog built
     * from orderHistory with only the delivery message copied. orderHistory must carry an order
     * ref, an invoice total and a delivery message, because showOrderSuccessDialog asserts all
     * three non-null.
     */
    fun completeOrder() {
        val deliveryMethod = ModelDeliveryMethod()
        deliveryMethod.message = orderHistory?.deliveryMethod?.message
        AppPreferences.setLocalCartCache(mContext, null)
        showOrderSuccessDialog(
            ModelOrderDetails(
                orderRef = orderHistory?.orderRef,
                invoiceTotal = orderHistory?.invoiceTotal,
                deliveryMethod = deliveryMethod
            )
        )
    }

    /**
     * Builds a tokenized "sale" checkout whose amount is the Double as text, so 960.0 becomes
     * "960.0". It then opens the payment screen with the order details it needs to show success.
     * onResume detects a finished payment through the activity's flags.
     */
    fun doBkashPayment(amount: Double, orderRef: String?) {
        val checkout = Checkout()
        checkout.amount = amount.toString()
        checkout.intent = "sale"
        checkout.version = "tokenized"
        checkout.orderRef = orderRef
        val deliveryMethod = ModelDeliveryMethod()
        deliveryMethod.message = orderHistory?.deliveryMethod?.message
        val orderDetails = ModelOrderDetails(
            orderRef = orderHistory?.orderRef,
            invoiceTotal = orderHistory?.invoiceTotal,
            deliveryMethod = deliveryMethod
        )
        addScreen(EcommerceBkashPaymentFragment.newInstance(checkout, orderDetails, isFromDynamicLink), "BkashPayment")
    }

    /**
     * Starts the SSLCommerz SDK in live mode for the amount in BDT, with the order ref as the
     * transaction id. The SDK reports the outcome to a PaymentResultListener that holds this
     * fragment.
     */
    fun doSSLPayment(amount: Double, orderRef: String?) {
        val initialization = SSLCommerzInitialization(
            "YOUR_SSLCOMMERZ_STORE_ID",
            "YOUR_SSLCOMMERZ_STORE_PASSWORD",
            amount,
            "BDT",
            orderRef,
            "",
            "LIVE"
        )
        IntegrateSSLCommerz.getInstance(requireActivity())
            .addSSLCommerzInitialization(initialization)
            .buildApiCall(PaymentResultListener(this))
    }

    /**
     * The result does not come back from this call. It arrives through observeCalculatedDetails,
     * whose observer stores calculatedDetails and redraws the payment details.
     */
    private fun getCalculatedDetails(list: ModelSelectedDrugList, caller: String) {
        // A promo code already fixes the price, so no recalculation then
        if (!checkoutViewModel.isPromoCodeApplied.value) {
            checkoutViewModel.getCalculatedDetails(list)
        }
    }

    /**
     * Reads the stored address list off the main thread's caller context, then switches to Main
     * because both branches touch views. A null or empty list shows the add-location button, and
     * any other list goes to processAddressesData. init, the "requestKey" result and the
     * all-address and delete observers all call it.
     */
    suspend fun getUserAddress(caller: String) {
        Log.d(TAG, "getUserAddress: caller= $caller")
        val addressList = checkoutViewModel.getAddressListLocale()
        withContext(Dispatchers.Main) {
            if (addressList.isNullOrEmpty()) {
                showDeliveryAddress(null)
            } else {
                processAddressesData(addressList)
            }
        }
    }

    /**
     * The sheet reference is kept so that onPause can dismiss it. The deletion itself is confirmed
     * through the "frl_request_key_delete_address" result listener set in onCreate.
     */
    private fun openDeleteAddressBottomSheet(address: ModelAddress) {
        addressDeleteSheet = BottomSheetDeleteAddress.newInstance(address)
        addressDeleteSheet?.show(requireActivity().supportFragmentManager, "BSDL")
    }

    /**
     * Replaces selectedDrugList with a new request holding one entry per cart line that has a
     * product, keeping the cart's order. For example, three lines where one lacks a product give
     * two entries. The delivery method and location are reset to null, so address and method
     * selection must fill them again after every cart change.
     */
    fun prepareSortedDrugList(list: List<ModelCart>) {
        val drugList = ModelSelectedDrugList()
        selectedDrugList = drugList
        drugList.selectedDrugList = list.filter { it.product != null }.map { it.toModelSelectedDrug() }.toList()
        selectedDrugList?.deliveryMethodId = null
        selectedDrugList?.deliveryLocation = null
    }

    /**
     * Expects a non-empty list, which getUserAddress guarantees, and a prepared selectedDrugList.
     * The first address with isDefault == 1 wins, or else the first address. For example, in [A,
     * B(default), C] B is shown and its coordinates become the delivery location. A price
     * calculation and a wallet summary are then requested for it.
     */
    private fun processAddressesData(list: List<ModelAddress>) {
        addresses.clear()
        addresses.addAll(list)
        val defaultAddresses = list.filter { it.isDefault == 1 }
        if (defaultAddresses.isEmpty()) {
            showDeliveryAddress(list[0])
            selectedDrugList?.deliveryLocation = ModelDeliveryLocation(
                lat = list[0].latitude,
                long = list[0].longitude
            )
        } else {
            showDeliveryAddress(defaultAddresses[0])
            selectedDrugList?.deliveryLocation = ModelDeliveryLocation(
                lat = defaultAddresses[0].latitude,
                long = defaultAddresses[0].longitude
            )
        }
        Log.d(TAG, "Before get Calculate date ")
        // Throws if the cart has not yet reached prepareSortedDrugList, because the request is
        // dereferenced here.
        getCalculatedDetails(selectedDrugList!!, "processAddressesData")
        Log.d(TAG, "After get Calculate date ")
        // The wallet summary observer then refreshes the points and percentage texts through
        // updateWalletUI.
        checkoutViewModel.getWalletSummary(true)
    }

    /**
     * Posted so the scroll runs after the pending layout pass, when the content height is known.
     * updatePaymentMethodUI calls the imported scrollToBottom extension with the scroll view, not
     * this method.
     */
    private fun scrollToBottom() {
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Swaps the add button for the list and hands the adapter the prescriptions list that
     * PrescriptionClickListener removes items from.
     */
    fun setPrescriptions() {
        binding.includePrescription.btnAddPrescription.visibility = View.GONE
        binding.includePrescription.rvPrescriptions.visibility = View.VISIBLE
        adapterPrescriptions.setValue(prescriptions)
    }

    /**
     * Draws the payment details from one calculation. deliveryFee, totalDiscount and
     * itemTotalAmount are asserted non-null in most paths, so a calculation missing any of them
     * throws here.
     */
    fun setupPaymentDetailsUI(details: ModelCalculatedDetails) {
        // With a discount, for example item total 1000 and item discount 100, the discount row
        // reads "- 100" and the after-discount subtotal reads 900. Without a discount, both the
        // discount row and the subtotal row are hidden.
        if (details.itemDiscountAmount != null && details.itemDiscountAmount!! > 0.0) {
            binding.includePaymentDetails.layoutSubtotal.visibility = View.VISIBLE
            binding.includePaymentDetails.layoutDiscount.visibility = View.VISIBLE
            binding.includePaymentDetails.tvLabelDsicount.text = getString(R.string.label_discount)
            binding.includePaymentDetails.tvDiscount.text = "- " + formatCurrency(details.itemDiscountAmount)
            binding.includePaymentDetails.tvSubAfterDiscount.visibility = View.VISIBLE
            binding.includePaymentDetails.tvLabelSubAfterDiscount.visibility = View.VISIBLE
            binding.includePaymentDetails.tvSubAfterDiscount.text =
                formatCurrency(details.itemTotalAmount?.minus(details.itemDiscountAmount!!))
        } else {
            binding.includePaymentDetails.layoutSubtotal.visibility = View.VISIBLE
            binding.includePaymentDetails.layoutDiscount.visibility = View.GONE
            binding.includePaymentDetails.tvSubAfterDiscount.visibility = View.GONE
            binding.includePaymentDetails.tvLabelSubAfterDiscount.visibility = View.GONE
        }
        // The items' total and delivery fee stand for the sub total and VAT rows of the other checkouts.
        binding.includePaymentDetails.tvLabelSubtotal.visibility = View.GONE
        binding.includePaymentDetails.vatGroup.visibility = View.GONE
        binding.includePaymentDetails.tvTotalAmount.text = formatCurrency(details.itemTotalAmount)
        // A fee of exactly 0.0 shows the localized "free" text instead of an amount.
        binding.includePaymentDetails.tvDeliveryCharge.text =
            if (details.deliveryFee!! == 0.0) {
                mContext!!.resources.getString(R.string.label_free)
            } else {
                formatCurrency(details.deliveryFee!!)
            }
        Log.d(TAG, "setupPaymentDetailsUI: ful object = ${objectToString(details)}")
        if (useWallet) {
            // With the wallet on, the amount shown is item total minus total discount plus
            // delivery fee, less what the wallet covers. For example, 1000 - 100 + 60 = 960, and
            // with 200 from the wallet 760 is shown. Until walletSummary is loaded, nothing is
            // taken from the wallet.
            val netAmount = details.itemTotalAmount?.minus(details.totalDiscount!!)!! + details.deliveryFee!!
            binding.includePaymentDetails.tvTotalPayable.text =
                formatCurrency(netAmount - (walletSummary?.payableFromWallet ?: 0.0))
            val payableAmount = details.itemTotalAmount!! - details.totalDiscount!! + details.deliveryFee!!
            binding.tvPayableAmount.text = formatCurrency(payableAmount - (walletSummary?.payableFromWallet ?: 0.0))
        } else {
            val netAmount = details.itemTotalAmount?.minus(details.totalDiscount!!)!!
            binding.includePaymentDetails.tvTotalPayable.text = formatCurrency(details.deliveryFee!! + netAmount)
            val payableAmount = details.itemTotalAmount!! - details.totalDiscount!!
            binding.tvPayableAmount.text = formatCurrency(details.deliveryFee!! + payableAmount)
        }
    }

    /**
     * Acts only on status 406. A null model or any other status shows nothing. The title falls
     * back to a string resource when the cached sorry label is missing.
     */
    fun showUnProcessablePriceDialog(model: BaseModel?) {
        // 406: the price of the order can not be processed
        if (model != null && model.statusCode == 406) {
            val context = mContext!!
            val title = if (sorryLabel.isNullOrEmpty()) {
                mContext!!.getString(R.string.label_no_internet_connection)
            } else {
                sorryLabel
            }
            DialogUtils.showBasicDialog(context, title, model.message) {}
        }
    }

    /**
     * Keeps only the active methods, in their order, and returns the same objects. The one whose
     * id equals selectedId is marked selected and its id is written into selectedDrugList. For
     * example, [1 active, 2 inactive, 3 active] with selectedId 3 returns [1, 3] with 3 selected.
     */
    fun sortDeliveryMethods(list: List<ModelDeliveryMethod>, selectedId: Int?): List<ModelDeliveryMethod> {
        return list.filter { it.isActive }.map { method ->
            if (method.deliveryMethodId == selectedId) {
                method.isSelected = true
                selectedDrugList?.deliveryMethodId = method.deliveryMethodId
            }
            method
        }
    }

    /**
     * The wallet button text is reset only while the wallet is off. The percentage line follows
     * the usablePercentage rule, and the available points are formatted without a thousands comma.
     */
    fun updateWalletUI(wallet: Wallet, caller: String) {
        if (!useWallet) {
            binding.includeDoctimeWallet.tvUseDoctimePoints.text =
                mContext!!.resources.getString(R.string.label_use_doctime_points)
        }
        if (useWallet && usablePercentage < 100 && usablePercentage != 0) {
            binding.includeDoctimeWallet.tvUsablePercentage.visibility = View.VISIBLE
            binding.includeDoctimeWallet.tvUsablePercentage.text =
                mContext!!.resources.getString(R.string.fmt_usable_percentage, usablePercentage)
        } else {
            binding.includeDoctimeWallet.tvUsablePercentage.visibility = View.GONE
        }
        binding.includeDoctimeWallet.tvAvailablePoints.text = mContext!!.resources.getString(
            R.string.fmt_available_points,
            FormatUtils.makeCurrencyWithFloatWithOutComma(wallet.amount, false)
        )
    }

    /**
     * Must run before setLocaleToUI for the cached texts to appear. Any label that comes back null
     * or empty falls back to the resource string there.
     */
    override suspend fun getLocaleTextFromCache() {
        getSingleLocale("fmt_minimum_order_amount_is")
        getSingleLocale("message_please_select_a_location_first")
        getSingleLocale("message_select_delivery_method")
        overviewLabel = getSingleLocale("label_overview")
        itemsLabel = getSingleLocale("label_items")
        deliveryAddressLabel = getSingleLocale("label_delivery_address")
        addLocationLabel = getSingleLocale("btn_tap_to_add_new_location")
        deliveryMethodLabel = getSingleLocale("label_delivery_method")
        paymentDetailsLabel = getSingleLocale("label_payment_details")
        totalLabel = getSingleLocale("total")
        discountLabel = getSingleLocale("label_discount")
        subTotalLabel = getSingleLocale("label_sub_total")
        deliveryFeeLabel = getSingleLocale("label_delivery_fee")
        netAmountLabel = getSingleLocale("label_net_amount")
        howToPayLabel = getSingleLocale("label_how_would_you_like_to_pay")
        toMakePaymentLabel = getSingleLocale("label_to_make_a_payment_tap_your_desired_payment_method_below")
        totalPayableLabel = getSingleLocale("label_total_payable")
        getSingleLocale("label_pay_with_bkash")
        getSingleLocale("btn_pay_now")
        showPricingLabel = getSingleLocale("label_tap_here_to_see_full_pricing_details")
        hidePricingLabel = getSingleLocale("label_tap_here_to_hide_pricing_details")
        orderPlacedLabel = getSingleLocale("label_order_placed")
        thankYouLabel = getSingleLocale("label_thank_you_for_your_order")
        orderIdLabel = getSingleLocale("label_order_id")
        amountLabel = getSingleLocale("label_amount")
        estimatedDeliveryLabel = getSingleLocale("label_estimated_delivery")
        nextStepsLabel = getSingleLocale("label_now_what_s_next")
        partnerLabel = getSingleLocale("label_our_medicine_delivery_partner")
        confirmCallLabel = getSingleLocale("label_will_call_you_soon_to_confirm_your_delivery_location")
        questionsLabel = getSingleLocale("label_if_you_have_any_questions")
        gotItLabel = getSingleLocale("btn_got_it")
        getSingleLocale("label_service_provided_by_our_medicine_delivery_partner")
        getSingleLocale("total")
        sorryLabel = getSingleLocale("label_sorry")
    }

    /**
     * The observers here use the fragment itself as lifecycle owner, so they live across view
     * recreation and are not added again each time init runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLoadingDialog()

        // Reloads the addresses only when a new location was added. Every bundle under this key is
        // also passed to PrescriptionsResultListener, including the false result that
        // onBackPressed sends.
        setFragmentResultListener("requestKey") { key, bundle ->
            if (bundle.getBoolean("isNewLocationAdded")) {
                lifecycleScope.launch { getUserAddress("requestKey") }
            }
            // the prescriptions chosen for the order come back under the same key
            PrescriptionsResultListener(this).invoke(key, bundle)
        }

        // Deletes the address the delete sheet confirmed, kept as pendingAddress until the stand-in answers.
        setFragmentResultListener("frl_request_key_delete_address", DeleteAddressResultListener(this) as (String, Bundle) -> Unit)
        // a deleted address leaves the stored list too
        checkoutViewModel.observeDeleteAddress().observe(this, DeleteAddressCallback(this))

        // A successful address fetch is followed by a reread of the stored list through
        // getUserAddress. The resource's data is not used here.
        checkoutViewModel.observeAllAddress().observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                    lifecycleScope.launch { getUserAddress("observeAllAddress") }
                }
                Status.ERROR -> {
                    hideLoadingDialog()
                }
                else -> {}
            }
        }

        // A success stores the calculation and redraws the payment details. On the first load with
        // a known delivery method, that method is applied once so the fee and payable include it.
        // An error passes the resource's data as a BaseModel, so a 406 answer shows its message.
        checkoutViewModel.observeCalculatedDetails().observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                    resource.data?.calculatedDetails?.let {
                        calculatedDetails = it
                        setupPaymentDetailsUI(it)
                        if (isFirstLoad) {
                            val deliveryMethod = checkoutViewModel.deliveryMethod.value
                            if (deliveryMethod != null) {
                                onDeliveryMethodSelected(0, deliveryMethod)
                                isFirstLoad = false
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    hideLoadingDialog()
                    showUnProcessablePriceDialog(resource.data)
                }
                else -> {}
            }
        }
        // the delivery methods of each calculation, with the default one chosen
        @Suppress("UNCHECKED_CAST")
        checkoutViewModel.observeCalculatedDetails().observe(this, CheckoutCalculatedDetailsObserver(this) as Observer<Resource<ModelCalculatedDetailsResponse>>)

        // The branch taken depends on paymentMethod when the answer arrives: bkash and SSL start
        // their gateway with the invoice total (0.0 when missing), and any other method completes
        // the order at once.
        checkoutViewModel.observeCreateOrder().observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                    resource.data?.data?.let { order ->
                        orderHistory = order
                        totalAmount = order.invoiceTotal ?: 0.0
                        when (paymentMethod) {
                            PaymentMethod.BKASH -> doBkashPayment(order.invoiceTotal ?: 0.0, order.orderRef)
                            PaymentMethod.SSL -> doSSLPayment(order.invoiceTotal ?: 0.0, order.orderRef)
                            else -> completeOrder()
                        }
                    }
                }
                Status.ERROR -> {
                    hideLoadingDialog()
                }
                else -> {}
            }
        }

        // A successful payment call completes the order and shows the success dialog.
        checkoutViewModel.observePayment().observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                    completeOrder()
                }
                Status.ERROR -> {
                    hideLoadingDialog()
                }
                else -> {}
            }
        }

        // Only the loading dialog reacts here. The selected address is already drawn by
        // onAddressClicked.
        checkoutViewModel.observeUpdateAddress().observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                }
                Status.ERROR -> {
                    hideLoadingDialog()
                }
                else -> {}
            }
        }

        // Only a present wallet summary updates the wallet texts. Errors just hide the loading
        // dialog.
        checkoutViewModel.observeWalletSummary().observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                    resource.data?.walletSummary?.let {
                        updateWalletUI(it, "observeWalletSummary")
                    }
                }
                Status.ERROR -> {
                    hideLoadingDialog()
                }
                else -> {}
            }
        }

        // Stores the wallet split, then redraws from the last calculation so the wallet deduction
        // appears. Before any calculation has arrived, nothing is redrawn.
        checkoutViewModel.observeWalletPayable().observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                    resource.data?.calculatedPayable?.let {
                        this.walletSummary = it
                        calculatedDetails?.let { details -> setupPaymentDetailsUI(details) }
                    }
                }
                Status.ERROR -> {
                    hideLoadingDialog()
                }
                else -> {}
            }
        }

        // After a deletion, the addresses are read again, so a default address is picked anew or
        // the add button appears when none remain.
        checkoutViewModel.observeDeleteAddress().observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                    lifecycleScope.launch { getUserAddress("observeDeleteAddress") }
                }
                Status.ERROR -> {
                    hideLoadingDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * Can run again when the view is recreated. The cart observers use the view as owner, and
     * each cart emission rebuilds the drug list and the item list.
     */
    override fun init() {
        // Each time init runs, a page view is reported.
        AnalyticsTracker.trackPageView(mContext, "ECommerceCheckout")
        // When the layout has no map fragment, no callback is registered and googleMap stays null,
        // so all map drawing is skipped.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_delivery_address) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // load cart data
        cartViewModel.cartData.observe(viewLifecycleOwner) { cart ->
            // the promo request and the price summary read the cart from the checkout's view model
            checkoutViewModel.cart.value = cart
            // A null cart leaves the previous request and item list in place.
            if (cart != null) {
                // The request must be rebuilt before the item list, because address handling later
                // dereferences selectedDrugList.
                prepareSortedDrugList(cart)
                updateCartList(ArrayList(cart.filter { it.product != null }), false)
            }
        }
        // a prescription's medicines (PrescriptionClickListener) are ordered as its items, with the prescription
        cartViewModel.selectedDrugs.observe(viewLifecycleOwner) { drugs ->
            cartViewModel.sendCartData(drugs.filter { it.product != null }.map {
                ModelCart(it.product?.product?.productRef, it.product?.calculatedDetails?.variation?.itemVariationOptionId,
                    it.product?.calculatedDetails?.quantity, product = it.product?.product, inventory = it.product?.inventory,
                    calculatedDetails = it.product?.calculatedDetails)
            })
            val host = activity as? EcommerceActivity
            // The activity's prescriptionRef is used unless it is null or empty, and otherwise the
            // posted prescription's ref. The same ref is never added twice.
            val ref = host?.prescriptionRef.takeUnless { it.isNullOrEmpty() } ?: host?.postPrescription?.prescriptionRef
            if (ref != null && prescriptions.none { it.prescriptionRef == ref }) prescriptions.add(EcommercePrescription(prescriptionRef = ref))
            if (prescriptions.isNotEmpty()) setPrescriptions()
        }

        // keep the delivery methods when the view is created again
        val previousMethods = deliveryMethodAdapter?.getAll()
        // The adapter gets the current locale and this fragment as its selection listener, so taps
        // reach onDeliveryMethodSelected.
        deliveryMethodAdapter = DeliveryMethodAdapter(locale, this@CheckoutFragment)
        if (previousMethods != null) {
            deliveryMethodAdapter!!.setValue(previousMethods)
        }
        // updateCartList replaces this adapter on every cart emission.
        adapterSelectedDrugs = CheckoutPrescribedDrugAdapter()
        adapterPrescriptions = PrescriptionAdapter(PrescriptionClickListener())
        binding.includePrescription.rvPrescriptions.run {
            layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterPrescriptions
        }

        binding.includeDeliveryMethod.rvDeliveryMethod.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = deliveryMethodAdapter
        }
        binding.includeOrderedItem.rvMedicine.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = adapterSelectedDrugs
        }

        // click listeners
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.includeDeliveryAddress.btnAddLocation.setOnClickListener {
            // The "checkout" route is passed to the add-location screen, which can report back
            // through "requestKey".
            addScreen(AddLocationFragment.newInstance(route = "checkout"), "ALF")
        }

        binding.includePrescription.btnAddPrescription.setOnClickListener {
            addScreen(SelectPrescriptionFragment.newInstance(), "SelectPrescription")
        }

        binding.includeDeliveryAddress.btnChangeAddress.setOnClickListener {
            // The sheet gets the addresses currently loaded and an AddressClickListener that
            // handles selection, adding, editing and deletion.
            addressListSheet = SavedLocationsSheet.newInstance(AddressClickListener(), ModelAddressesResponse(addresses))
            addressListSheet?.show(childFragmentManager, "SavedLocations")
        }

        binding.includePaymentMethod.llBkash.setOnClickListener {
            // Each payment row only records the method and redraws the rows. Nothing is sent until
            // pay is pressed.
            paymentMethod = PaymentMethod.BKASH
            updatePaymentMethodUI()
        }

        binding.includePaymentMethod.llCashOnDelivery.setOnClickListener {
            paymentMethod = PaymentMethod.COD
            updatePaymentMethodUI()
        }

        binding.includePaymentMethod.llSsl.setOnClickListener {
            paymentMethod = PaymentMethod.SSL
            updatePaymentMethodUI()
        }

        binding.btnPay.setOnClickListener {
            // With no method chosen, the tap is ignored.
            if (paymentMethod != PaymentMethod.NONE) {
                placeOrder()
            }
        }

        binding.includeOrderedItem.btnShowMore.setOnClickListener {
            togglePricingDetails()
        }

        binding.includeOrderedItem.tvShowPricing.setOnClickListener {
            togglePricingDetails()
        }

        binding.includeDoctimeWallet.switchWallet.setOnCheckedChangeListener { _, isChecked ->
            useWallet = isChecked
            selectedDrugList?.let { getCalculatedDetails(it, "switchWallet") }
        }

        binding.includePaymentMethod.apply {
            // Hidden at start, so the bkash row is the only choice shown until other code makes
            // these rows visible.
            llCashOnDelivery.visibility = View.GONE
            llSsl.visibility = View.GONE
        }

        if (mContext != null) {
            // Launched on the fragment's scope, not the view's, and only when a context is
            // attached.
            lifecycleScope.launch(Dispatchers.Main) {
                getUserAddress("init")
            }
        }

        // Read here, so isFromDynamicLink is set before any order can be placed and passed to the
        // bkash screen.
        arguments?.let { bundle ->
            isFromDynamicLink = bundle.getBoolean("extra_is_from_dynamic_link")
        }

        binding.layoutPromoCode.setOnClickListener {
            // The promo sheet opens only while no promo code is applied. A successful apply is
            // handled by PromoCodeApplyHandler.
            if (!checkoutViewModel.isPromoCodeApplied.value) {
                promoBottomSheetFragment = PromoBottomSheetFragment.newInstance()
                promoBottomSheetFragment?.setState(PromoCodeState({}, PromoCodeApplyHandler(this)))
                promoBottomSheetFragment?.show(childFragmentManager, "PromoBottomSheet")
            }
        }

        binding.imgRemove.setOnClickListener {
            // The flag is cleared before removePromoCode, so later calls to getCalculatedDetails
            // recalculate again. No recalculation starts here.
            binding.imgRemove.visibility = View.GONE
            checkoutViewModel.isPromoCodeApplied.value = false
            checkoutViewModel.removePromoCode()
            binding.includePaymentMethod.root.visibility = View.VISIBLE
        }

        // the shop's payment methods (cash on delivery), the promo sheet's status and the wallet's usable share
        viewLifecycleOwner.lifecycleScope.launch { ViewLifecycleRepeatJob(this@CheckoutFragment, Lifecycle.State.STARTED, this@CheckoutFragment) }
        // Launched on the fragment's scope, so it keeps running while the view is recreated.
        lifecycleScope.launch { LoadPaymentLimitJob(this@CheckoutFragment) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED, and each non-null promo value
            // redraws the promo state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkoutViewModel.medicinePromoData.collect { promoData ->
                    if (promoData != null) {
                        showPromoApplied(promoData)
                    }
                }
            }
        }
    }

    /**
     * Sends "requestKey" with isNewLocationAdded false so that listeners do not reload addresses,
     * then pops this screen. It returns false when the fragment is not added, leaving the back
     * press unhandled.
     */
    override fun onBackPressed(): Boolean {
        return if (isAdded) {
            setFragmentResult(
                "requestKey",
                bundleOf("isNewLocationAdded" to false)
            )
            parentFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * A fresh LiveData replaces the cart, so observers attached to the old instance receive no
     * further carts. Popping inclusively to the first back-stack entry clears the whole stack of
     * the parent manager. orderHistory is cleared so onResume cannot show the success dialog
     * again.
     */
    override fun onClickGotIt() {
        cartViewModel.cartData = MutableLiveData<List<ModelCart>>()

        if (parentFragmentManager.backStackEntryCount > 0) {
            val first: FragmentManager.BackStackEntry =
                parentFragmentManager.getBackStackEntryAt(0)
            parentFragmentManager.popBackStackImmediate(
                first.id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        orderHistory = null
    }

    /**
     * The view model always records the method. Recalculation happens only when the method was not
     * already selected: the adapter marks just this id as selected and the totals are updated.
     */
    override fun onDeliveryMethodSelected(
        position: Int,
        deliveryMethod: ModelDeliveryMethod
    ) {
        val selectedDeliveryMethod = deliveryMethod

        checkoutViewModel.deliveryMethod.value = selectedDeliveryMethod
        if (!deliveryMethod.isSelected) {
            deliveryMethodAdapter?.let { adapter ->
                adapter.getAll()?.forEach { method ->
                    method.isSelected =
                        method.deliveryMethodId == selectedDeliveryMethod.deliveryMethodId
                }
            }
            deliveryMethodAdapter?.notifyDataSetChanged()
            // With the wallet on, the fee and payable are updated locally, and the wallet split is
            // requested for item total plus fee minus total discount, for example 1000 + 60 - 100
            // = 960. The wallet payable observer then redraws the totals.
            if (useWallet) {
                selectedDrugList?.deliveryMethodId = deliveryMethod.deliveryMethodId
                // Asserts a delivery fee on the method, and the wallet branch also asserts every
                // needed amount in calculatedDetails.
                calculatedDetails?.deliveryFee = deliveryMethod.deliveryFee!!.toDouble()
                calculatedDetails?.payable =
                    calculatedDetails?.total!! + calculatedDetails?.deliveryFee!! - calculatedDetails?.totalDiscount!!
                checkoutViewModel.getCalculatedPayableDetails(
                    calculatedDetails?.itemTotalAmount!! + calculatedDetails?.deliveryFee!! - calculatedDetails?.totalDiscount!!,
                    payFromWallet = 1,
                    forService = "store"
                )
            } else {

                val totalPayable: Double?

                binding.includePaymentDetails.tvTotalAmount.text =
                    formatCurrency(calculatedDetails?.itemTotalAmount)

                // With a promo, the after-discount amount is the promo's total. Otherwise it is
                // item total minus item discount, for example 1000 - 100 = 900.
                val afterDiscountAmount = if (checkoutViewModel.isPromoCodeApplied.value) {
                    checkoutViewModel.promoCodeApplyResponse.value?.data?.medicinePromoData?.total
                } else {
                    calculatedDetails?.itemTotalAmount?.minus(calculatedDetails?.itemDiscountAmount!!)
                }
                binding.includePaymentDetails.tvSubAfterDiscount.text =
                    formatCurrency(afterDiscountAmount)
                // A fee of 0 shows the localized "free" text, or "Free" when no context is
                // attached.
                binding.includePaymentDetails.tvDeliveryCharge.text =
                    if (deliveryMethod.deliveryFee != 0) formatCurrency(
                        deliveryMethod.deliveryFee?.toDouble()
                    ) else mContext?.resources?.getString(R.string.label_free) ?: "Free"

                // Without the wallet, the total payable is the after-discount amount plus this
                // method's fee, for example 900 + 60 = 960. It is written to both payable texts
                // and stored in calculatedDetails for placeOrder.
                totalPayable = if (checkoutViewModel.isPromoCodeApplied.value) {
                    checkoutViewModel.promoCodeApplyResponse.value?.data?.medicinePromoData?.total?.plus(
                        deliveryMethod.deliveryFee!!.toDouble()
                    )
                } else {
                    val withoutDiscountAmount =
                        calculatedDetails?.itemTotalAmount?.minus(calculatedDetails?.itemDiscountAmount!!)
                    withoutDiscountAmount!!.plus(
                        deliveryMethod.deliveryFee!!.toDouble()
                    )
                }

                binding.includePaymentDetails.tvTotalPayable.text = formatCurrency(totalPayable)
                binding.tvPayableAmount.text = formatCurrency(totalPayable)

                selectedDrugList?.deliveryMethodId = deliveryMethod.deliveryMethodId
                calculatedDetails?.deliveryFee = deliveryMethod.deliveryFee?.toDouble()
                calculatedDetails?.payable = totalPayable
            }
        }
    }

    /**
     * Turns off the location dot, the map toolbar and the zoom buttons, then centres on a fixed
     * default point. An address shown before this callback is not redrawn here.
     */
    override fun onMapReady(gMap: GoogleMap) {
        this.googleMap = gMap
        this.googleMap?.isMyLocationEnabled = false
        this.googleMap?.uiSettings?.isMapToolbarEnabled = false
        this.googleMap?.uiSettings?.isZoomControlsEnabled = false
        val defaultLocation = LatLng(23.7680617, 90.3564765)
        this.googleMap?.addMarker(MarkerOptions().position(defaultLocation).title("Sample Clinic"))

        showLocationOnMap(defaultLocation)
    }

    /**
     * Dismisses any address sheet still added, so it is not left open when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        if (addressDeleteSheet != null && addressDeleteSheet?.isAdded!!) {
            addressDeleteSheet?.dismiss()
        }

        if (addressListSheet != null && addressListSheet?.isAdded!!) {
            addressListSheet?.dismiss()
        }
    }

    /**
     * After a bkash payment the activity's two flags are checked. Both must be true and an order
     * must exist. The flags are reset first so that a later resume does not repeat the revenue
     * events or the dialog.
     */
    override fun onResume() {

        if (requireActivity() is EcommerceActivity) {
            val activity = requireActivity() as EcommerceActivity
            if (activity.isBkashPaymentDone()
                && activity.isEcommercePaymentSuccess()
                && orderHistory != null
            ) {
                val deliveryMethod = ModelDeliveryMethod()
                deliveryMethod.message = orderHistory?.deliveryMethod?.message
                activity.setBkashPaymentDone(false)
                activity.setEcommercePaymentSuccess(false)
                AnalyticsTracker.trackRevenue(mContext, "event_sale", totalAmount, "ConsultationCheckout")
                AnalyticsTracker.trackRevenue(mContext, "event_sale_ecommerce", totalAmount)

                val orderDetails = ModelOrderDetails(
                    orderRef = orderHistory?.orderRef,
                    invoiceTotal = orderHistory?.invoiceTotal,
                    deliveryMethod = deliveryMethod
                )
                showOrderSuccessDialog(orderDetails)
            }
        }

        super.onResume()

        // A promo applied earlier is redrawn on each resume, after the super call.
        val isSuccess: Boolean = checkoutViewModel.isPromoCodeApplied.value

        if (isSuccess) {
            val applyResponse: Resource<MedicinePromoCodeApplyResponse>? =
                checkoutViewModel.promoCodeApplyResponse.value
            showPromoApplied(applyResponse?.data?.medicinePromoData)
        }
    }

    /**
     * Animates the view's height from its current value to the target over 400 ms with a
     * decelerating curve, requesting layout on each frame. The show-more button is then anchored
     * to the list's bottom edge. The view must be a ViewGroup, because it is cast to one.
     */
    fun animateHeight(targetHeight: Int, view: View) {
        val animator = ValueAnimator.ofInt(view.height, targetHeight)
        animator.interpolator = DecelerateInterpolator()
        val viewGroup = view as ViewGroup
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            viewGroup.layoutParams.height = value
            viewGroup.requestLayout()
        }
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 400
        animator.start()
        val set = ConstraintSet()
        set.clone(binding.includeOrderedItem.layoutOrderedItem)
        set.clear(binding.includeOrderedItem.btnShowMore.id, ConstraintSet.TOP)
        set.connect(
            binding.includeOrderedItem.btnShowMore.id, ConstraintSet.BOTTOM,
            binding.includeOrderedItem.rvMedicine.id, ConstraintSet.BOTTOM
        )
        set.applyTo(binding.includeOrderedItem.layoutOrderedItem)
    }

    /**
     * Gives the list a wrap_content height, so every item shows, and puts the show-more button
     * below the list instead of over its bottom edge.
     */
    fun collapseDeliveryList(rvDeliveryList: View) {
        val set = ConstraintSet()
        set.clone(binding.includeOrderedItem.layoutOrderedItem)
        set.clear(binding.includeOrderedItem.btnShowMore.id, ConstraintSet.BOTTOM)
        set.connect(
            binding.includeOrderedItem.btnShowMore.id, ConstraintSet.TOP,
            binding.includeOrderedItem.rvMedicine.id, ConstraintSet.BOTTOM
        )
        set.applyTo(binding.includeOrderedItem.layoutOrderedItem)
        rvDeliveryList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        rvDeliveryList.requestLayout()
    }

    /**
     * When collapsed, shows the whole list and offers "hide". When expanded, animates the list to
     * 120 dp and offers "see full pricing". The flag flips after the layout changes.
     */
    fun togglePricingDetails() {
        if (!isPricingExpanded) {
            // Expand
            collapseDeliveryList(binding.includeOrderedItem.rvMedicine)
            binding.includeOrderedItem.tvShowPricing.text =
                mContext!!.getString(R.string.label_tap_here_to_hide_pricing_details)
        } else {
            // collapse
            animateHeight(dpToPx(120), binding.includeOrderedItem.rvMedicine)
            binding.includeOrderedItem.tvShowPricing.text =
                mContext!!.getString(R.string.label_tap_here_to_see_full_pricing_details)
        }
        isPricingExpanded = !isPricingExpanded
    }

    /**
     * Each label uses the cached text unless it is null or empty, and otherwise the resource
     * string.
     */
    override fun setLocaleToUI() {

        binding.tvOverview.text = if (overviewLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_overview) else overviewLabel
        binding.includeOrderedItem.tvItems.text = if (itemsLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_items) else itemsLabel
        binding.includeDeliveryAddress.tvDeliveryAddress.text = if (deliveryAddressLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_delivery_address) else deliveryAddressLabel
        binding.includeDeliveryAddress.tvAddLocation.text = if (addLocationLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.bnt_tap_to_add_new_location) else addLocationLabel
        binding.includeDeliveryMethod.tvDeliveryMethod.text = if (deliveryMethodLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_delivery_method) else deliveryMethodLabel
        binding.includePaymentDetails.tvPaymentDetails.text = if (paymentDetailsLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_payment_details) else paymentDetailsLabel
        binding.includePaymentDetails.tvTotal.text = if (totalLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.total) else totalLabel
        binding.includePaymentDetails.tvLabelDsicount.text = if (discountLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_discount) else discountLabel
        binding.includePaymentDetails.tvLabelSubAfterDiscount.text = if (subTotalLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_sub_total) else subTotalLabel
        binding.includePaymentDetails.tvLabelDeliveryCharge.text = if (deliveryFeeLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_delivery_fee) else deliveryFeeLabel
        binding.includePaymentDetails.tvLabelNetAmount.text = if (netAmountLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_net_amount) else netAmountLabel
        binding.includePaymentMethod.tvHowWouldYouLikeTo.text = if (howToPayLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_how_would_you_like_to_pay) else howToPayLabel
        binding.includePaymentMethod.tvToMakePayment.text = if (toMakePaymentLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_to_make_a_payment) else toMakePaymentLabel
        binding.tvTotalPayable.text = if (totalPayableLabel.isNullOrEmpty())
            mContext!!.resources.getString(R.string.label_total_payable) else totalPayableLabel
        TextViewUtils.setLocaleText(
            binding.tvPromoCodeApplied,
            promoCodeAppliedText,
            R.string.promo_code_applied
        )
        TextViewUtils.setLocaleText(
            binding.tvDoYouHavePromoCode,
            doYouHavePromoCodeText,
            R.string.label_do_you_have_promo_code
        )

        // Rebuilt here so that the success dialog gets the labels as they were at the last locale
        // pass.
        localeLabels = mapOf(
            "label_order_placed" to orderPlacedLabel,
            "label_thank_you_for_your_order" to thankYouLabel,
            "label_order_id" to orderIdLabel,
            "label_amount" to amountLabel,
            "label_estimated_delivery" to estimatedDeliveryLabel,
            "label_now_what_s_next" to nextStepsLabel,
            "label_our_medicine_delivery_partner" to partnerLabel,
            "label_will_call_you_soon_to_confirm_your_delivery_location" to confirmCallLabel,
            "label_if_you_have_any_questions" to questionsLabel,
            "btn_got_it" to gotItLabel
        )

        // Reapplies the list layout that matches the flag. On a first pass, with the flag false,
        // the list animates to 120 dp.
        if (isPricingExpanded) {
            collapseDeliveryList(binding.includeOrderedItem.rvMedicine)
            binding.includeOrderedItem.tvShowPricing.text = if (hidePricingLabel.isNullOrEmpty())
                mContext!!.getString(R.string.label_tap_here_to_hide_pricing_details) else hidePricingLabel
        } else {
            animateHeight(dpToPx(120), binding.includeOrderedItem.rvMedicine)
            binding.includeOrderedItem.tvShowPricing.text = if (showPricingLabel.isNullOrEmpty())
                mContext!!.getString(R.string.label_tap_here_to_see_full_pricing_details) else showPricingLabel
        }
    }

    /**
     * latLng must not be null. The map is cleared first, so only this marker, titled with its
     * coordinates, remains, and the camera animates to zoom 16.
     */
    fun showLocationOnMap(latLng: LatLng?) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng!!)
        markerOptions.title("${latLng.latitude} : ${latLng.longitude}")

        googleMap?.clear()
        googleMap?.addMarker(markerOptions)
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f))
    }

    /**
     * Builds the order from the prepared state. selectedDrugList must hold items and a delivery
     * method id, and calculatedDetails must hold payable and deliveryFee, because all of them are
     * asserted.
     */
    fun placeOrder() {
        val address = deliveryAddress
        val addressId = address?.id.toString()
        val prescriptionRefs = if (prescriptions.isEmpty()) null
        else prescriptions.map { prescription ->
            val ref = prescription.prescriptionRef
            // A prescription with no doctor name is sent with the context "eprescription". Any
            // other prescription is sent as "uploaded".
            val context = if (prescription.doctorName.isNullOrEmpty()) "eprescription" else "uploaded"
            ModelPrescriptionRef(ref, context)
        }
        val drugs = selectedDrugList?.selectedDrugList
        val deliveryMethod = selectedDrugList?.deliveryMethodId
        val useWalletFlag = if (useWallet) 1 else 0
        val total = calculatedDetails?.payable!! + calculatedDetails?.deliveryFee!!

        val method = paymentMethod
        // Only cash on delivery sends a payment method string. For bkash and SSL null is sent, and
        // the create-order observer starts the gateway instead.
        val paymentMethod = if (method == PaymentMethod.COD) "cash_on_delivery" else null

        checkoutViewModel.createOrder(
            ModelCreateOrder(
                instruction = "no_instruction",
                deliveryAddressId = addressId,
                prescriptionRefs = prescriptionRefs,
                items = drugs!!,
                deliveryMethodId = deliveryMethod!!,
                payFromWallet = useWalletFlag,
                amount = total,
                paymentMethod = paymentMethod,
                promoCodeUsageId = if (checkoutViewModel.isPromoCodeApplied.value) {
                    // A usage id is sent only while a promo is applied. It is null when the stored
                    // response has no promo data.
                    checkoutViewModel.promoCodeApplyResponse.value?.data?.medicinePromoData?.let {
                        it.promoCodeUsageId
                    }
                } else {
                    null
                }
            )
        )
    }

    /**
     * A null amount is formatted as zero, so unloaded totals show a zero amount instead of
     * failing.
     */
    fun formatCurrency(totalAmount: Double?): String {
        return if (totalAmount == null) {
            FormatUtils.makeCurrencyWithCeiling(0.0, true)
        } else FormatUtils.makeCurrencyWithCeiling(totalAmount, true)
    }

    fun showDeliveryAddress(address: ModelAddress?) {
        // A null address only swaps in the add button, and deliveryAddress keeps its previous
        // value.
        if (address == null) {
            binding.includeDeliveryAddress.btnAddLocation.visibility = View.VISIBLE
            binding.includeDeliveryAddress.layoutAddress.visibility = View.GONE
        } else {
            deliveryAddress = address
            binding.includeDeliveryAddress.btnAddLocation.visibility = View.GONE
            binding.includeDeliveryAddress.layoutAddress.visibility = View.VISIBLE
            binding.includeDeliveryAddress.tvName.setText(address.title)
            binding.includeDeliveryAddress.tvName.visibility =
                if (address.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The address line reads "line1,houseNo" when a house number is present, and line1
            // alone otherwise.
            val houseNumber = if (address.houseNo.isNullOrEmpty()) "" else ",${address.houseNo}"
            binding.includeDeliveryAddress.tvAddress.setText("${address.addressLine1}$houseNumber")
            binding.includeDeliveryAddress.tvPhone.text = address.contactMobile
            // The map is updated only when both coordinates are present.
            if (address.latitude != null && address.longitude != null) {
                googleMap?.addMarker(MarkerOptions().position(LatLng(address.latitude!!, address.longitude!!)))
                showLocationOnMap(LatLng(address.latitude!!, address.longitude!!))
            }
        }
    }

    fun updateCartList(list: ArrayList<ModelCart>, isConsultationOrderDetailsEnabled: Boolean) {
        // Every call installs a new adapter carrying the given flag, so the list is rebuilt from
        // scratch.
        adapterSelectedDrugs = CheckoutPrescribedDrugAdapter(isConsultationOrderDetailsEnabled)
        binding.includeOrderedItem.rvMedicine.adapter = adapterSelectedDrugs
        // With fewer than three items, the show-more controls are hidden: two items hide them, and
        // three show them.
        if (list.size < 3) {
            binding.includeOrderedItem.btnShowMore.visibility = View.GONE
            binding.includeOrderedItem.tvShowPricing.visibility = View.GONE
            binding.includeOrderedItem.ivShowMore.visibility = View.GONE
        } else {
            binding.includeOrderedItem.btnShowMore.visibility = View.VISIBLE
            binding.includeOrderedItem.tvShowPricing.visibility = View.VISIBLE
            binding.includeOrderedItem.ivShowMore.visibility = View.VISIBLE
        }
        binding.includeOrderedItem.tvItems.text = mContext!!.getString(R.string.fmt_items, list.size.toString())
        adapterSelectedDrugs.setValue(
            list.map {
                ModelPrescribedDrug(null, ModelProduct(it.product, it.inventory, calculatedDetails = it.calculatedDetails))
            }.toList()
        )
    }

    /**
     * Throws when the details lack an order ref, an invoice total or a delivery message. The
     * dialog gets the current locale and the labels with nulls turned into empty strings.
     */
    fun showOrderSuccessDialog(orderDetails: ModelOrderDetails?) {
        val dialog = OrderPlaceSuccessDialog.newInstance(
            orderDetails?.orderRef!!, orderDetails.invoiceTotal!!, orderDetails.deliveryMethod?.message!!, this
        )
        dialog.setTexts(locale, localeLabels.mapValues { it.value.orEmpty() })
        DialogHelper.openDialogFragment(requireActivity(), dialog, "APPOINTMENT_SUCCESS")
    }

    /**
     * The chosen row gets the tick on a blue background and the other two get the grey style. The
     * pay button text depends on the method, and NONE hides the pay layout.
     */
    fun updatePaymentMethodUI() {

        when (paymentMethod) {
            PaymentMethod.BKASH -> {
                scrollToBottom(binding.scrollView)
                binding.layoutPayNow.visibility = View.VISIBLE
                binding.btnPay.text = mContext!!.getString(R.string.label_pay_with_bkash)
                binding.includePaymentMethod.ivBkash.setImageResource(R.drawable.ic_tick_1)
                binding.includePaymentMethod.ivBkash.setBackgroundResource(R.drawable.ripple_solid_blue_r50)
                binding.includePaymentMethod.ivCashOnDelivery.setImageResource(R.drawable.ripple_grey_st_light_grey_r100)
                binding.includePaymentMethod.ivCashOnDelivery.setBackgroundResource(R.drawable.ripple_grey_st_light_grey_r100)
                binding.includePaymentMethod.ivSsl.setImageResource(R.drawable.ripple_grey_st_light_grey_r100)
                binding.includePaymentMethod.ivSsl.setBackgroundResource(R.drawable.ripple_grey_st_light_grey_r100)
            }

            PaymentMethod.COD -> {
                scrollToBottom(binding.scrollView)
                binding.layoutPayNow.visibility = View.VISIBLE
                binding.btnPay.text = mContext!!.getString(R.string.btn_pay_now)
                binding.includePaymentMethod.ivCashOnDelivery.setImageResource(R.drawable.ic_tick_1)
                binding.includePaymentMethod.ivCashOnDelivery.setBackgroundResource(R.drawable.ripple_solid_blue_r50)
                binding.includePaymentMethod.ivBkash.setImageResource(R.drawable.ripple_grey_st_light_grey_r100)
                binding.includePaymentMethod.ivBkash.setBackgroundResource(R.drawable.ripple_grey_st_light_grey_r100)
                binding.includePaymentMethod.ivSsl.setImageResource(R.drawable.ripple_grey_st_light_grey_r100)
                binding.includePaymentMethod.ivSsl.setBackgroundResource(R.drawable.ripple_grey_st_light_grey_r100)
            }

            PaymentMethod.SSL -> {
                scrollToBottom(binding.scrollView)
                binding.layoutPayNow.visibility = View.VISIBLE
                binding.btnPay.text = mContext!!.getString(R.string.btn_place_order)
                binding.includePaymentMethod.ivSsl.setImageResource(R.drawable.ic_tick_1)
                binding.includePaymentMethod.ivSsl.setBackgroundResource(R.drawable.ripple_solid_blue_r50)
                binding.includePaymentMethod.ivBkash.setImageResource(R.drawable.ripple_grey_st_light_grey_r100)
                binding.includePaymentMethod.ivBkash.setBackgroundResource(R.drawable.ripple_grey_st_light_grey_r100)
                binding.includePaymentMethod.ivCashOnDelivery.setImageResource(R.drawable.ripple_grey_st_light_grey_r100)
                binding.includePaymentMethod.ivCashOnDelivery.setBackgroundResource(R.drawable.ripple_grey_st_light_grey_r100)
            }

            PaymentMethod.NONE -> {
                // no payment method chosen yet, so nothing to pay
                binding.layoutPayNow.visibility = View.GONE
            }
        }
    }

    override fun onContactUsClicked() {
        // Starts a call to the patient support number.
        CommonUtil.makePhoneCall(mContext!!, SupportContactType.PATIENT_SUPPORT_PHONE)
    }

    /**
     * Rebuilds the item list from the view model's cart, then switches the promo row and the
     * payment details to the promo's figures.
     */
    fun showPromoApplied(getMedicinePromoData: MedicinePromoData?) {

        val cartList = checkoutViewModel.cart.value
        cartList?.let {
            updateCartList(
                ArrayList(it.filter { c -> c.product != null }),
                isConsultationOrderDetailsEnabled = false
            )
        }

        binding.imgDisount.setImageResource(R.drawable.ic_discount_applied)
        binding.imgRemove.visibility = View.VISIBLE
        binding.ivArrow.visibility = View.GONE
        binding.tvPromoCodeApplied.visibility = View.VISIBLE
        binding.tvDoYouHavePromoCode.text = getMedicinePromoData?.promoCode
        binding.tvPayableAmount.text = formatCurrency(getMedicinePromoData?.payable)
        binding.tvDoYouHavePromoCode.visibility = View.VISIBLE
        binding.imgDisount.visibility = View.VISIBLE

        binding.includePaymentDetails.apply {

            layoutDiscount.visibility = View.VISIBLE
            tvLabelDsicount.visibility = View.VISIBLE
            tvLabelDsicount.text = getString(R.string.label_promo_applied)
            tvDiscount.visibility = View.VISIBLE
            tvDiscount.text = formatCurrency(getMedicinePromoData?.totalDiscount)

            tvSubAfterDiscount.text = formatCurrency(getMedicinePromoData?.total)
            tvSubAfterDiscount.visibility = View.VISIBLE
            tvLabelSubAfterDiscount.visibility = View.VISIBLE

            tvTotalAmount.text = formatCurrency(getMedicinePromoData?.itemTotalAmount)

            // When no delivery method is chosen, the fee is 0.0. The total payable shown is the
            // promo total plus this fee, for example 850 + 60 = 910.
            val deliveryFee = (checkoutViewModel.deliveryMethod.value)?.deliveryFee?.toDouble() ?: 0.0
            val tmpTotal = (getMedicinePromoData?.total ?: 0.0) + deliveryFee
            val tmpPayable = getMedicinePromoData?.payable ?: 0.0
            tvTotalPayable.text = formatCurrency(if (tmpTotal == tmpPayable) getMedicinePromoData?.payable else tmpTotal)

            tvDeliveryCharge.visibility = View.VISIBLE
            tvDeliveryCharge.text = formatCurrency(deliveryFee)
        }
        binding.includePaymentMethod.root.visibility = View.VISIBLE
    }

    /**
     * Removes the tapped prescription from the order's list. Once the adapter reports no items,
     * the add button returns and the list is hidden.
     */
    inner class PrescriptionClickListener : ItemClickListener {
        override fun onItemClicked(data: Any?) {
            val eachP = data as EcommercePrescription
            prescriptions.remove(eachP)
            if (adapterPrescriptions.size < 1) {
                binding.includePrescription.btnAddPrescription.visibility = View.VISIBLE
                binding.includePrescription.rvPrescriptions.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the saved locations sheet's actions and turns them into address selection, adding,
     * editing or deletion on this screen.
     */
    inner class AddressClickListener : AddressSelectionListener {
        override fun onAddNewAddressClicked() {
            if (addressListSheet != null) {
                // The sheet is dismissed allowing state loss, so this works even after the state
                // has been saved.
                addressListSheet?.dismissAllowingStateLoss()
            }
            addScreen(AddLocationFragment.newInstance(route = "checkout"), "ALF")
        }

        override fun onAddressClicked(selectedAddress: ModelAddress) {
            // Shows the address, sets it as the delivery location and asks for a new calculation,
            // unless a promo is applied. selectedDrugList must already exist.
            showDeliveryAddress(selectedAddress)
            addressListSheet?.dismissAllowingStateLoss()

            selectedDrugList?.deliveryLocation = ModelDeliveryLocation(
                lat = selectedAddress.latitude,
                long = selectedAddress.longitude
            )
            getCalculatedDetails(selectedDrugList!!, "onAddressClicked")
            // only the selected address stays the default one
            addresses.map { address ->
                if (address.id == selectedAddress.id) {
                    address.isDefault = 1
                } else {
                    address.isDefault = 0
                }
                address
            }
            // The choice is saved to the local store and then sent to the server. The update
            // observer only toggles loading.
            checkoutViewModel.updateAddressLocal(selectedAddress)
            checkoutViewModel.updateAddress(selectedAddress)
        }

        override fun onDeleteClicked(address: ModelAddress, position: Int) {
            // The position is not used. Deletion goes through the confirmation sheet.
            openDeleteAddressBottomSheet(address)
        }

        override fun onEditAddressClicked(address: ModelAddress) {
            // Opens the location screen on the "a_edit" route with the address to edit.
            val alf = AddLocationFragment.newInstance(
                route = "a_edit",
                address = address
            )
            addScreen(alf, "ALF")
        }
    }
}
