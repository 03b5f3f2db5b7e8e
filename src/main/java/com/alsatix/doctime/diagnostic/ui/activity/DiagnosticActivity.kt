/*
 * Opens one diagnostic screen at a time (tests, packages, package details, cart, address steps) as
 * a fragment chosen by the NavigationSource in the intent's "selected" extra. The companion's
 * launchers build that intent. openScreen runs only on a fresh start; on re-creation,
 * redirectRoute and route come back from the saved state. Independently of the screen, the view
 * model's incomplete-visit, rejoin and doctor-alert results and the address repository's selected
 * address are observed through handler classes. Those handlers call back into public members here,
 * such as setConsultationsStatusTitle and openDoctorOfflineDialog. Clicks in the incomplete-visit
 * sheet go to IncompleteVisitListener, which stores the chosen visit before asking the view model.
 */
package com.alsatix.doctime.diagnostic.ui.activity

import addlocation.AddLocationFragment
import address.AddressRepository
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.adapter.VisitAdapter
import app.address2.AddLocationPromptFragment
import app.constants.ConsultationStatusFilter
import app.constants.EntryPoint
import app.databinding.ActivityDiagnosticBinding
import app.diagnostic.observers.AddressUpdateHandler
import app.diagnostic.observers.BookingResultObserver
import app.diagnostic.observers.DoctorsResponseObserver
import app.diagnostic.observers.HiltDiagnosticActivity
import app.diagnostic.observers.IncompleteVisitsObserver
import app.diagnostic.observers.ToastResultObserver
import app.diagnostic.tests.DiagnosticTestsFragment
import app.dialogs.DoctorOfflineDialog
import app.dialogs.LoadingDialog
import app.network2.AppPreferences
import app.patient.ui2.PatientInformationFragment
import app.quatalor.QuataLorFragment
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.callbacks.ClickHandler
import app.ui.listeners.BottomSheetIncompleteVisit
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.ui.activities.ViewModelDiagnosticActivity
import com.alsatix.doctime.utilities.AnalyticsUtil
import com.facebook.appevents.AppEventsLogger
import diagnostic.cart.DiagnosticCartFragment
import diagnostic.packagedetails.DiagnosticPackageDetailsFragment
import diagnostic.packages.BackStackHostFragment
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.NavigationSource

/**
 * Hosts the diagnostic screens opened from outside the patient tabs: tests, packages, package
 * details, the cart, the address steps and checkout. The screen comes from the [NavigationSource]
 * the caller passes to one of the [DiagnosticLauncher] functions; the header shows the patient's
 * incomplete visits as in PatientActivity.
 */
class DiagnosticActivity : HiltDiagnosticActivity<ActivityDiagnosticBinding>() {

    /**
     * The injected repository serves two paths: init observes its live selected address, and
     * openCartOrAddress reads its DAO on the IO dispatcher.
     */
    @Inject
    lateinit var addressHelper: AddressRepository

    /**
     * ViewModelLazy builds the view model on first access from the given store, factory and extras
     * providers, and returns that same instance afterwards.
     */
    val viewModel: ViewModelDiagnosticActivity by ViewModelLazy(
        ViewModelDiagnosticActivity::class, ViewModelStoreProvider(this), DefaultFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    /** The source's input the screen was opened with; the checkout screens finish on it. */
    var redirectRoute: String? = null
    /** Like redirectRoute, but the address steps switch it to a "without address" source. */
    var route: String? = null
    /**
     * Reading this returns the explicitly chosen address, or userAddress when none is set. For
     * example, after selectedAddress = null, a read yields userAddress again.
     */
    var selectedAddress: ModelAddress? = null
        get() = field ?: userAddress

    @JvmField
    var userAddress: ModelAddress? = null
    /**
     * Set just before viewModel.rejoinToQueue, for a missed visit whose doctor is online.
     */
    @JvmField
    var pendingVisit: ModelVisit? = null
    /**
     * Set just before viewModel.getDoctorsToBeAlertedList, for a missed visit whose doctor is not
     * online.
     */
    @JvmField
    var doctorCheckVisit: ModelVisit? = null
    @JvmField
    var incompleteVisits: ModelIncompleteVisits? = null
    /**
     * init re-links a sheet restored by the FragmentManager here, along with a new listener.
     */
    @JvmField
    var incompleteVisitSheet: BottomSheetIncompleteVisit? = null

    /**
     * Created on the first initDialog call and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null
    private var fbEventLogger: AppEventsLogger? = null

    /**
     * These stay null until setLocaleToUI fills them; updateInactiveVisitUI falls back to string
     * resources while they are null.
     */
    var labelActiveConsultation: String? = null
    var labelMissedConsultation: String? = null
    var labelAwaitingInformation: String? = null
    var labelActiveAndMissedConsultation: String? = null
    var labelActiveAndAwaitingInformation: String? = null
    var labelMissedAndAwaitingInformation: String? = null
    var labelActiveMissedAndAwaitingInformation: String? = null

    override fun getViewBinding(): ActivityDiagnosticBinding = ActivityDiagnosticBinding.inflate(layoutInflater)

    /**
     * The suppression covers the casts of each observer to (Any?) -> Unit before it is wrapped in
     * FunctionObserver.
     */
    @Suppress("UNCHECKED_CAST")
    override fun init(savedInstanceState: Bundle?) {
        fbEventLogger = AppEventsLogger.newLogger(this)
        // A click on the incomplete-visit header goes to ClickHandler with this activity and the
        // code 10.
        binding.clActiveMissedVisit.root.setOnClickListener(ClickHandler(this, 10))
        // An incomplete-visit sheet the system re-created with this activity gets its listener again
        supportFragmentManager.fragments.filterIsInstance<BottomSheetIncompleteVisit>().forEach { it.listener = IncompleteVisitListener(); incompleteVisitSheet = it }

        // Each observer is tied to this activity's lifecycle, so it stops receiving once the
        // activity is destroyed.
        viewModel.observeIncompleteVisits().observe(this, FunctionObserver(IncompleteVisitsObserver(this) as (Any?) -> Unit))
        viewModel.observeRejoinQueue().observe(this, FunctionObserver(BookingResultObserver(this) as (Any?) -> Unit))
        viewModel.observeToggleDoctorAlert().observe(this, FunctionObserver(ToastResultObserver(this) as (Any?) -> Unit))
        viewModel.observeDoctorsToBeAlertedList().observe(this, FunctionObserver(DoctorsResponseObserver(this) as (Any?) -> Unit))
        // A change to the stored selected address reaches AddressUpdateHandler while this activity
        // is started.
        addressHelper.getSelectedAddressLive().observe(this, FunctionObserver(AddressUpdateHandler(this) as (Any?) -> Unit))
        // The request's result arrives through the IncompleteVisitsObserver registered above.
        viewModel.getIncompleteVisits()

        // On a fresh start the screen is chosen from the intent. On re-creation the
        // FragmentManager has already restored the fragments, so only the two routes are read
        // back; calling openScreen again would add a second copy of the screen.
        if (savedInstanceState == null) openScreen(intent)
        else {
            redirectRoute = savedInstanceState.getString("diagnostic_redirect_route")
            route = savedInstanceState.getString("diagnostic_route")
        }
    }

    /**
     * The keys written here must match the ones init reads back, or both routes return as null
     * after re-creation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("diagnostic_redirect_route", redirectRoute)
        outState.putString("diagnostic_route", route)
    }

    /**
     * Each label is looked up by its key through getSingleLocale.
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
     * bKash returns here with "isFromBkash" (paid) or "isFailed"; the checkout screen on top reads
     * the order state itself, so only the intent is kept.
     */
    override fun onNewIntent(intent: Intent) {
        // setIntent makes later getIntent calls see the extras bKash returned with; no screen is
        // reopened.
        super.onNewIntent(intent)
        setIntent(intent)
        Log.d("DiagnosticActivity", "onNewIntent: bKash ${intent.getBooleanExtra("isFromBkash", false)}")
    }

    /**
     * "selected" names the source, "route" carries the package or test reference.
     */
    @Suppress("DEPRECATION")
    private fun openScreen(intent: Intent) {
        // A missing or non-NavigationSource extra gives null, which falls to the else branch and
        // opens the tests list.
        val source = intent.getSerializableExtra("selected") as? NavigationSource
        val reference = intent.getStringExtra("route")
        // Both start as the source's input (null with no source); only openCartOrAddress later
        // changes route.
        redirectRoute = source?.input
        route = source?.input
        when (source) {
            NavigationSource.DIAGNOSTIC_PACKAGE -> addFragment(BackStackHostFragment.newInstance(), "FDPL")
            // A details source without a reference falls back to the package list under the same
            // tag as DIAGNOSTIC_PACKAGE.
            NavigationSource.DIAGNOSTIC_PACKAGE_DETAILS, NavigationSource.COVID_ANTIGEN, NavigationSource.COVID_PCR ->
                if (reference.isNullOrEmpty()) addFragment(BackStackHostFragment.newInstance(), "FDPL")
                else addFragment(DiagnosticPackageDetailsFragment.newInstance(reference), "DIAGNOSTIC_PACKAGE_DETAILS")
            // The "package" extra comes from the first launcher. A missing or mistyped extra
            // becomes null through as?.
            NavigationSource.DIAGNOSTIC_PACKAGE_SIMPLE_LOGIN -> addFragment(
                PatientInformationFragment.newInstance(
                    EntryPoint.DIAGNOSTIC_PACKAGE.value, intent.getSerializableExtra("package") as? ModelDiagnosticPackage, null, true
                ), "FPI"
            )
            NavigationSource.DIAGNOSTIC_PACKAGE_PATIENT_SELECTION -> addFragment(
                QuataLorFragment.newInstance(intent.getSerializableExtra("package") as? ModelDiagnosticPackage, null), "simple_purchase"
            )
            // A single reference becomes a one-element array; a null reference passes null to
            // newInstance.
            NavigationSource.DIAGNOSTIC_TEST ->
                addFragment(DiagnosticCartFragment.newInstance(reference?.let { arrayOf(it) }), "FDC")
            NavigationSource.DIAGNOSTIC_CART -> addFragment(DiagnosticCartFragment.newInstance(), "FDC")
            NavigationSource.DIAGNOSTIC_TEST_FROM_DYNAMIC_LINK -> addFragment(AddLocationPromptFragment.newInstance(), "FALP")
            // These three sources need an address before the cart, so they are decided
            // asynchronously.
            NavigationSource.POST_CONSULTATION, NavigationSource.CONSULTATION_DETAILS, NavigationSource.DIAGNOSTIC_HISTORY ->
                openCartOrAddress(source)
            else -> addFragment(DiagnosticTestsFragment.newInstance(), "FDT")
        }
    }

    /**
     * Tests from a prescription or an order go to the cart; without a saved address the address
     * step comes first and AddLocationFragment opens the cart once the address is saved.
     */
    private fun openCartOrAddress(source: NavigationSource) {
        // lifecycleScope cancels this coroutine if the activity is destroyed. The DAO read runs on
        // IO and the fragment is added back on the main thread.
        lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) { addressHelper.addressDao.getSelectedAddress() }
            if (address != null) {
                selectedAddress = address
                addFragment(DiagnosticCartFragment.newInstance(), "FDC")
            } else {
                // For example, POST_CONSULTATION becomes POST_CONSULTATION_WITHOUT_ADDRESS, while
                // redirectRoute keeps the original input. Every other source, in practice
                // DIAGNOSTIC_HISTORY, maps to its own without-address source.
                route = when (source) {
                    NavigationSource.POST_CONSULTATION -> NavigationSource.POST_CONSULTATION_WITHOUT_ADDRESS
                    NavigationSource.CONSULTATION_DETAILS -> NavigationSource.CONSULTATION_DETAILS_WITHOUT_ADDRESS
                    else -> NavigationSource.DIAGNOSTIC_HISTORY_WITHOUT_ADDRESS
                }.input
                // The address fragment is given the without-address route.
                addFragment(AddLocationFragment.newInstance(route = route!!), "ALF")
            }
        }
    }

    // ---- analytics ----

    fun logFbEvent(eventName: String) {
        // The Facebook logger is null before init, so an earlier call only reaches AnalyticsUtil.
        fbEventLogger?.logEvent(eventName)
        val bundle = Bundle()
        bundle.putString("task_performed", eventName)
        // The user id is added only when a user is stored; "" + turns the id into a string.
        AppPreferences.getUser(this)?.let { bundle.putString("userid", "" + it.userId) }
        AnalyticsUtil.setCustomEvent(this, eventName, bundle)
    }

    fun logEvent(eventName: String, value: String?) {
        val bundle = Bundle()
        bundle.putString("value", value)
        AnalyticsUtil.setCustomEvent(this, eventName, bundle)
    }

    // ---- loading dialog ----

    fun initDialog() {
        // Only one dialog exists. It is shown only when not already showing and the activity is
        // not finishing, since showing a window for a finishing activity can fail.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, false, getString(StringResourceIds.label_loading))
        }
        if (loadingDialog?.isShowing == false && !isFinishing) loadingDialog?.show()
    }

    fun dismissDialog() {
        loadingDialog?.dismiss(this)
    }

    // ---- incomplete visits ----

    fun getIgnoredMissedVisitListFromCache(): List<String> =
        AppPreferences.getArrayList(AppPreferences.getMissedVisitIgnoreList(this), String::class.java) ?: emptyList()

    /**
     * Sets the title and icon first, then makes the header visible.
     */
    fun setConsultationsStatusTitle(label: String, icon: Int) {
        binding.clActiveMissedVisit.titleText.text = label
        binding.clActiveMissedVisit.statusIcon.setImageResource(icon)
        binding.clActiveMissedVisit.root.visibility = View.VISIBLE
    }

    fun hideIncompleteVisitsSection(from: String) {
        Log.d("DiagnosticActivity", "hideIncompleteVisitsSection: $from")
        binding.clActiveMissedVisit.root.visibility = View.GONE
    }

    /**
     * Called by the incomplete-visit sheet once its missed list is emptied.
     */
    fun updateInactiveVisitUI(status: ConsultationStatusFilter?) {
        // Only these three statuses keep the header; null and any other status hide it.
        when (status) {
            ConsultationStatusFilter.ACTIVE_CONSULTATION -> setConsultationsStatusTitle(
                labelActiveConsultation ?: getString(StringResourceIds.label_active_consultation), DrawableIds.ic_online_green
            )
            ConsultationStatusFilter.AWAITING_INFORMATION -> setConsultationsStatusTitle(
                labelAwaitingInformation ?: getString(StringResourceIds.label_awaiting_information), DrawableIds.ic_awaiting_information
            )
            ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_AWAITING_INFORMATION -> setConsultationsStatusTitle(
                labelActiveAndAwaitingInformation ?: getString(StringResourceIds.label_active_and_awaiting_information),
                DrawableIds.ic_active_missed_visits
            )
            else -> hideIncompleteVisitsSection("updateInactiveVisitUI")
        }
    }

    /**
     * The dialog is shown under the tag "offline_doctor" with the request key "reqKeyDocOff".
     */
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
                    // The visit is stored before PatientActivity starts, and this activity is
                    // finished.
                    AppPreferences.setVisit(this@DiagnosticActivity, consultation)
                    invokeActivityAndFinish(PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "Z")
                }
                // A missed visit with no doctor, or a doctor whose isOnline is not 1, goes to the
                // alert branch.
                VisitAdapter.VisitStatus.MISSED -> if (consultation.doctor?.isOnline == 1) {
                    pendingVisit = consultation
                    viewModel.rejoinToQueue(consultation.id.toString())
                } else {
                    doctorCheckVisit = consultation
                    viewModel.getDoctorsToBeAlertedList()
                }
                VisitAdapter.VisitStatus.INFORMATION_AWAITING -> {
                    // Unlike the active case, this starts PatientActivity and leaves this activity
                    // open.
                    val intent = Intent(this@DiagnosticActivity, PatientActivity::class.java)
                    intent.putExtra("VISIT", consultation as Serializable)
                    intent.putExtra("dashboard_activity_initial_screen", "CD")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The launchers callers reach as DiagnosticActivity.newInstance(...) in Kotlin and through
     * DiagnosticActivity.Companion in Java.
     */
    open class DiagnosticLauncher {
        @JvmOverloads
        fun newInstance(source: NavigationSource, context: Context, diagnosticPackage: ModelDiagnosticPackage? = null) {
            val intent = Intent(context, DiagnosticActivity::class.java)
            intent.putExtra("selected", source)
            intent.putExtra("package", diagnosticPackage)
            context.startActivity(intent)
        }

        /**
         * [packageId] is the package or test reference the source opens.
         */
        @JvmOverloads
        fun newInstance(packageId: String?, source: NavigationSource, activity: Context, isFromBanner: Boolean = false) {
            // The package id travels as "route", which openScreen reads as the reference.
            val intent = Intent(activity, DiagnosticActivity::class.java)
            intent.putExtra("route", packageId)
            intent.putExtra("selected", source)
            intent.putExtra("isFromBanner", isFromBanner)
            activity.startActivity(intent)
        }

        /**
         * No "route" extra is put here, so openScreen sees a null reference for this launch.
         */
        fun newInstance(
            postPrescription: PostPrescription?, source: NavigationSource, visitId: String?, prescriptionRef: String?, context: Context
        ) {
            val intent = Intent(context, DiagnosticActivity::class.java)
            intent.putExtra("selected", source)
            intent.putExtra("pp", postPrescription)
            intent.putExtra("visit_id", visitId)
            intent.putExtra("prescription_ref", prescriptionRef)
            context.startActivity(intent)
        }
    }

    /**
     * Because the companion extends DiagnosticLauncher, its newInstance functions can be called on
     * the class name.
     */
    companion object : DiagnosticLauncher() {
        @JvmStatic
        fun `_access$dismissDialog`(activity: DiagnosticActivity) = activity.dismissDialog()

        @JvmStatic
        fun `_access$initDialog`(activity: DiagnosticActivity) = activity.initDialog()

        @JvmStatic
        fun `_access$openDoctorOfflineDialog`(activity: DiagnosticActivity, visit: ModelVisit, isDoctorAlreadyAlerted: Boolean) =
            activity.openDoctorOfflineDialog(visit, isDoctorAlreadyAlerted)

        @JvmStatic
        fun `_access$getIgnoredMissedVisitListFromCache`(activity: DiagnosticActivity): List<String> =
            activity.getIgnoredMissedVisitListFromCache()

        /**
         * This forwarder shows the header with the given label and icon, like a direct
         * setConsultationsStatusTitle call.
         */
        @JvmStatic
        fun `access$setConsultationsStatusTitle`(activity: DiagnosticActivity, label: String, icon: Int) =
            activity.setConsultationsStatusTitle(label, icon)
    }
}
