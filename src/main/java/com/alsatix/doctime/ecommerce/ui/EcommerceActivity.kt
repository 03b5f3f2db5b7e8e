/*
 * Routes the launching intent to one pharmacy fragment and holds the state those fragments reach
 * through the activity: the local cart in ECommerceRootViewModel, the bKash result flags, a
 * loading dialog and the incomplete-visit header. init wires the header tap, re-attaches any
 * restored visit sheet, subscribes the observers to the activity view model's streams and requests
 * the cart items. Only a fresh start adds the first fragment, because after re-creation the
 * fragment manager restores the old stack. Clicks in the visit sheet reach
 * IncompleteVisitListener, which either leaves for PatientActivity or asks the view model to
 * rejoin a queue or fetch doctors to alert.
 */
package com.alsatix.doctime.ecommerce.ui

import addlocation.AddLocationFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import app.adapter.VisitAdapter
import app.constants.ConsultationStatusFilter
import app.databinding.ActivityEcommerceBinding
import app.dialogs.DoctorOfflineDialog
import app.dialogs.LoadingDialog
import app.ecommerce.routing.EcommerceRoute
import app.ecommerce.ui.CartFragment
import app.ecommerce.ui.CategoryProductsFragment
import app.ecommerce.ui.EcommerceHomeFragment
import app.ecommerce.ui.OrderHistoryFragment
import app.ecommerce.ui.PrescriptionCheckoutFragment
import app.ecommerce.ui.PrescriptionClickListener
import app.cart.viewmodel.CartSharedViewModel
import app.ecommerce.ui.ProductDetailsFragment
import app.ecommerce.ui.SearchFragment
import app.ecommerce.ui.ShopByInterestFragment
import app.network2.AppPreferences
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.callbacks.ClickHandler
import app.ui.listeners.BottomSheetIncompleteVisit
import com.alsatix.doctime.ecommerce.model.ModelCart
import com.alsatix.doctime.ecommerce.viewmodel.ECommerceActivityViewModel
import com.alsatix.doctime.ecommerce.viewmodel.ECommerceRootViewModel
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits
import com.alsatix.doctime.ui.activities.PatientActivity
import ecommerce.observers.CartCheckoutObserver
import ecommerce.observers.CartItemsObserver
import ecommerce.observers.CartMessageObserver
import ecommerce.observers.DoctorsObserver
import ecommerce.observers.EcommerceBaseActivity
import ecommerce.observers.IncompleteVisitsObserver
import java.io.Serializable

/**
 * Hosts the pharmacy screens opened from outside the shop tab: categories, products, search, the
 * cart, medicines from a prescription, orders and checkout. The screen comes from the
 * [EcommerceRoute] the caller passes to [newInstance]. The activity keeps the shared cart that
 * every screen's counter follows, and the header shows the patient's incomplete visits.
 */
class EcommerceActivity : EcommerceBaseActivity<ActivityEcommerceBinding>() {

    /**
     * The three view models are scoped to this activity's ViewModelStore, so a fragment that
     * requests the same class with the activity as owner gets the same instance. This one carries
     * the incomplete-visit, rejoin, doctor-alert and cart-item streams observed in init.
     */
    val viewModel: ECommerceActivityViewModel by ViewModelLazy(
        ECommerceActivityViewModel::class, ViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )
    /**
     * The cart store that observeCart, addToCart, removeFromCart, updateCart and
     * addMultipleItemsToCart all delegate to.
     */
    private val cartViewModel: ECommerceRootViewModel by ViewModelLazy(
        ECommerceRootViewModel::class, ViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )
    /**
     * Its shipDeliveryNavigation flag is one of the two signals handled by prescriptionMedicines.
     */
    private val cartSharedViewModel: CartSharedViewModel by ViewModelLazy(
        CartSharedViewModel::class, ViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    /**
     * Filled from the "pp" and "prescription_ref" extras both on a fresh start and on re-creation,
     * so fragments find the same values on the host either way.
     */
    var postPrescription: PostPrescription? = null
    var prescriptionRef: String? = null

    @JvmField
    var pendingVisit: ModelVisit? = null
    /**
     * Holds the missed visit whose doctor was offline, set before the list of doctors to alert is
     * fetched.
     */
    @JvmField
    var doctorCheckVisit: ModelVisit? = null
    @JvmField
    var incompleteVisits: ModelIncompleteVisits? = null
    /**
     * Reassigned in init when the fragment manager restores a sheet, so it points at the live
     * instance and not one from before re-creation.
     */
    @JvmField
    var incompleteVisitSheet: BottomSheetIncompleteVisit? = null

    // set when bKash hands back an order payment; CheckoutFragment reads and clears them
    private var bkashPaymentDone = false
    private var ecommercePaymentSuccess = false

    /**
     * Created lazily by initDialog and reused afterwards, so repeated calls work on one dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Localised header texts filled by setLocaleToUI. Each stays null until then, and
     * updateInactiveVisitUI falls back to a bundled string for the three it uses.
     */
    var labelActiveConsultation: String? = null
    var labelMissedConsultation: String? = null
    var labelAwaitingInformation: String? = null
    var labelActiveAndMissedConsultation: String? = null
    var labelActiveAndAwaitingInformation: String? = null
    var labelMissedAndAwaitingInformation: String? = null
    var labelActiveMissedAndAwaitingInformation: String? = null

    override fun getViewBinding(): ActivityEcommerceBinding = ActivityEcommerceBinding.inflate(layoutInflater)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun init(savedInstanceState: Bundle?) {
        binding.activeMissedVisit.root.setOnClickListener(ClickHandler(this, 13))
        // An incomplete-visit sheet the system re-created with this activity gets its listener again
        supportFragmentManager.fragments.filterIsInstance<BottomSheetIncompleteVisit>().forEach { it.listener = IncompleteVisitListener(); incompleteVisitSheet = it }

        // Each observer is cast unchecked to (Any?) -> Unit so FunctionObserver can wrap it, so
        // each stream has to emit the type its observer expects. All observers are tied to this
        // activity's lifecycle.
        viewModel.observeIncompleteVisits().observe(this, FunctionObserver(IncompleteVisitsObserver(this) as (Any?) -> Unit))
        viewModel.observeRejoinQueue().observe(this, FunctionObserver(CartCheckoutObserver(this) as (Any?) -> Unit))
        viewModel.observeToggleDoctorAlert().observe(this, FunctionObserver(CartMessageObserver(this) as (Any?) -> Unit))
        viewModel.observeDoctorsToBeAlertedList().observe(this, FunctionObserver(DoctorsObserver(this) as (Any?) -> Unit))
        viewModel.observeCartItems().observe(this, FunctionObserver(CartItemsObserver(this) as (Any?) -> Unit))
        // Triggers the cart load whose result CartItemsObserver receives; this runs on every init,
        // re-creation included.
        viewModel.getCartItems()
        // the medicines from a prescription hand their proceed and back to the host: proceed takes the drugs to
        // checkout, back closes the shop (PrescriptionClickListener's two clicks)
        viewModel.commentNavigation.observe(this) { if (it) prescriptionMedicines(1) }
        // A true shipDeliveryNavigation replays click 0 and a true commentNavigation replays click
        // 1; false values are ignored.
        cartSharedViewModel.shipDeliveryNavigation.observe(this) { if (it) prescriptionMedicines(0) }

        // Adding a fragment again after re-creation would stack a second copy on the restored one,
        // so that path only re-reads the prescription extras.
        if (savedInstanceState == null) openScreen(intent) else {
            postPrescription = intent.getSerializableExtra("pp") as? PostPrescription
            prescriptionRef = intent.getStringExtra("prescription_ref")
        }
    }

    /**
     * Fetches the seven header texts by key; updateInactiveVisitUI uses three of them.
     */
    override fun setLocaleToUI() {
        labelActiveConsultation = getSingleLocale("label_active_consultation")
        labelMissedConsultation = getSingleLocale("label_missed_consultation")
        labelAwaitingInformation = getSingleLocale("label_awaiting_information")
        labelActiveAndMissedConsultation = getSingleLocale("label_active_and_missed_consultations")
        labelActiveAndAwaitingInformation = getSingleLocale("label_active_and_awaiting_information")
        labelMissedAndAwaitingInformation = getSingleLocale("label_missed_consultations_and_awaiting_informations")
        labelActiveMissedAndAwaitingInformation =
            getSingleLocale("label_active_consultations_missed_consultations_and_awaiting_informations")
    }

    /**
     * bKash comes back here with "isFromBkash" and "is_ecommerce_payment_success".
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the payment extras instead of the launch
        // intent. openScreen is not run again, so any route in the new intent is ignored.
        setIntent(intent)
        // A missing extra reads as false, so any other new intent clears both flags.
        bkashPaymentDone = intent.getBooleanExtra("isFromBkash", false)
        ecommercePaymentSuccess = intent.getBooleanExtra("is_ecommerce_payment_success", false)
    }

    @Suppress("DEPRECATION")
    private fun openScreen(intent: Intent) {
        postPrescription = intent.getSerializableExtra("pp") as? PostPrescription
        prescriptionRef = intent.getStringExtra("prescription_ref")
        // A missing or unlisted route falls to else and opens the shop home. A missing cat_id
        // becomes 0, and a missing cat_name or pro_ref becomes an empty string.
        when (intent.getSerializableExtra("route") as? EcommerceRoute) {
            EcommerceRoute.ROUTE_TO_MEDICINE_SEARCH_FRAGMENT -> addFragment(SearchFragment.newInstance(), "FragmentSearchProducts")
            EcommerceRoute.ROUTE_TO_CART_FRAGMENT -> addFragment(CartFragment.newInstance(), "FragmentCart")
            EcommerceRoute.ROUTE_TO_ALL_CATEGORIES_FRAGMENT -> addFragment(ShopByInterestFragment.newInstance(), "FragmentShopByInterest")
            EcommerceRoute.ROUTE_TO_PRODUCT_BY_INTEREST_FRAGMENT -> addFragment(
                CategoryProductsFragment.newInstance(intent.getIntExtra("cat_id", 0), intent.getStringExtra("cat_name") ?: ""),
                "FragmentCategoryProducts"
            )
            EcommerceRoute.ROUTE_TO_PRODUCT_DETAILS_FRAGMENT ->
                addFragment(ProductDetailsFragment.newInstance(intent.getStringExtra("pro_ref") ?: ""), "ProductDetailsFragment")
            // prescriptionMedicines looks this fragment up by the tag "MedicineFromPrescription",
            // so the two tags must match.
            EcommerceRoute.ROUTE_TO_MEDICINE_FROM_PRESCRIPTION_FRAGMENT ->
                addFragment(PrescriptionCheckoutFragment.newInstance(), "MedicineFromPrescription")
            EcommerceRoute.ROUTE_TO_ECOMMERCE_HISTORY -> addFragment(OrderHistoryFragment.newInstance(), "FragmentOrderHistory")
            EcommerceRoute.ROUTE_TO_ADD_LOCATION_FRAGMENT -> addFragment(AddLocationFragment.newInstance(route = "checkout"), "ALF")
            else -> addFragment(EcommerceHomeFragment.newInstance(), "eCommerceHome")
        }
    }

    /**
     * Replays one of PrescriptionClickListener's clicks on the prescription screen, with
     * binding.root as the clicked view. When that fragment is not in the manager, only the flags
     * are reset.
     */
    private fun prescriptionMedicines(click: Int) {
        // Both flags go back to false first, because LiveData redelivers its last value to a new
        // observer (for example after rotation), which would otherwise repeat the click.
        viewModel.commentNavigation.value = false
        cartSharedViewModel.shipDeliveryNavigation.value = false
        (supportFragmentManager.findFragmentByTag("MedicineFromPrescription") as? PrescriptionCheckoutFragment)
            ?.let { PrescriptionClickListener(it, click).onClick(binding.root) }
    }

    // ---- cart ----

    fun observeCart(): LiveData<MutableList<ModelCart>> = cartViewModel.observeLocalCart()

    fun addToCart(cart: ModelCart?) {
        cartViewModel.addToCart(cart, this)
    }

    fun removeFromCart(cart: ModelCart?) {
        cartViewModel.removeFromCart(cart, this)
    }

    /**
     * A changed quantity replaces the stored item of the same ref.
     */
    fun updateCart(cart: ModelCart?) {
        // Removal runs before the add, so the item passed in is the one left stored.
        cartViewModel.removeFromCart(cart, this)
        cartViewModel.addToCart(cart, this)
    }

    fun addMultipleItemsToCart(list: ArrayList<ModelCart>?) {
        cartViewModel.addMultipleItemsToCart(list)
    }

    // ---- bKash result ----

    fun isBkashPaymentDone(): Boolean = bkashPaymentDone

    fun setBkashPaymentDone(done: Boolean) {
        bkashPaymentDone = done
    }

    fun isEcommercePaymentSuccess(): Boolean = ecommercePaymentSuccess

    fun setEcommercePaymentSuccess(success: Boolean) {
        ecommercePaymentSuccess = success
    }

    // ---- loading dialog ----

    fun initDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, false, getString(StringResourceIds.label_loading))
        }
        // Shows only when the dialog is not already showing and the activity is not finishing,
        // because Android can throw when a dialog is shown for a finishing activity.
        if (loadingDialog?.isShowing == false && !isFinishing) loadingDialog?.show()
    }

    fun dismissDialog() {
        // Does nothing when initDialog never ran, since the dialog is still null.
        loadingDialog?.dismiss(this)
    }

    // ---- incomplete visits ----

    fun getIgnoredMissedVisitListFromCache(): List<String> =
        AppPreferences.getArrayList(AppPreferences.getMissedVisitIgnoreList(this), String::class.java) ?: emptyList()

    /**
     * Shows the header card with the given text and icon. In this class, only
     * hideIncompleteVisitsSection hides it again.
     */
    fun setConsultationsStatusTitle(label: String, icon: Int) {
        binding.activeMissedVisit.titleText.text = label
        binding.activeMissedVisit.statusIcon.setImageResource(icon)
        binding.activeMissedVisit.root.visibility = View.VISIBLE
    }

    /**
     * from names the caller in the debug log, for example "updateInactiveVisitUI". The card is set
     * to GONE, not removed.
     */
    fun hideIncompleteVisitsSection(from: String) {
        Log.d("EcommerceActivity", "hideIncompleteVisitsSection: $from")
        binding.activeMissedVisit.root.visibility = View.GONE
    }

    /**
     * Called by the incomplete-visit sheet once its missed list is emptied.
     */
    fun updateInactiveVisitUI(status: ConsultationStatusFilter?) {
        // Only the three listed statuses keep the card; null or any other value hides it. For
        // example, ACTIVE_CONSULTATION shows labelActiveConsultation, or the bundled label while
        // that is null, with the green online icon.
        when (status) {
            ConsultationStatusFilter.ACTIVE_CONSULTATION -> setConsultationsStatusTitle(
                labelActiveConsultation ?: getString(StringResourceIds.label_active_consultation), DrawableIds.ic_online_green
            )
            ConsultationStatusFilter.AWAITING_INFORMATION -> setConsultationsStatusTitle(
                labelAwaitingInformation ?: getString(StringResourceIds.label_awaiting_information), DrawableIds.ic_awaiting_information
            )
            // The combined status reuses the active-and-missed icon.
            ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_AWAITING_INFORMATION -> setConsultationsStatusTitle(
                labelActiveAndAwaitingInformation ?: getString(StringResourceIds.label_active_and_awaiting_information),
                DrawableIds.ic_active_missed_visits
            )
            else -> hideIncompleteVisitsSection("updateInactiveVisitUI")
        }
    }

    fun openDoctorOfflineDialog(visit: ModelVisit, isDoctorAlreadyAlerted: Boolean) {
        DoctorOfflineDialog.newInstance(visit.doctor, isDoctorAlreadyAlerted, "reqKeyDocOff")
            .show(supportFragmentManager, "offline_doctor")
    }

    /**
     * A click in the incomplete-visit sheet: an active visit reopens the waiting screen, a missed
     * one rejoins the queue while its doctor is online (otherwise the doctor alert is offered), and
     * an awaiting one opens its information screen, all in PatientActivity.
     */
    inner class IncompleteVisitListener : BottomSheetIncompleteVisit.ItemClickListener {
        override fun onItemClicked(consultation: ModelVisit, visitStatus: VisitAdapter.VisitStatus) {
            when (visitStatus) {
                VisitAdapter.VisitStatus.ACTIVE -> {
                    // The active visit is handed to PatientActivity through AppPreferences, not as
                    // an intent extra.
                    AppPreferences.setVisit(this@EcommerceActivity, consultation)
                    invokeActivityAndFinish(PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "Z")
                }
                // isOnline is compared with 1, so a null doctor or any other value takes the
                // offline branch.
                VisitAdapter.VisitStatus.MISSED -> if (consultation.doctor?.isOnline == 1) {
                    pendingVisit = consultation
                    viewModel.rejoinToQueue(consultation.id.toString())
                } else {
                    doctorCheckVisit = consultation
                    // doctorCheckVisit is set first, so it is in place before any answer reaches
                    // the observers registered in init.
                    viewModel.getDoctorsToBeAlertedList()
                }
                VisitAdapter.VisitStatus.INFORMATION_AWAITING -> {
                    val intent = Intent(this@EcommerceActivity, PatientActivity::class.java)
                    // Unlike the active case, the visit travels as a Serializable extra, and this
                    // activity is left running underneath.
                    intent.putExtra("VISIT", consultation as Serializable)
                    intent.putExtra("dashboard_activity_initial_screen", "CD")
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * The category id is left out when null, so openScreen reads its default of 0. cat_name is
         * always put and may be null, which openScreen turns into an empty string.
         */
        fun newInstance(context: Context, route: EcommerceRoute, categoryId: Int? = null, categoryName: String? = null) {
            val intent = Intent(context, EcommerceActivity::class.java)
            intent.putExtra("route", route)
            categoryId?.let { intent.putExtra("cat_id", it) }
            intent.putExtra("cat_name", categoryName)
            context.startActivity(intent)
        }

        /**
         * Builder for the prescription route: it puts the PostPrescription under "pp" and the
         * visit id under "visit_id". Both builders start the activity themselves instead of
         * returning an Intent.
         */
        fun newInstance(context: Context, postPrescription: PostPrescription?, visitId: String? = null, route: EcommerceRoute) {
            val intent = Intent(context, EcommerceActivity::class.java)
            intent.putExtra("route", route)
            intent.putExtra("pp", postPrescription)
            intent.putExtra("visit_id", visitId)
            context.startActivity(intent)
        }
    }
}
