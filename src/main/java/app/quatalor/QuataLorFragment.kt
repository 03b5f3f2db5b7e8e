/*
 * Runs the diagnostic checkout for either a lab with its tests or a single package, both passed as
 * serializable arguments. onCreate reads them and registers the fragment result listeners. init
 * observes the view model's place-order, confirm-order, fee, wallet, package, address and lab
 * data, and wires clicks to QuataLorClickListener and QuataLorCheckListener by action code. It
 * then shows the order and, in a coroutine, loads the form lists off the main thread, sets up the
 * patient and the address, and requests the wallet summary and the first fee. Choosing an address
 * checks the labs again and can open the lab-change sheet. refreshFee requests a new fee with the
 * current promo and points choice, and updateFeeUI renders feeBreakdown.
 */
package app.quatalor

import addlocation.AddLocationFragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.InvestigationAdapter
import app.address.sheet.BottomSheetDeleteAddress
import app.address.sheet.BottomSheetSavedLocations
import app.callbacks2.AddressSelectionListener
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.data.local.LocalDataRepository
import app.databinding.QuataLorBinding
import app.ecommerce.model.ModelCalculatedPayable
import app.network2.AppPreferences
import app.patient.ui.PatientSelectionBottomSheetFragment
import app.resources2.StringResourceIds
import app.subscription.ui.PromoCodeBottomSheet
import app.ui.listeners.LabChangeBottomSheet
import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel
import com.alsatix.doctime.bkash.activity.BkashCheckoutActivity
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPromo
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.purchase.ui.diagnostic.QuataLorViewModel
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.toModelPatient
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.dialogs.lab.LabSuccessDialog

/**
 * Diagnostic checkout: the lab and its tests ("TESTS") or one package ("PACKAGE"), the patient,
 * the sample collection address, promo code and DocTime points, and payment by bKash or SSL. The
 * order is placed first; the payment of the placed order follows (see [PlaceOrderObserver]).
 */
class QuataLorFragment : QuataLorBaseFragment<QuataLorBinding>() {

    /**
     * Created by viewModels() on first use and kept across configuration changes of this fragment.
     */
    val viewModel: QuataLorViewModel by viewModels()

    /**
     * Tag for the debug lines in getUserAddress and showBottomSheetChangeLabs.
     */
    @JvmField
    val TAG = "QuataLorFragment"

    /**
     * The lab and its tests for a "TESTS" order. isSelectedLabFound replaces it with the matching
     * entry of a new lab list.
     */
    var labsList: ModelLabsList? = null
    /**
     * Read from the arguments in onCreate, where a non-null value makes the order a package.
     */
    var diagnosticPackage: ModelDiagnosticPackage? = null
    /** "TESTS" for a lab with its tests, "PACKAGE" for one package. */
    var diagnosticType = "TESTS"

    /** 1 pays by bKash, 2 by SSL; set by the button that places the order. */
    @JvmField
    var paymentMode = 0

    // fee
    var promo: ModelPromo? = null
    /**
     * The latest calculated fee. While it is null, updateFeeUI falls back to the order amount and
     * to zero VAT and points.
     */
    @JvmField
    var feeBreakdown: ModelCalculatedPayable? = null
    /**
     * Set by refreshFee and cleared by resetPointsUI. updateFeeUI refreshes the points panel only
     * while it is true.
     */
    var usingDoctimePoints = false
    /**
     * Shown as the balance in the points panel, and as the remaining points while no fee has been
     * calculated.
     */
    @JvmField
    var walletBalance = 0.0
    /**
     * Shown with a percent sign in the points panel, so 20 shows as "20%".
     */
    @JvmField
    var usablePercentage = 0
    /**
     * Dismissed by PromoCodeListener on both apply and cancel.
     */
    var promoBottomSheet: PromoCodeBottomSheet? = null

    // patient
    var patient: ModelPatient? = null
    /**
     * True when there is no patient or the patient has no name, and after
     * resetPatientToSomeoneElse. validateInputs then reads the typed form instead of relying on
     * patient.
     */
    var needToValidatePatientInfo = false
    val isNewPatient: Boolean
        get() = needToValidatePatientInfo
    /**
     * Filled from the name input by validateInputs and cleared on a reset to someone else.
     */
    var patientName: String? = null
    var gender: String? = null
    /**
     * Null until validateInputs reads the age fields. A blank or non-numeric entry stays null.
     */
    @JvmField
    var patientAge: Int? = null
    @JvmField
    var patientAgeMonth: Int? = null
    var patientAgeDay: Int? = null
    /**
     * Built by validateInputs when age entry is off, and null if the day, month or year is blank.
     */
    @JvmField
    var dateOfBirth: String? = null
    var relationship: String? = null
    /**
     * Chooses what validateInputs reads: years and months when true, the date-of-birth lists when
     * false.
     */
    @JvmField
    var ageEntryEnabled = false
    /**
     * Filled from the locale cache by getLocaleTextFromCache, like dateOfBirthLabel.
     */
    @JvmField
    var ageLabel: String? = null
    @JvmField
    var dateOfBirthLabel: String? = null
    var genders = ArrayList<String>()
    var dayOptions = ArrayList<String>()
    var hasPatientInfoLoaded = false
    var feeBottomSheet: PatientSelectionBottomSheetFragment? = null

    // address
    var addresses: ArrayList<ModelAddress>? = ArrayList()
    /**
     * The address the order is for. addressValidation fails while it is null.
     */
    var newAddress: ModelAddress? = null
    /**
     * Holds the current choice so the next choice can move it into previousAddress.
     */
    var selectedAddress: ModelAddress? = null
    /** The address before the last one chosen, which "keep old address" goes back to. */
    var previousAddress: ModelAddress? = null
    /**
     * At most one lab-change sheet is kept, because a new one dismisses the old one first.
     */
    var labChangeSheet: LabChangeBottomSheet? = null
    @JvmField
    var pendingAddress: ModelAddress? = null
    /**
     * Dismissed when the user chooses to add a new address from it.
     */
    var addressBottomSheet: BottomSheetSavedLocations? = null
    /**
     * Records whether the address being edited is the default one.
     */
    var tryingToEditDefaultAddress = false
    var isNewLocationAdded = false
    /**
     * Message for a deleted address, read from the locale cache.
     */
    var deleteMessage: String? = null

    /**
     * Lists the lab's tests. A package order never fills it.
     */
    private var testsAdapter: InvestigationAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): QuataLorBinding =
        QuataLorBinding.inflate(inflater, container, false)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // as? gives null for a missing or differently typed argument instead of throwing.
            diagnosticPackage = it.getSerializable("package") as? ModelDiagnosticPackage
            labsList = it.getSerializable("labs") as? ModelLabsList
        }
        // A non-null package wins, so the order counts as a package even if a lab list is passed
        // as well.
        diagnosticType = if (diagnosticPackage != null) "PACKAGE" else "TESTS"
        // Results posted under this key are handed to DeleteAddressResultListener, passed as the
        // (key, bundle) function type.
        setFragmentResultListener("frl_request_key_delete_address", DeleteAddressResultListener(this) as (String, Bundle) -> Unit)
        setFragmentResultListener("requestKey", FragmentResultListener(this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun init() {
        initLoadingDialog()
        // The observers are tied to viewLifecycleOwner, so they stop with the view and are not
        // doubled when the view is recreated.
        viewModel.observePlaceOrder().observe(viewLifecycleOwner, PlaceOrderObserver(this) as (Any?) -> Unit)
        // PaymentResultObserver is called as a function from a lambda instead of being passed
        // directly.
        val paymentResult = PaymentResultObserver(this)
        viewModel.observeConfirmOrder().observe(viewLifecycleOwner) { paymentResult(it) }
        viewModel.observeCalculatedFee().observe(viewLifecycleOwner, CalculatedPayableObserver(this) as (Any?) -> Unit)
        viewModel.observeWalletSummary().observe(viewLifecycleOwner, WalletObserver(this) as (Any?) -> Unit)
        viewModel.observeDiagnosticPackageDetails().observe(viewLifecycleOwner, DiagnosticPackageObserver(this) as (Any?) -> Unit)
        viewModel.observeAllAddress().observe(viewLifecycleOwner, AddressListObserver(this))
        viewModel.observeDeleteAddress().observe(viewLifecycleOwner, DeleteAddressObserver(this))
        viewModel.observeLabs().observe(viewLifecycleOwner, LabsObserver(this))

        // Each listener carries an action code that QuataLorClickListener switches on, so two
        // views with the same code run the same action.
        binding.incTop.ivBack.setOnClickListener(QuataLorClickListener(this, 0))
        binding.incPayWith.bkashLayer.setOnClickListener(QuataLorClickListener(this, 1))
        binding.incProceedNext.btnProceedNext.setOnClickListener(QuataLorClickListener(this, 12))
        binding.incPatientInfo.patientRequiredInfo.genderInclude.maleRadio.setOnClickListener(QuataLorClickListener(this, 2))
        binding.incPatientInfo.patientRequiredInfo.genderInclude.femaleRadio.setOnClickListener(QuataLorClickListener(this, 3))
        binding.incAddress.root.setOnClickListener(QuataLorClickListener(this, 4))
        binding.incLabAndTestsDetails.btnExpand.setOnClickListener(QuataLorClickListener(this, 5))
        binding.incLabAndTestsDetails.tvTapHere.setOnClickListener(QuataLorClickListener(this, 6))
        binding.incPatientInfo.tapForSomeoneElse.setOnClickListener(QuataLorClickListener(this, 7))
        binding.incPatientInfo.closeIcon.setOnClickListener(QuataLorClickListener(this, 8))
        binding.incPatientInfo.switchPatientLayer.setOnClickListener(QuataLorClickListener(this, 9))
        binding.incPromoLayout.promoPromptText.setOnClickListener(QuataLorClickListener(this, 10))
        binding.incPromoLayout.removeImage.setOnClickListener(QuataLorClickListener(this, 11))
        // The check listeners use their own codes: 0 for the date-of-birth toggle and 1 for the
        // points switch.
        binding.incPatientInfo.patientRequiredInfo.dontKnowDob.setOnCheckedChangeListener(QuataLorCheckListener(this, 0))
        binding.incDoctimePoints.switchApplyPoints.setOnCheckedChangeListener(QuataLorCheckListener(this, 1))

        // The adapter and the layout manager are set before showOrder fills in the tests.
        testsAdapter = InvestigationAdapter()
        binding.incLabAndTestsDetails.rvDiagnosticTests.layoutManager = LinearLayoutManager(mContext)
        binding.incLabAndTestsDetails.rvDiagnosticTests.adapter = testsAdapter
        showOrder()

        // lifecycleScope runs on the main thread. Only the spinner data and the wallet percentage
        // load on IO, and the remaining lines touch views.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                initPatientInfoSpinners(LocalDataRepository(mContext!!))
                payablePercentageFromWallet()
            }
            // the date lists as the patient information form fills them; dayOptions holds the relationship names
            val form = binding.incPatientInfo.patientRequiredInfo
            // The lists follow the screen's locale, which is why validateInputs converts the
            // picked day, month and year back to English.
            form.daySpinner.setItems(DateTimeUtils.getDays(locale))
            form.monthSpinner.setItems(DateTimeUtils.getMonths(locale))
            form.yearSpinner.setItems(DateTimeUtils.getAllYears(locale))
            form.relationshipSpinner.setItems(dayOptions)
            // Runs in order: the patient first, then the address, whose lab check may open a
            // sheet, then the wallet summary and a fee without points.
            setupPatientInfo()
            SetupUserAddressCoroutine(this@QuataLorFragment)()
            viewModel.getWalletSummary()
            // The first fee is requested without points, and refreshFee records that in
            // usingDoctimePoints.
            refreshFee(false)
        }
    }

    /**
     * Fills the age, date-of-birth and deleted-address labels from the cached locale strings by
     * key.
     */
    override suspend fun getLocaleTextFromCache() {
        ageLabel = getSingleLocale("hint_age")
        dateOfBirthLabel = getSingleLocale("label_date_of_birth")
        deleteMessage = getSingleLocale("label_address_deleted_successfully")
    }

    /**
     * The lab, its tests or the package, and their price before the fee is calculated.
     */
    private fun showOrder() {
        val details = binding.incLabAndTestsDetails
        // The price shown here is replaced by updateFeeUI once a fee has been calculated.
        if (diagnosticType == "PACKAGE") {
            details.tvLabName.text = diagnosticPackage?.name
            details.tvServiceProvidedBy.text = diagnosticPackage?.lab?.name
            binding.incProceedNext.tvPayableAmount.text = FormatUtils.makeCurrencyWithCeiling(diagnosticPackage?.sellPriceIncludingVat ?: 0.0, true)
        } else {
            details.tvLabName.text = labsList?.lab?.name
            // A lab without investigations shows an empty list instead of the previous one.
            testsAdapter?.setValue(labsList?.availableInvestigations ?: emptyList())
            binding.incProceedNext.tvPayableAmount.text = FormatUtils.makeCurrencyWithCeiling(labsList?.charges?.totalAmount ?: 0.0, true)
        }
    }

    /** The amount the fee is calculated on: the package price or the lab's total for the tests. */
    private val orderAmount: Double
        get() = if (diagnosticType == "PACKAGE") diagnosticPackage?.sellPriceIncludingVat ?: 0.0
        else labsList?.charges?.totalAmount ?: 0.0

    // ---- patient ----

    /**
     * The chosen patient, else the account holder. A patient without a name has to be filled in
     * here before the order is placed.
     */
    suspend fun setupPatientInfo() {
        // A chosen patient is kept. Otherwise the stored account user is converted, and that may
        // be null too.
        val current = patient ?: AppPreferences.getUser(mContext)?.toModelPatient()
        patient = current
        // The view updates run on the main thread, so the function can be called from any
        // dispatcher.
        withContext(Dispatchers.Main) {
            val info = binding.incPatientInfo
            // For example, an account user with an empty name shows the name input and the
            // required fields, while one with a name hides them.
            needToValidatePatientInfo = current == null || current.name.isNullOrEmpty()
            info.patientName.text = current?.name
            info.patientRequiredInfo.root.visibility = if (needToValidatePatientInfo) View.VISIBLE else View.GONE
            info.patientNameInput.visibility = if (needToValidatePatientInfo) View.VISIBLE else View.GONE
            // Keeps the gender in step with the patient shown.
            gender = current?.gender
        }
    }

    /**
     * Booking for someone else: the patient is entered by hand.
     */
    fun resetPatientToSomeoneElse() {
        // Clearing the patient makes validateInputs read the typed name, gender and age.
        patient = null
        needToValidatePatientInfo = true
        patientName = null
        gender = null
        patientAge = null
        patientAgeMonth = null
        dateOfBirth = null
        binding.incPatientInfo.patientName.text = null
        binding.incPatientInfo.patientNameInput.visibility = View.VISIBLE
        binding.incPatientInfo.patientRequiredInfo.root.visibility = View.VISIBLE
        // the gender choice the close hid, with no pick (the radios' isSelected guards the next tap)
        val genders = binding.incPatientInfo.patientRequiredInfo.genderInclude
        genders.root.visibility = View.VISIBLE
        // Both the checked and the selected states are cleared, so neither gender radio looks
        // picked.
        listOf(genders.maleRadio, genders.femaleRadio).forEach { it.isChecked = false; it.isSelected = false }
        // The old fee breakdown is dropped, so the shown amount falls back to the order amount.
        resetFeeUI()
    }

    /**
     * Reads the patient form; the name, the gender and an age (or a date of birth) are required.
     */
    fun validateInputs(): Boolean {
        // When the form is hidden, the only check is that a patient exists.
        if (!needToValidatePatientInfo) return patient != null
        val form = binding.incPatientInfo.patientRequiredInfo
        // Trimmed, so a name of only spaces counts as empty.
        patientName = binding.incPatientInfo.patientNameInput.text?.toString()?.trim()
        if (patientName.isNullOrEmpty()) {
            ToastHelper.error(mContext, getString(StringResourceIds.error_enter_name))
            return false
        }
        // The gender is not read from the form here. It comes from the radio clicks or from the
        // patient.
        if (gender.isNullOrEmpty()) {
            form.genderInclude.warningText.visibility = View.VISIBLE
            ToastHelper.error(mContext, getString(StringResourceIds.label_select_a_gender))
            return false
        }
        if (ageEntryEnabled) {
            patientAge = form.metAgeYear.text?.toString()?.toIntOrNull()
            patientAgeMonth = form.metAgeMonth.text?.toString()?.toIntOrNull()
            // For example, 0 years and 3 months passes, while both blank, or 0 and 0, fail.
            if ((patientAge ?: 0) == 0 && (patientAgeMonth ?: 0) == 0) {
                ToastHelper.error(mContext, getString(StringResourceIds.label_enter_an_age))
                return false
            }
        } else {
            // the picked day, month (its name) and year as the patient information form reads them
            val day = form.daySpinner.text?.toString().orEmpty()
            val month = form.monthSpinner.text?.toString().orEmpty()
            val year = form.yearSpinner.text?.toString().orEmpty()
            // The day and year digits and the month name are converted to English, the month is
            // turned into its number, and makeDate joins the three.
            dateOfBirth = if (day.isEmpty() || month.isEmpty() || year.isEmpty()) null else DateTimeUtils.makeDate(LocaleTextUtils.convertDigitsToEnglish(day),
                DateTimeUtils.getMonthNumber(LocaleTextUtils.convertMonthToEnglish(month)).toString(), LocaleTextUtils.convertDigitsToEnglish(year), 1)
            if (dateOfBirth.isNullOrEmpty()) {
                ToastHelper.error(mContext, getString(StringResourceIds.label_dob_cant_be_empty))
                return false
            }
        }
        // Not checked. Whatever text the spinner holds is taken, including none.
        relationship = form.relationshipSpinner.text?.toString()
        return true
    }

    // ---- address ----

    /**
     * Reads the saved addresses; without any, they are fetched from the server.
     */
    suspend fun getUserAddress(from: String?) {
        Log.d(TAG, "getUserAddress: $from")
        // The locally stored addresses are read first, on the caller's dispatcher.
        val list = viewModel.getAddressListLocale()
        withContext(Dispatchers.Main) {
            // An empty local list starts a server fetch, whose answer is observed through
            // observeAllAddress. Otherwise the local list is used at once.
            if (list.isEmpty()) viewModel.getAllAddresses() else processAddressesData(list)
        }
    }

    /**
     * Exposes the view model as its address view-model type.
     */
    fun getAddressCommonViewModel(): AddressCommonViewModel = viewModel

    /**
     * The default address (else the first) is used; for tests the labs are checked again for it.
     */
    fun processAddressesData(list: List<ModelAddress>) {
        // The list is replaced, not merged.
        addresses?.clear()
        addresses?.addAll(list)
        // For example, with A (not default) and B (default), B is chosen. With none marked
        // default, A is chosen. An empty list gives null, which shows the add-location block.
        val address = list.firstOrNull { it.isDefault == 1 } ?: list.firstOrNull()
        newAddress = address
        selectedAddress = address
        showAddress(address)
        checkLabs(address)
    }

    /** For tests, the labs that collect at the address (is the chosen lab one?); for a package, its details there. */
    fun checkLabs(address: ModelAddress?) {
        // Only the tests' non-null refs are sent. With no refs or no address, nothing is
        // requested.
        val refs = labsList?.availableInvestigations?.mapNotNull { it.ref }
        if (address != null && diagnosticType == "TESTS" && !refs.isNullOrEmpty()) {
            viewModel.getLabs(address.latitude, address.longitude, refs.toTypedArray())
        } else if (address != null && diagnosticType == "PACKAGE") {
            // A package without a ref requests nothing.
            diagnosticPackage?.packageRef?.let { viewModel.getDiagnosticPackageDetails(it, address.latitude, address.longitude) }
        }
    }

    fun showAddress(address: ModelAddress?) {
        val view = binding.incAddress
        // With no address, the add-location block shows instead of the address details.
        view.clLocationDetails.visibility = if (address == null) View.GONE else View.VISIBLE
        view.clAddLocation.visibility = if (address == null) View.VISIBLE else View.GONE
        view.tvLabelAddressTag.text = address?.title
        view.tvAddress.text = address?.addressLine1
        view.tvContactNumber.text = address?.contactMobile
    }

    fun updateAddress(address: ModelAddress) {
        viewModel.updateAddress(address)
    }

    fun addressValidation(): Boolean {
        // Checks newAddress, the address the order is for, not selectedAddress.
        if (newAddress == null) {
            ToastHelper.error(mContext, getString(StringResourceIds.label_address_required))
            return false
        }
        return true
    }

    fun isSelectedLabFound(labs: List<ModelLabsList>): Boolean {
        // Matches on the lab's ref. When the chosen lab is in the new list, labsList becomes that
        // entry and the result is true.
        val found = labs.firstOrNull { it.lab?.ref == labsList?.lab?.ref } ?: return false
        labsList = found
        return true
    }

    /**
     * The chosen lab does not serve the new address: other labs there, or the old address.
     */
    suspend fun showBottomSheetChangeLabs(from: String) {
        Log.d(TAG, "showBottomSheetChangeLabs: $from")
        // The sheet is shown on the main thread, since the caller may be inside an IO block.
        withContext(Dispatchers.Main) {
            showLabChangeSheet(true)
        }
    }

    fun showBottomSheetNoLabsFound() {
        showLabChangeSheet(false)
    }

    private fun showLabChangeSheet(hasLabs: Boolean) {
        // Any open sheet is dismissed first, so two never stack.
        labChangeSheet?.dismissAllowingStateLoss()
        // The sheet is told whether other labs exist and whether there is no previous address to
        // go back to. The lab name comes from the tests' lab, else the package's lab, else an
        // empty string.
        labChangeSheet = LabChangeBottomSheet.newInstance(LabChangeListener(), hasLabs, previousAddress == null,
            labsList?.lab?.name ?: diagnosticPackage?.lab?.name ?: "")
        labChangeSheet!!.show(parentFragmentManager, "LabChangeBottomSheet")
    }

    fun toggleLabTests() {
        val group = binding.incLabAndTestsDetails.viewCollapseExpand
        // The arrow turns 180 degrees while the test list is open and back to 0 when it closes.
        group.visibility = if (group.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.incLabAndTestsDetails.expandArrow.rotation = if (group.visibility == View.VISIBLE) 180f else 0f
    }

    // ---- fee, promo and points ----

    fun refreshFee(useDoctimePoints: Boolean) {
        // The points choice is stored before the request, so updateFeeUI knows whether to refresh
        // the points panel when the new fee is rendered.
        usingDoctimePoints = useDoctimePoints
        // The fee is worked out from the order amount, the points choice and the promo id if there
        // is one, for the "diagnostic" service.
        viewModel.getCalculatedFee(orderAmount, useDoctimePoints, promo?.id, "diagnostic")
    }

    fun updateFeeUI() {
        val fee = feeBreakdown
        // Without a breakdown, a package at 1500.0 gives a payable of 1500.0, with VAT and points
        // at 0.
        val payable = fee?.payableWithVat ?: orderAmount
        binding.incProceedNext.tvPayableAmount.text = FormatUtils.makeCurrencyWithCeiling(payable, true)
        binding.incPaymentDetails.tvNetAmount.text = FormatUtils.makeCurrencyWithCeiling(payable, true)
        binding.incPaymentDetails.tvVat.text = FormatUtils.makeCurrencyWithCeiling(fee?.vatAmount ?: 0.0, true)
        binding.incPaymentDetails.tvDoctimePoints.text = FormatUtils.makeCurrencyWithCeiling(fee?.payableFromWallet ?: 0.0, true)
        // The points row is shown only when some of the payable comes from the wallet.
        binding.incPaymentDetails.groupDoctimePoints.visibility = if ((fee?.payableFromWallet ?: 0.0) > 0.0) View.VISIBLE else View.GONE
        if (usingDoctimePoints) updatePointsUI()
    }

    fun resetFeeUI() {
        feeBreakdown = null
        updateFeeUI()
    }

    fun updatePointsUI() {
        binding.incDoctimePoints.tvDoctimePoints.text = FormatUtils.makeCurrencyWithCeiling(walletBalance, true)
        binding.incDoctimePoints.tvUsablePercentage.text = "$usablePercentage%"
        // Before any fee is calculated, the remaining points equal the whole balance.
        binding.incDoctimePoints.tvRemainingPoints.text =
            FormatUtils.makeCurrencyWithCeiling(feeBreakdown?.remainingBalance ?: walletBalance, true)
    }

    fun resetPointsUI() {
        usingDoctimePoints = false
        // Setting isChecked also notifies the switch's check listener, as Android does for changes
        // made in code.
        binding.incDoctimePoints.switchApplyPoints.isChecked = false
    }

    fun showNoPromoUI() {
        binding.incPromoLayout.promoAppliedText.visibility = View.GONE
        binding.incPromoLayout.removeImage.visibility = View.GONE
        binding.incPromoLayout.promoPromptText.visibility = View.VISIBLE
    }

    private fun showPromoUI(code: String?) {
        binding.incPromoLayout.promoAppliedText.text = code
        binding.incPromoLayout.promoAppliedText.visibility = View.VISIBLE
        binding.incPromoLayout.removeImage.visibility = View.VISIBLE
        binding.incPromoLayout.promoPromptText.visibility = View.GONE
    }

    fun showErrorMessage(data: BaseModel?) {
        // Falls back to a general message when the response or its message is null.
        ToastHelper.error(mContext, data?.message ?: getString(StringResourceIds.label_something_went_wrong))
    }

    // ---- payment ----

    /**
     * The SSL gateway; its answer goes to [SslPaymentListener], which confirms the order by ref.
     */
    fun payWithSSLPayment(amount: Double, transactionId: String, orderRef: String) {
        // The gateway receives the amount and the transaction id, in BDT. orderRef is not sent
        // here but is kept by SslPaymentListener to confirm the order.
        val initialization = SSLCommerzInitialization(
            "YOUR_SSLCOMMERZ_STORE_ID",
            "YOUR_SSLCOMMERZ_STORE_PASSWORD",
            amount,
            "BDT",
            transactionId,
            "",
            "LIVE"
        )
        // The gateway is started from the hosting activity.
        IntegrateSSLCommerz.getInstance(requireActivity())
            .addSSLCommerzInitialization(initialization)
            .buildApiCall(SslPaymentListener(this, orderRef))
    }

    /**
     * The bKash checkout page for the order; it reports back to the diagnostic screen.
     */
    fun payWithBKash(amount: Double, orderRef: String?) {
        val intent = Intent(mContext, BkashCheckoutActivity::class.java)
        // The route tells the bKash screen whether a package or a tests order is being paid. The
        // amount is sent as text.
        intent.putExtra("route", if (diagnosticType == "PACKAGE") BookingType.DIAGNOSTIC_PACKAGE.data else BookingType.DIAGNOSTIC.data)
        intent.putExtra("amount", amount.toString())
        intent.putExtra("order_ref", orderRef)
        startActivity(intent)
    }

    fun openPackageOrderDialog() {
        // Without a lab list, a thank-you toast is shown instead of the dialog.
        labsList?.let { LabSuccessDialog.newInstance(it, "PACKAGE").show(parentFragmentManager, "LabSuccessDialog") }
            ?: ToastHelper.success(mContext, getString(StringResourceIds.label_thank_you_for_your_order))
    }

    fun openTestsOrderDialog() {
        // Without a lab list, nothing is shown.
        labsList?.let { LabSuccessDialog.newInstance(it, "TESTS").show(parentFragmentManager, "LabSuccessDialog") }
    }

    // ---- listeners ----

    inner class AddressActionListener : AddressSelectionListener {
        override fun onAddNewAddressClicked() {
            addressBottomSheet?.dismissAllowingStateLoss()
            addScreen(AddLocationFragment.newInstance(false, "checkout"), "ALF")
        }

        override fun onAddressClicked(modelAddress: ModelAddress) {
            // The current choice becomes previousAddress before it is replaced, so
            // onKeepOldAddressClicked can restore it.
            previousAddress = selectedAddress
            newAddress = modelAddress
            selectedAddress = modelAddress
            showAddress(modelAddress)
            // The choice is stored locally at once, before any lab check answers.
            viewModel.updateAddressLocal(modelAddress)
            // the labs are checked for it; the lab's observer keeps it where the chosen lab collects there
            if (diagnosticType == "TESTS") checkLabs(modelAddress) else updateAddress(modelAddress)
        }

        /**
         * The position is not used. The sheet receives only the address.
         */
        override fun onDeleteClicked(modelAddress: ModelAddress, position: Int) {
            BottomSheetDeleteAddress.newInstance(modelAddress).show(parentFragmentManager, "BottomSheetDeleteAddress")
        }

        override fun onEditAddressClicked(modelAddress: ModelAddress) {
            tryingToEditDefaultAddress = modelAddress.isDefault == 1
            addScreen(AddLocationFragment.newInstance(false, "a_edit", modelAddress), "ALF")
        }
    }

    inner class LabChangeListener : app.ui.listeners.AddressActionListener {
        override fun onCancelClicked() {
            labChangeSheet?.dismissAllowingStateLoss()
        }

        override fun onReEnterAddressClicked() {
            labChangeSheet?.dismissAllowingStateLoss()
            // Re-entering works the same as tapping the address card again.
            binding.incAddress.root.performClick()
        }

        override fun onCheckOtherLabsClicked() {
            labChangeSheet?.dismissAllowingStateLoss()
            // the new address stays (the saved-address sheet made it the default): the cart's labs are those there
            newAddress?.let { updateAddress(it) }
            // The other-labs screen opens from a coroutine on this fragment's lifecycle scope.
            lifecycleScope.launch { OtherLabsScreenCoroutine(this@QuataLorFragment)() }
        }

        override fun onKeepOldAddressClicked() {
            labChangeSheet?.dismissAllowingStateLoss()
            // Chooses the previous address again through the normal path, so it is shown, stored
            // and checked again. For example, moving from B to A and then keeping the old address
            // makes previousAddress A and the chosen address B.
            previousAddress?.let { AddressActionListener().onAddressClicked(it) }
        }
    }

    inner class PromoCodeListener : PromoCodeBottomSheet.OnItemClickListener {
        override fun onApplyClick(promo: ModelPromo) {
            // The promo is stored before the fee is refreshed, so the request carries its id.
            this@QuataLorFragment.promo = promo
            showPromoUI(promo.promoCode?.code)
            promoBottomSheet?.dismissAllowingStateLoss()
            // The fee is recalculated with the points choice unchanged.
            refreshFee(usingDoctimePoints)
        }

        override fun onCancelClick() {
            promoBottomSheet?.dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Either argument may be null. onCreate treats a non-null package as a package order.
         */
        fun newInstance(diagnosticPackage: ModelDiagnosticPackage?, labs: ModelLabsList?): QuataLorFragment =
            QuataLorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("package", diagnosticPackage)
                    putSerializable("labs", labs)
                }
            }

        /**
         * Static forms of showErrorMessage and updateFeeUI that Java code can call with the
         * fragment as the first argument.
         */
        @JvmStatic
        fun `_access$showErrorMessage`(fragment: QuataLorFragment, data: BaseModel?) = fragment.showErrorMessage(data)

        @JvmStatic
        fun `_access$updateFeeUI`(fragment: QuataLorFragment) = fragment.updateFeeUI()
    }
}
