/*
 * Hosts the patient's main screens and connects them. init reads the launching intent into many
 * fields, picks the start tab and screen, registers fragment-result and click listeners, and
 * starts coroutines that collect view model and cricket flows. Foreground notifications, delivered
 * through local broadcast receivers registered between onStart and onStop, later refill those
 * fields, and the dialog callbacks read them to navigate. One Pusher connection is created lazily
 * and shared by the doctor queue and chat presence channels; their handlers reach fragments by tag
 * on the UI thread.
 */
package com.alsatix.doctime.ui.activities

import agora.AgoraCallRunnable
import agora.AgoraVideoCallFragment
import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import api.ApplicationPresenter
import api.ProfileService
import app.activity.handlers.AppSettingsDataCoroutine
import app.activity.handlers.FindDoctorAction
import app.activity.handlers.HiltPatientActivityBase
import app.activity.handlers.IncomingCallListener
import app.activity.handlers.LegalsUpdateCallback
import app.activity.handlers.NotificationRedirectContinuation
import app.activity.handlers.PatientActivityDialogClickListener
import app.activity.handlers.PatientActivityListener
import app.activity.handlers.PatientActivityRunnable
import app.activity.handlers.PatientProfileHandler
import app.activity.handlers.SeeDoctorCampaignAction
import app.activity.handlers.UnsubscribeReceiver
import app.activity.handlers.VatPercentageCoroutine
import app.adapter.VisitAdapter
import app.b2b.terms.LegalsModel
import app.call.VideoProvider
import app.callback.PromoDialogFragment
import app.cart.listener.ToastHelper
import app.clicks.NewUserCampaignDialog
import app.constants.ConsultationStatusFilter
import app.constants.MoodType
import app.constants.NavigationSource
import app.consultation.details.AwaitingInformationFragment
import app.data.local.LocalDataRepository
import app.databinding.PatientActivityBinding
import app.consultation.dialog.MissedConsultationDialog
import app.dialogs.DialogHelper
import app.dialogs.DoctorOfflineDialog
import app.dialogs.FollowUpDialog
import app.dialogs.LoadingDialog
import app.dialogs.PrivacyPolicyBottomSheet
import app.ecommerce.model.ModelAnswer
import app.model.config.DefaultHome
import app.network2.AppPreferences
import app.network2.CallState
import app.patient.ui.PrescriptionFragment
import app.patient.ui.ReceiveCallFragment
import app.remote.DispatchTask
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.reword.inflate.Reworder
import app.subscription.otp.ActionClickListener
import app.ui.listeners.BottomSheetIncompleteVisit
import app.ui.listeners.BottomSheetMoodSelection
import app.webview.WebViewFragment
import com.alsatix.doctime.common.ApiConstants
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits
import com.alsatix.doctime.patienthome.model.response.ModelQuestion
import com.alsatix.doctime.service.ActiveInsuranceCachingWorker
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsPayload
import com.alsatix.doctime.ui.dialogs.domain.model.AgreedLegal
import com.alsatix.doctime.ui.fragments.cricket.CombinedMiniCricketCard
import com.alsatix.doctime.ui.fragments.cricket.CricketCardAdapter
import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel
import com.alsatix.doctime.ui.fragments.quickAccess.QuickAccessBottomSheetFragment
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessVisitData
import com.alsatix.doctime.utilities.AnalyticsUtil
import com.alsatix.doctime.utilities.AppUtils
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PresenceChannel
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User
import com.pusher.client.connection.ConnectionState
import com.pusher.client.util.HttpAuthorizer
import diagnostic.listeners.SubmitListener
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.player.tasks.ViewActionTask
import org.json.JSONObject
import review.rate.ReviewFlowCallback
import waiting.WaitingFragment
import waiting.VisitStatusCallback
import api.PatientService

/**
 * The patient side's main screen: bottom navigation between home, shop, consultation, diagnostic
 * and more, the incomplete-visit header, the patient's push channels and the dialogs the
 * notifications and deep links open. Screens are routed by tag through [NavigateEventHandler].
 */
class PatientActivity : HiltPatientActivityBase<PatientActivityBinding>(), PrivacyPolicyBottomSheet.Callbacks {

    /**
     * A lateinit field filled by injection: reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var roomHelper: LocalDataRepository

    /**
     * Both view models are scoped to this activity, so fragments that ask for the activity's view
     * models share these instances.
     */
    val patientViewModel: PatientActivityViewModel by viewModels()
    val cricketViewModel: CricketViewModel by viewModels()

    /**
     * viewModel, navController and the functions viewModel(), getViewModel() and
     * doctorAlertViewModel() all return the same patientViewModel. The JvmName keeps this
     * property's Java getter from clashing with the function getViewModel().
     */
    @get:JvmName("patientActivityViewModel")
    val viewModel: PatientActivityViewModel
        get() = patientViewModel
    /**
     * A second name for the same view model, which also handles navigate calls.
     */
    val navController: PatientActivityViewModel
        get() = patientViewModel

    /**
     * tag, TAG, LOG_TAG and logTag hold the same string; only tag is exposed to Java as a plain
     * field.
     */
    @JvmField
    val tag = "PatientActivity"
    val TAG = tag
    val LOG_TAG = tag
    val logTag = tag

    // bottom navigation
    var selectedMenuItemId: Int? = null

    // screen and ids handed over by intents, notifications and deep links
    var initialScreen: String? = null
    /**
     * The id handed to the next screen: a speciality id from the intent, or the action value set
     * in notificationClickRedirection.
     */
    var selectedId: String? = null
    var specialityId: String? = null
    var doctorId: String? = null
    var visitCode: String? = null
    var visit: ModelVisit? = null
    var doctor: ModelDoctor? = null
    var patientName: String? = null
    var patientPhone: String? = null
    var patientGender: String? = null
    var patientAge: Int? = null
    var patientCity: Int? = null
    var patientAddress: String? = null
    /**
     * True when the call intent's bg extra is 1.
     */
    var patientNote = false
    var couponCode: String? = null
    var diagnosticPackageName: String? = null
    var followUpParentVisitId: String? = null
    var notificationType: String? = null
    var notificationData: String? = null
    var userType: String? = null

    // dynamic link parameters
    var utmSource: String? = null
    var utmMedium: String? = null
    var utmCampaign: String? = null
    var utmContent: String? = null
    var utmTerm: String? = null
    var linkRole: String? = null
    var linkIdentifier: String? = null
    var autoRedirect: String? = null
    var dynamicLinkQuizParam: String? = null
    var dynamicLinkQuizData: String? = null

    // profile
    var isB2BUser = false
    /**
     * The profile JSON kept for the B2B popup; b2bJson reads this same object.
     */
    var dataObjectTemp: JSONObject? = null
    /**
     * isB2BUser raises showB2bPopup only while b2bPopupShown is false.
     */
    var showB2bPopup = false
    var b2bPopupShown = false
    val b2bJson: JSONObject?
        get() = dataObjectTemp
    var currentVisit: ModelVisit? = null
    var currentDoctor: ModelDoctor? = null
    var doctorProfession: String? = null
    /** The doctor whose prescription the push announced. */
    var prescribingDoctorName: String? = null
    var prescribingDoctorPhoto: String? = null
    /**
     * Read fresh on each access, not cached.
     */
    val isPhoneLocked: Boolean
        get() = AppUtils.isPhoneLocked(this)

    // calls
    @JvmField
    var callingDoctor: ModelDoctor? = null
    @JvmField
    var patientUserId: Int? = null
    @JvmField
    var personId: Int? = null
    /**
     * Created on first use by doctorQueueChannel and reused by each later subscription, chat
     * included.
     */
    private var pusher: Pusher? = null
    private var doctorQueueChannel: PresenceChannel? = null
    private var chatChannel: PresenceChannel? = null
    /**
     * Both receivers stay null until observeBroadcastReceiver sets them, and onStart registers
     * only those already set.
     */
    private var callBroadcastReceiver: BroadcastReceiver? = null
    private var notificationReceiver: BroadcastReceiver? = null

    // dialogs
    @JvmField
    var loadingDialog: LoadingDialog? = null
    val progressDialog: LoadingDialog?
        get() = loadingDialog
    @JvmField
    var alertDialog: Dialog? = null
    /**
     * Guards showAlert: while true, further foreground alerts are dropped.
     */
    @JvmField
    var isDialogShowPending = false
    @JvmField
    var alertMessage: String? = null
    @JvmField
    var missedCallPrefix: String? = null
    @JvmField
    var missedCallAlertMessage: String? = null
    @JvmField
    var followUpAlertMessage: String? = null
    @JvmField
    var prescriptionMessage: String? = null
    @JvmField
    var doctorAlertText: String? = null
    @JvmField
    var userRole: String? = null
    @JvmField
    var prescriptionToken: String? = null
    @JvmField
    var errorMessage: String? = null
    @JvmField
    var dialogTitle: String? = null
    var doctorAlertMessage: String? = null
    var specialityOffer: String? = null
    var specialOffer: String? = null
    @JvmField
    var bannerId: String? = null
    @JvmField
    var analyticableType: String? = null
    @JvmField
    var campaignBanner: NewUserCampaignDialog? = null
    var quickAccessBottomSheet: QuickAccessBottomSheetFragment? = null
    var selectedAddress: ModelAddress? = null

    // legals
    @JvmField
    var privacyPolicyBottomSheet: PrivacyPolicyBottomSheet? = null
    @JvmField
    var agreeLegalsDialog: PrivacyPolicyBottomSheet? = null
    /**
     * A non-null map, empty until it is filled.
     */
    @JvmField
    var legalTexts: Map<String, String> = HashMap()

    // incomplete visits
    @JvmField
    var incompleteVisits: ModelIncompleteVisits? = null
    @JvmField
    var incompleteVisitsSheet: BottomSheetDialogFragment? = null
    @JvmField
    var incompleteVisitStatus: ConsultationStatusFilter? = null
    /**
     * When false, setConsultationsStatusTitle does nothing, so the incomplete-visit header keeps
     * its current state.
     */
    @JvmField
    var showIncompleteVisitSection = true
    val canShowConsultationsStatus: Boolean
        get() = showIncompleteVisitSection
    /**
     * The header view that updateInactiveVisitUI fills or hides.
     */
    val missedConsultationView: View
        get() = binding.activeMissedVisit.root
    var labelActiveConsultation: String? = null
    var labelMissedConsultation: String? = null
    var labelAwaitingInformation: String? = null
    var labelActiveAndMissedConsultation: String? = null
    var labelActiveAndAwaitingInformation: String? = null
    var labelMissedAndAwaitingInformation: String? = null
    var labelActiveMissedAndAwaitingInformation: String? = null
    /**
     * rejoinQueueVisit and doctorAlertVisit hold the visit a missed-visit action used, and are set
     * just before the matching patientViewModel request.
     */
    var rejoinQueueVisit: ModelVisit? = null
    var doctorAlertVisit: ModelVisit? = null

    // cricket and shared screen state
    /**
     * The score details dialog while it shows; otherwise a dialog not yet added, so QuizIndexCollector
     * opens the dialog only when none is showing.
     */
    val activeFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag("quizDialog") ?: app.cricket.ScoreDetailsDialogFragment()
    val diagnosticSelections = MutableLiveData<List<String>>()

    override fun getViewBinding(): PatientActivityBinding = PatientActivityBinding.inflate(layoutInflater)

    /**
     * Order matters: the loading dialog exists before anything can show it, result listeners are
     * registered before readIntent may navigate, and the dashboard tab is selected before
     * initialScreen is opened.
     */
    override fun init(savedInstanceState: Bundle?) {
        initDialog()
        // The stored user's userRole, or null when no user is stored.
        userType = AppPreferences.getUser(this)?.userRole

        // Bottom navigation and the fragment results the screens and dialogs post to this activity
        binding.bottomNavigation.setOnNavigationItemSelectedListener(PatientActivityListener(this, 0))
        // PatientActivityListener's index selects its role: 0 for bottom navigation, 1 for
        // "activity_patient" results, 2 for "follow_up_result" results.
        supportFragmentManager.setFragmentResultListener("activity_patient", this, PatientActivityListener(this, 1))
        supportFragmentManager.setFragmentResultListener("follow_up_result", this, PatientActivityListener(this, 2))
        binding.activeMissedVisit.root.setOnClickListener(ActionClickListener(this, 1))
        // A missed consultation dialog the system re-created with this activity gets its listener again
        supportFragmentManager.fragments.filterIsInstance<MissedConsultationDialog>().forEach { it.listener = MissedVisitListener() }
        // and so does an incomplete-visit sheet, which this activity closes again as its own
        supportFragmentManager.fragments.filterIsInstance<BottomSheetIncompleteVisit>().forEach { it.listener = IncompleteVisitsListener(); incompleteVisitsSheet = it }

        // readIntent runs on every creation, including re-creation, so the fields are refilled
        // from the same intent; only a fresh start navigates from them.
        readIntent(intent)
        if (savedInstanceState == null) {
            binding.bottomNavigation.selectedItemId = ViewIds.navigation_dashboard
            // "N" keeps the dashboard; AlertDialogCallback code 17 restarts this activity with it.
            initialScreen?.takeIf { it != "N" }?.let { patientViewModel.navigate(it) }
        }
        if (intent.getBooleanExtra("consultation", false)) {
            // A consultation intent runs PatientActivityRunnable step 0 on the main thread one
            // second later.
            Handler(Looper.getMainLooper()).postDelayed(PatientActivityRunnable(this, 0), 1000)
        }

        // Both coroutines run on lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        InitObserversCoroutine(this).run(lifecycleScope)
        SettingsLaunchCoroutine(this)(lifecycleScope)
        // Each cricket flow is collected in its own coroutine because collect suspends until its
        // flow ends; a single launch for all of them would stop at the first.
        lifecycleScope.launch { cricketViewModel.matchSchedule.collect(CricketScheduleCollector(this@PatientActivity)) }
        lifecycleScope.launch { cricketViewModel.visibleMiniCricketCard.collect(MiniCricketCollectorCoroutine(this@PatientActivity)) }
        lifecycleScope.launch { cricketViewModel.miniScoreCardIndex.collect(PlayerPositionCollector(this@PatientActivity)) }
        lifecycleScope.launch { cricketViewModel.showCricketQuizFromDynamicLink.collect(QuizDynamicLinkCollector(this@PatientActivity)) }
        lifecycleScope.launch { cricketViewModel.showCricketQuizFromBanner.collect(ScoreDetailsCollector(this@PatientActivity)) }
        lifecycleScope.launch { cricketViewModel.showScoreDetailsDialog.collect(QuizIndexCollector(this@PatientActivity)) }
        // The receivers are assigned inside this coroutine before it reads the VAT percentage.
        lifecycleScope.launch { observeBroadcastReceiver() }

        // The profile reply goes to PatientProfileHandler; getIncompleteVisitStatus then asks the
        // view model for the visits that fill the header.
        ProfileService.getInstance(this).getProfile("patient", PatientProfileHandler(this))
        getIncompleteVisitStatus()
    }

    /**
     * Labels are looked up by key; updateInactiveVisitUI falls back to the string resource when
     * one is null or empty.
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
        doctorAlertMessage = getSingleLocale("label_doctor_alert_is_already_active")
        specialityOffer = getSingleLocale("message_speciality_offer_offline")
        specialOffer = getSingleLocale("message_special_offer_no_longer_available")
    }

    override fun onStart() {
        super.onStart()
        // The receivers listen to the local broadcasts "a" and "b" only while the activity is
        // started, and onStop unregisters the same objects.
        callBroadcastReceiver?.let { LocalBroadcastManager.getInstance(this).registerReceiver(it, IntentFilter("a")) }
        notificationReceiver?.let { LocalBroadcastManager.getInstance(this).registerReceiver(it, IntentFilter("b")) }
    }

    override fun onStop() {
        callBroadcastReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        notificationReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        super.onStop()
    }

    /**
     * Reads the screen tag and the ids that intents from the login screen, the notifications and
     * the other activities put in. A call notification ("call" = 1) opens the receive-call screen.
     */
    @Suppress("DEPRECATION")
    private fun readIntent(intent: Intent?) {
        // Without extras every field keeps its value.
        val extras = intent?.extras ?: return
        // A missing screen tag keeps the tag that was already set.
        initialScreen = extras.getString("dashboard_activity_initial_screen") ?: initialScreen
        extras.getString("spid")?.let {
            specialityId = it
            selectedId = it
        }
        // get() is used for did, vid and fvid so both ints and strings are accepted; e.g. an Int
        // 57 becomes "57".
        extras.get("did")?.let { doctorId = it.toString() }
        extras.get("vid")?.let { visitCode = it.toString() }
        extras.get("fvid")?.let { followUpParentVisitId = it.toString() }
        extras.getString("doctor_profession")?.let { doctorProfession = it }
        // A VISIT extra that is absent or not a ModelVisit falls back to the stored visit.
        visit = extras.getSerializable("VISIT") as? ModelVisit ?: AppPreferences.getVisit(this)
        doctor = visit?.doctor
        // a visit paid by bKash goes on to its details form
        if (extras.getBoolean("isFromBkash") && extras.containsKey("VISIT")) initialScreen = "CD"
        // A call intent (call = 1) routes to "AX" and replaces any screen set above, including
        // "CD".
        if (extras.getInt("call", 0) == 1) {
            patientName = extras.getString("dn")
            patientPhone = extras.getString("dp")
            patientGender = doctorProfession
            patientAge = visit?.patientUserId
            patientCity = extras.get("patient_person_id")?.toString()?.toIntOrNull()
            patientAddress = extras.get("cid")?.toString()
            patientNote = extras.getInt("bg", 0) == 1
            initialScreen = "AX"
        }
        // Notification extras are read last, so their action redirect runs after the ids above are
        // set.
        handleNotificationExtras(extras)
    }

    /**
     * Admin notifications carry a mood question or a button action; the question is fetched and
     * shown by the observer in [InitObserversCoroutine].
     */
    @Suppress("DEPRECATION")
    private fun handleNotificationExtras(extras: Bundle) {
        // type takes precedence over preferred_action when both are present.
        notificationType = extras.getString("type") ?: extras.getString("preferred_action")
        notificationData = extras.getString("body")
        // A question_id that is not a whole number is ignored; a valid one starts the view model
        // fetch at once.
        extras.get("question_id")?.toString()?.toIntOrNull()?.let { patientViewModel.getQuestionsById(it) }
        val actionKey = extras.getString("btn_ac_key")
        // The action runs only when btn_ac_key is non-empty; a missing btn_ac_val falls back to an
        // empty string.
        if (!actionKey.isNullOrEmpty()) {
            notificationClickRedirection(extras.getString("btn_ac_val") ?: "", actionKey, null)
        }
    }

    fun viewModel(): PatientActivityViewModel = patientViewModel

    fun getViewModel(): PatientActivityViewModel = patientViewModel

    fun doctorAlertViewModel(): PatientActivityViewModel = patientViewModel

    // ---- analytics ----

    fun logAnalyticsEvent(eventName: String?) {
        // Null or empty names are dropped before anything is logged.
        if (eventName.isNullOrEmpty()) return
        // The event goes to both the Facebook logger and AnalyticsUtil; the second copy carries
        // the name as task_performed and, when a user is stored, the user id as userid.
        AppEventsLogger.newLogger(this).logEvent(eventName)
        val bundle = Bundle()
        bundle.putString("task_performed", eventName)
        // The string concatenation turns, e.g., userId 42 into "42".
        AppPreferences.getUser(this)?.let { bundle.putString("userid", "" + it.userId) }
        AnalyticsUtil.setCustomEvent(this, eventName, bundle)
    }

    fun logSeeDoctorNowEvent(doctorId: Int?, specialtyId: String?) {
        val bundle = Bundle()
        // A null doctorId is sent as a null string value.
        bundle.putString("doctor_id", doctorId?.toString())
        bundle.putString("speciality_id", specialtyId)
        AnalyticsUtil.setCustomEvent(this, "Click_See_Doctor_Now", bundle)
    }

    fun logPurchaseEvent(amount: Double?) {
        try {
            // A null amount gives a null BigDecimal, and BDT is the currency code; any exception
            // from the logger is swallowed, so the caller carries on.
            AppEventsLogger.newLogger(this).logPurchase(amount?.toBigDecimal(), Currency.getInstance("BDT"))
        } catch (ex: Exception) {
        }
    }

    // ---- loading dialog ----

    fun initDialog() {
        // The dialog is made once and reused; showDialog calls this again, so it also works when
        // init has not run yet.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, false, getString(StringResourceIds.label_loading))
        }
    }

    fun showDialog() {
        initDialog()
        // Showing is skipped while the dialog is already shown or the activity is finishing or
        // destroyed, because a dialog cannot attach to a dead window.
        if (loadingDialog?.isShowing == false && !isFinishing && !isDestroyed) {
            loadingDialog?.show()
        }
    }

    fun dismissDialog() {
        // Comparing isShowing with true also covers a null dialog.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    fun dismissLoadingDialog() {
        dismissDialog()
    }

    fun dismissBottomSheetDialog() {
        // Both sheets close with dismissAllowingStateLoss, so this also works after the state is
        // saved.
        incompleteVisitsSheet?.dismissAllowingStateLoss()
        privacyPolicyBottomSheet?.dismissAllowingStateLoss()
    }

    // ---- bottom navigation ----

    fun gotoVideoConsultationsTab() {
        // Setting selectedItemId passes through the bottom navigation's selection listener,
        // PatientActivityListener(this, 0), just as a tap would.
        binding.bottomNavigation.selectedItemId = ViewIds.navigation_find_doctor
    }

    fun gotoECommerceTab() {
        binding.bottomNavigation.selectedItemId = ViewIds.navigation_doctime_store
    }

    fun gotoDiagnosticTab() {
        binding.bottomNavigation.selectedItemId = ViewIds.navigation_diagnostic
    }

    fun showBottomNavBar() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    fun hideBottomNavBar() {
        binding.bottomNavigation.visibility = View.GONE
    }

    /**
     * Every fragment hands its new binding over here, so its texts follow the app language.
     */
    fun onFragmentTransaction(fragmentBinding: ViewBinding?) {
        // Reworder rewrites the texts of the fragment's whole view tree; a null binding or root is
        // skipped.
        fragmentBinding?.root?.let { Reworder.reword(it) }
    }

    fun pullLocalization() {
        setLocaleToUI()
    }

    fun addFragment(fragment: Fragment?, fragmentTag: String?, delayed: Boolean = true) {
        // When delayed is true, the two-argument addFragment is used; when false, the fragment is
        // added at once with commitAllowingStateLoss and an unnamed back stack entry.
        if (delayed) addFragment(fragment, fragmentTag) else fragment?.let {
            supportFragmentManager.beginTransaction().add(ViewIds.fragment_container, it, fragmentTag)
                .addToBackStack(null).commitAllowingStateLoss()
        }
    }

    fun replaceFragment(fragment: Fragment?, fragmentTag: String?, delayed: Boolean = true) {
        if (delayed) replaceFragment(fragment, fragmentTag) else replaceFragmentWithoutDelay(fragment, fragmentTag)
    }

    // ---- incomplete visits ----

    fun getIncompleteVisitStatus() {
        patientViewModel.getIncompleteVisits()
    }

    fun setShowIncompleteVisitSection(show: Boolean) {
        showIncompleteVisitSection = show
    }

    fun getShowIncompleteVisitSection(): Boolean = showIncompleteVisitSection

    /**
     * A null list from the cache becomes an empty list.
     */
    fun getIgnoredMissedVisitListFromCache(): List<String> =
        AppPreferences.getArrayList(AppPreferences.getMissedVisitIgnoreList(this), String::class.java) ?: emptyList()

    fun setConsultationsStatusTitle(label: String, icon: Int) {
        if (!showIncompleteVisitSection) return
        binding.activeMissedVisit.titleText.text = label
        binding.activeMissedVisit.statusIcon.setImageResource(icon)
        binding.activeMissedVisit.root.visibility = View.VISIBLE
    }

    fun hideIncompleteVisitsSection(from: String) {
        // from names the caller and is used for the debug log only.
        Log.d(tag, "hideIncompleteVisitsSection: $from")
        binding.activeMissedVisit.root.visibility = View.GONE
    }

    /**
     * Called by the incomplete-visit sheet once the missed list is emptied there.
     */
    fun updateInactiveVisitUI(status: ConsultationStatusFilter?) {
        incompleteVisitStatus = status
        // Each status picks a label and an icon, and the four combined statuses share
        // ic_active_missed_visits. E.g. MISSED_CONSULTATION with labelMissedConsultation empty
        // shows the label_missed_consultation resource and ic_missed_consultation; null or any
        // other value hides the header.
        when (status) {
            ConsultationStatusFilter.ACTIVE_CONSULTATION -> setConsultationsStatusTitle(
                labelActiveConsultation?.ifEmpty { null } ?: getString(StringResourceIds.label_active_consultation), DrawableIds.ic_online_green
            )
            ConsultationStatusFilter.MISSED_CONSULTATION -> setConsultationsStatusTitle(
                labelMissedConsultation?.ifEmpty { null } ?: getString(StringResourceIds.label_missed_consultation), DrawableIds.ic_missed_consultation
            )
            ConsultationStatusFilter.AWAITING_INFORMATION -> setConsultationsStatusTitle(
                labelAwaitingInformation?.ifEmpty { null } ?: getString(StringResourceIds.label_awaiting_information), DrawableIds.ic_awaiting_information
            )
            ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_MISSED_CONSULTATION -> setConsultationsStatusTitle(
                labelActiveAndMissedConsultation?.ifEmpty { null } ?: getString(StringResourceIds.label_active_and_missed_consultations),
                DrawableIds.ic_active_missed_visits
            )
            ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_AWAITING_INFORMATION -> setConsultationsStatusTitle(
                labelActiveAndAwaitingInformation?.ifEmpty { null } ?: getString(StringResourceIds.label_active_and_awaiting_information),
                DrawableIds.ic_active_missed_visits
            )
            ConsultationStatusFilter.MISSED_CONSULTATION_AND_AWAITING_INFORMATION -> setConsultationsStatusTitle(
                labelMissedAndAwaitingInformation?.ifEmpty { null }
                    ?: getString(StringResourceIds.label_missed_consultations_and_awaiting_informations),
                DrawableIds.ic_active_missed_visits
            )
            ConsultationStatusFilter.ACTIVE_CONSULTATION_MISSED_CONSULTATION_AND_AWAITING_INFORMATION -> setConsultationsStatusTitle(
                labelActiveMissedAndAwaitingInformation?.ifEmpty { null }
                    ?: getString(StringResourceIds.label_active_consultations_missed_consultations_and_awaiting_informations),
                DrawableIds.ic_active_missed_visits
            )
            else -> hideIncompleteVisitsSection("updateInactiveVisitUI")
        }
    }

    fun showFollowupDialog(visit: ModelVisit) {
        // The second argument is true only when followUpWithinDay is 0.
        FollowUpDialog.newInstance(visit, visit.followUpWithinDay == 0).show(supportFragmentManager, "follow_up")
    }

    fun openDoctorOfflineDialog(visit: ModelVisit?, isDoctorAlreadyAlerted: Boolean) {
        // reqKeyDocOff is the request key given to the offline dialog; a null visit passes a null
        // doctor.
        DoctorOfflineDialog.newInstance(visit?.doctor, isDoctorAlreadyAlerted, "reqKeyDocOff")
            .show(supportFragmentManager, "offline_doctor")
    }

    fun showQuickAccessBottomSheetFragment(data: QuickAccessVisitData) {
        // A visible sheet is left alone, so repeated calls while it shows do not stack sheets;
        // selectedAddress is passed as it stands at the time of the call.
        if (quickAccessBottomSheet?.isVisible == true) return
        quickAccessBottomSheet = QuickAccessBottomSheetFragment.newInstance(data, selectedAddress)
        quickAccessBottomSheet?.show(supportFragmentManager, "quick_access")
    }

    // ---- survey, promo and referral ----

    fun openSmileySelectionBottomSheet(question: ModelQuestion) {
        // The mood answer comes back through MoodSubmitListener, which submits it together with
        // the question id.
        BottomSheetMoodSelection.newInstance(null, MoodSubmitListener(), NavigationSource.FROM_ACTIVITY, question)
            .show(supportFragmentManager, "BSMS")
    }

    fun showPromoClaimedSuccessfullyDialog() {
        PromoDialogFragment.newInstance(null, true).show(supportFragmentManager, "promo_claimed")
    }

    fun showPromoErrorMessage(data: BaseModel?) {
        // Shows the server message, or a generic error when data or its message is null.
        ToastHelper.error(this, data?.message ?: getString(StringResourceIds.label_something_went_wrong))
    }

    fun shareDocTimeApp(link: String?, code: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Null parts are dropped: link "L" and code "C" become "L\nC", and a null code gives
            // just "L".
            putExtra(Intent.EXTRA_TEXT, listOfNotNull(link, code).joinToString("\n"))
        }
        startActivity(Intent.createChooser(shareIntent, null))
    }

    fun showSpecialFee(specialtyId: String) {
        // The loader is shown before the campaign request starts.
        showDialog()
        patientViewModel.seeDoctorCampaign(specialtyId)
    }

    fun cacheActiveSubscription() {
        // REPLACE cancels an unfinished worker_get_active run and queues a new one, so only the
        // latest request runs.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "worker_get_active", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<ActiveInsuranceCachingWorker>().build()
        )
    }

    /**
     * The new-user campaign offer; its buttons request the campaign's special fee or open the
     * doctor search.
     */
    fun displayFlashBanner() {
        val campaign = AppPreferences.getNewUserCampaignModel(this) ?: return
        // Nothing shows when isActive is false or null, or when the banner is already visible.
        if (campaign.isActive != true || campaignBanner?.isVisible == true) return
        campaignBanner = NewUserCampaignDialog(
            campaign, { SeeDoctorCampaignAction(this, campaign).invoke() }, { FindDoctorAction(this).invoke() }
        )
        campaignBanner?.show(supportFragmentManager, "new_user_campaign")
    }

    fun getCampaignBanner(): NewUserCampaignDialog? = campaignBanner

    // ---- navigation ----

    fun navigateToPrescriptionFragment(doctorId: Int, doctorName: String?, doctorPhoto: String?, doctorProfession: String?, visitId: String?) {
        replaceFragment(PrescriptionFragment.newInstance(doctorId, doctorName, doctorPhoto, doctorProfession, visitId), "AC")
    }

    /**
     * Routes a notification or banner action: a symptom opens the doctor search for it, any other
     * key goes to [NavigateEventHandler] with the value as selected id.
     */
    fun notificationClickRedirection(actionValue: String, actionKey: String, packageName: String?) {
        // selectedId is set before routing so the target screen can read the value; a null
        // packageName keeps the earlier diagnosticPackageName.
        selectedId = actionValue
        if (packageName != null) diagnosticPackageName = packageName
        if (actionKey == "symptom") {
            // The symptom path runs on Dispatchers.IO, so any UI work in
            // NotificationRedirectContinuation has to move back to the main thread.
            lifecycleScope.launch(Dispatchers.IO) { NotificationRedirectContinuation(this@PatientActivity, actionValue).invokeNotificationClickRedirection() }
        } else {
            patientViewModel.navigate(actionKey)
        }
    }

    /**
     * Opens the home tab the app settings name for today: the before-date tab until the date, the
     * after-date tab from then on. Without settings the dashboard stays.
     */
    suspend fun getAppSettingsData() {
        val homeHolder = Ref.ObjectRef<DefaultHome?>()
        withContext(Dispatchers.IO) { AppSettingsDataCoroutine(homeHolder, this@PatientActivity)() }
        // Without settings the function returns and the current tab stays.
        val defaultHome = homeHolder.element ?: return
        // The yyyy-MM-dd strings put the largest field first and zero-pad each field, so string
        // order equals date order. A day before date picks defaultHomeBeforeDate; date itself and
        // any later day pick defaultHomeAfterDate, and a null date also picks the after-date tab.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val date = defaultHome.date
        val index = (if (date != null && today < date) defaultHome.defaultHomeBeforeDate else defaultHome.defaultHomeAfterDate) ?: return
        val menu = binding.bottomNavigation.menu
        // The index is a menu position, not an item id: index 2 selects the third menu item, and
        // an index outside the menu leaves the tab unchanged.
        if (index in 0 until menu.size()) {
            binding.bottomNavigation.selectedItemId = menu.getItem(index).itemId
        }
    }

    // ---- user profile and legals ----

    fun isB2BUser(jsonObject: JSONObject): Boolean {
        // A missing user or is_b2b_user counts as false.
        val isB2B = jsonObject.optJSONObject("user")?.optBoolean("is_b2b_user") == true
        if (isB2B && !b2bPopupShown) showB2bPopup = true
        return isB2B
    }

    /**
     * The patient terms and privacy policy the B2B welcome screen asks the member to accept.
     */
    suspend fun getLegalsForB2BUser(jsonObject: JSONObject?): ArrayList<LegalsModel> {
        val legals = ArrayList<LegalsModel>()
        val repository = LocalDataRepository(applicationContext)
        // Only documents found in the local store are added, in this order; a missing name falls
        // back to the legal's key and a missing version to an empty version.
        for (legalName in listOf("terms_for_patient", "privacy_policy")) {
            repository.getLegalByName(legalName)?.let {
                legals.add(LegalsModel(legalName, it.name ?: legalName, it.version ?: ""))
            }
        }
        // jsonObject is only checked for null in the log and is not otherwise read.
        Log.d(tag, "getLegalsForB2BUser: ${jsonObject != null} $legals")
        return legals
    }

    /**
     * Asks the patient to agree to any legal document of a newer version than the one agreed.
     */
    suspend fun checkForNonAgreedLegals(data: String) {
        // Nothing is asked when the profile, its data or nonAgreedLegals is missing.
        val nonAgreed = AppPreferences.gson().fromJson(data, UserProfile::class.java)?.userProfileData?.nonAgreedLegals ?: return
        val legals = listOfNotNull(
            nonAgreed.privacyPolicy?.let { AgreedLegal(it.name, it.version) },
            nonAgreed.termsForPatient?.let { AgreedLegal(it.name, it.version) }
        )
        // DispatchTask 9 goes through runOnUiThread, which runs it at once when already on the
        // main thread.
        if (legals.isNotEmpty()) runOnUiThread(DispatchTask(9, this, AgreeLegalsPayload(legals)))
    }

    fun showAgreeLegalsDialog() {
        // The agree dialog becomes the tracked privacyPolicyBottomSheet, so
        // dismissBottomSheetDialog also closes it; a null agreeLegalsDialog shows nothing.
        privacyPolicyBottomSheet = agreeLegalsDialog
        agreeLegalsDialog?.show(supportFragmentManager, "privacy_policy")
    }

    fun setPrivacyPolicyBottomSheet(sheet: PrivacyPolicyBottomSheet?) {
        privacyPolicyBottomSheet = sheet
    }

    override fun onClick(choice: PrivacyPolicyBottomSheet.Choice) {
        when (choice) {
            PrivacyPolicyBottomSheet.Choice.PRIVACY_POLICY -> openLegal("privacy_policy")
            PrivacyPolicyBottomSheet.Choice.TERMS_AND_CONDITIONS -> openLegal("terms_for_patient")
            PrivacyPolicyBottomSheet.Choice.CONFIRM -> {
                showDialog()
                // CONFIRM shows the loader and sends the agreement with argument 2;
                // LegalsUpdateCallback receives the reply.
                ApplicationPresenter.getInstance(this).agreeLegals(2, LegalsUpdateCallback(this))
            }
            PrivacyPolicyBottomSheet.Choice.LOGOUT -> loadLogoutDialog()
        }
    }

    private fun openLegal(legalName: String) {
        lifecycleScope.launch {
            // The link is read from the local legal store; an unknown legal or an empty path opens
            // nothing.
            val link = LocalDataRepository(applicationContext).getLegalByName(legalName)?.filePath
            if (!link.isNullOrEmpty()) addFragment(WebViewFragment.newInstance(link), "web_view")
        }
    }

    fun loadLogoutDialog() {
        // The dialog is kept in alertDialog; both buttons go to
        // PatientActivityDialogClickListener, with 0 for logout and 1 for cancel.
        alertDialog = MaterialAlertDialogBuilder(this)
            .setTitle(StringResourceIds.btn_logout)
            .setMessage(StringResourceIds.message_are_you_sure_logout)
            .setPositiveButton(StringResourceIds.btn_logout, PatientActivityDialogClickListener(this, 0))
            .setNegativeButton(StringResourceIds.btn_cancel, PatientActivityDialogClickListener(this, 1))
            .show()
    }

    fun logoutAndBackToLogin() {
        // Preferences are cleared before LoginActivity starts with extra "aa" set to "A", and this
        // activity finishes.
        AppPreferences.setLogout(applicationContext)
        invokeActivityAndFinish(LoginActivity::class.java, "aa", "A")
    }

    // ---- push channels ----

    private fun doctorQueueChannel(doctorId: Int?): PresenceChannel? {
        // The connection is built only once: auth requests go to broadcasting/auth with the stored
        // token, and later calls go straight to the channel lookup.
        if (pusher == null) {
            val authorizer = HttpAuthorizer(ApiConstants.BASE_URL + "broadcasting/auth")
            authorizer.setHeaders(hashMapOf("Accept" to "application/json", "Authorization" to AppPreferences.getAuthenticationToken(this)))
            val options = PusherOptions().setAuthorizer(authorizer).setCluster("ap2")
            // The "doctime.pusher.host" system property (host:port) points the channels at another server.
            System.getProperty("doctime.pusher.host")?.let {
                // E.g. "myhost:6001" connects to myhost on WebSocket port 6001 without TLS.
                options.setHost(it.substringBefore(':')).setWsPort(it.substringAfter(':').toInt()).setUseTLS(false)
            }
            pusher = Pusher("YOUR_PUSHER_APP_KEY", options)
            // ConnectionState.ALL makes ConnectionStateListener receive every connection state
            // change.
            pusher?.connect(ConnectionStateListener(), ConnectionState.ALL)
        }
        // A null doctorId gives the channel name "presence-doctor-queue-null".
        val channelName = "presence-doctor-queue-$doctorId"
        // An existing channel with this name is reused instead of being subscribed twice.
        // doctorQueueChannel points to the last channel requested, so unsubscribeAllChannels drops
        // only that channel.
        doctorQueueChannel = pusher?.getPresenceChannel(channelName) ?: pusher?.subscribePresence(channelName)
        return doctorQueueChannel
    }

    fun subscribeToVideoCall(doctorId: Int?) {
        val channel = doctorQueueChannel(doctorId) ?: return
        // The call handler is bound only while the channel is not yet subscribed, so a call made
        // after subscription adds no second handler.
        if (!channel.isSubscribed) channel.bind("App\\Events\\DoctorCalled", IncomingCallListener(this))
        // The flag is raised even when the handler was already bound.
        CallState.getInstance().isSubscribedToCall = true
    }

    fun subscribeToCancelCall(doctorId: Int?) {
        // Each call binds a new listener, so calling this twice reacts twice to one cancel event.
        doctorQueueChannel(doctorId)?.bind("App\\Events\\DoctorCanceledCall", ChannelListener {
            runOnUiThread {
                val receiveCall = supportFragmentManager.findFragmentByTag("AX") as? ReceiveCallFragment
                // Only a visible receive-call screen goes back; otherwise the event does nothing.
                if (receiveCall?.isVisible == true) receiveCall.loadPreviousScreen()
            }
        })
    }

    fun subscribeToMissedCall(doctorId: Int?) {
        doctorQueueChannel(doctorId)?.bind("App\\Events\\CallStatusChanged", ChannelListener { onCallStatusChanged(it) })
    }

    fun subscribeToVisitSuspended(doctorId: Int?) {
        // Suspension uses the same CallStatusChanged binding as missed calls.
        subscribeToMissedCall(doctorId)
    }

    fun subscribeToUpdatedQueue(doctorId: Int?) {
        doctorQueueChannel(doctorId)?.bind("App\\Events\\QueueUpdated", ChannelListener {
            runOnUiThread {
                // The waiting screen asks for the visit's place in the queue again.
                val waiting = supportFragmentManager.findFragmentByTag("Z") as? WaitingFragment
                // Needs both a waiting screen tagged "Z" and a stored visit id; otherwise the
                // update is dropped.
                val visitId = AppPreferences.getVisit(this)?.id
                if (waiting != null && visitId != null) PatientService.getInstance(this).getQueueDetails(visitId, VisitStatusCallback(waiting))
            }
        })
    }

    fun subscribeToChat(attendeeId: Int?, channelName: String?, provider: VideoProvider?) {
        // The chat channel needs the shared connection, so when none exists it is first built
        // through the queue channel for attendeeId.
        if (pusher == null) doctorQueueChannel(attendeeId)
        val name = channelName ?: return
        chatChannel = pusher?.getPresenceChannel(name) ?: pusher?.subscribePresence(name)
        chatChannel?.bind("App\\Events\\MessageSent", ChannelListener {
            // The call fragment is looked up on the event thread, then AgoraCallRunnable step 0
            // runs on the UI thread; without a "FVCAGORA" fragment the message is ignored.
            val callFragment = supportFragmentManager.findFragmentByTag("FVCAGORA") as? AgoraVideoCallFragment
            if (callFragment != null) runOnUiThread(AgoraCallRunnable(callFragment, 0))
        })
        Log.d(tag, "subscribeToChat: $name via $provider")
    }

    private fun onCallStatusChanged(event: PusherEvent?) {
        val callFragment = supportFragmentManager.findFragmentByTag("FVCAGORA") as? AgoraVideoCallFragment
        // A visible video call gets AgoraCallRunnable step 2. Otherwise a visible receive-call
        // screen goes back, and a missed status also opens the missed-consultation dialog.
        if (callFragment != null && callFragment.isVisible) {
            runOnUiThread(AgoraCallRunnable(callFragment, 2))
        } else {
            runOnUiThread {
                val receiveCall = supportFragmentManager.findFragmentByTag("AX") as? ReceiveCallFragment
                if (receiveCall?.isVisible == true) receiveCall.loadPreviousScreen()
                // the call went unanswered: the visit is missed, and the dialog offers to rejoin the queue
                if (event?.data?.let { JSONObject(it).optString("status") } == "missed") showMissedConsultationDialog()
            }
        }
    }

    fun showMissedConsultationDialog() {
        // Needs the stored visit; without one no dialog shows.
        val visit = AppPreferences.getVisit(this) ?: return
        MissedConsultationDialog.newInstance(visit, MissedVisitListener()).show(supportFragmentManager, "missed_consultation")
    }

    inner class MissedVisitListener : MissedConsultationDialog.MissedConsultationListener {
        override fun onDialogClosed() {}

        override fun onRejoinToQueue(visit: ModelVisit) {
            // The visit is kept in rejoinQueueVisit before the rejoin request for its id is sent.
            rejoinQueueVisit = visit
            patientViewModel.rejoinToQueue(visit.id.toString())
        }
    }

    fun unsubscribeAllChannels() {
        // Each channel is unsubscribed only if it is still subscribed; the channel fields and the
        // connection are kept, so later subscribe calls reuse the same Pusher.
        doctorQueueChannel?.takeIf { it.isSubscribed }?.let { pusher?.unsubscribe(it.name) }
        chatChannel?.takeIf { it.isSubscribed }?.let { pusher?.unsubscribe(it.name) }
        CallState.getInstance().isSubscribedToCall = false
    }

    /**
     * "a" asks to drop the push channels; "b" carries the foreground notifications. The VAT
     * percentage is read for the payment screens.
     */
    suspend fun observeBroadcastReceiver() {
        callBroadcastReceiver = UnsubscribeReceiver(this)
        // Foreground notifications arrive here with their fields in the broadcast extras; an
        // intent without extras is ignored.
        notificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                intent.extras?.let { onForegroundNotification(it) }
            }
        }
        val vatPercentage = Ref.ObjectRef<String>()
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, VatPercentageCoroutine(vatPercentage, this, null) as suspend CoroutineScope.() -> Unit)
        vatPercentage.element?.let { CallState.vatPercentage = it }
    }

    @Suppress("DEPRECATION")
    private fun onForegroundNotification(extras: Bundle) {
        // The ids are updated before the type switch, so each alert reads this notification's
        // doctor and visit; missing keys keep the old values.
        alertMessage = extras.getString("body")
        extras.get("doctor_user_id")?.let { doctorId = it.toString() }
        extras.get("visit_id")?.let { visitCode = it.toString() }
        extras.get("fvid")?.let { followUpParentVisitId = it.toString() }
        // An unknown or missing type only updates the fields above.
        when (extras.getString("type")) {
            "missed_visit" -> {
                missedCallPrefix = extras.getString("title")
                showAlert(2)
            }
            "follow_up" -> showAlert(3)
            "prescription_pending" -> showAlert(4)
            "doctor_online" -> {
                userRole = extras.getString("doctor_profession")
                showAlert(5)
            }
            "prescription_uploaded" -> {
                dialogTitle = extras.getString("title")
                prescribingDoctorName = extras.getString("doctor_name")
                prescribingDoctorPhoto = extras.getString("doctor_profile_photo")
                // The prescription alert runs ViewActionTask directly and does not pass through
                // showAlert's pending guard.
                runOnUiThread(ViewActionTask(true, this))
            }
            "consultation_finished" -> getIncompleteVisitStatus()
            "admin_notification" -> handleNotificationExtras(extras)
        }
    }

    private fun showAlert(index: Int) {
        // Alerts that arrive while one is pending are dropped, not queued: e.g. a follow_up that
        // arrives while a missed_visit alert is pending is never shown.
        if (isDialogShowPending) return
        isDialogShowPending = true
        runOnUiThread(PatientActivityRunnable(this, index))
        // The step index (2 to 5) runs now and step 1 runs a second later, both through
        // PatientActivityRunnable.
        Handler(Looper.getMainLooper()).postDelayed(PatientActivityRunnable(this, 1), 1000)
    }

    /**
     * Asks for Do Not Disturb access while the patient waits for a call, so the ringing is heard.
     */
    fun triggerDnDDialog() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A zen_mode of 0 means Do Not Disturb is off; the dialog appears only when it is on and
        // policy access has not been granted.
        val dnd = Settings.Global.getInt(contentResolver, "zen_mode", 0)
        if (dnd != 0 && !notificationManager.isNotificationPolicyAccessGranted) {
            // Request code 15 makes AlertDialogCallback open the policy access settings when the
            // primary button is pressed.
            DialogHelper.showBasicDialog(
                this, getString(StringResourceIds.message_required_permission),
                getString(StringResourceIds.message_do_not_disturb_permission), DialogHelper.TYPE_TWO_BUTTONS, 15, AlertDialogCallback()
            )
        }
    }

    fun openSettings() {
        startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }

    // ---- cricket ----

    suspend fun visibleAndUpdateMiniCard(list: List<CombinedMiniCricketCard>) {
        withContext(Dispatchers.Main) {
            val cardList = binding.cricketScore.cricketScoreList
            // The adapter is created only once; later lists go to submitList on the same adapter,
            // whose item clicks open the score details dialog.
            if (cardList.adapter == null) {
                cardList.adapter = CricketCardAdapter { cricketViewModel.showScoreDetailsDialog(it) }
            }
            (cardList.adapter as CricketCardAdapter).submitList(list)
            // The card row is made visible on every update, even for an empty list.
            binding.cricketScore.root.visibility = View.VISIBLE
        }
    }

    // ---- listeners ----

    /**
     * Request codes: 11 opens the prescription, 13 the doctor profile, 14 the consultation
     * history, 15 the Do Not Disturb settings, 16 the follow-up, 17 leaves the call screens.
     */
    inner class AlertDialogCallback : DialogHelper.DialogClickListener {
        override fun onPrimaryClick(requestCode: Int) {
            // The dialog closes before any action for every code; an unknown code then does
            // nothing else.
            DialogHelper.dismissDialog()
            when (requestCode) {
                // A missing or non-numeric doctorId becomes 0.
                11 -> navigateToPrescriptionFragment(doctorId?.toIntOrNull() ?: 0, prescribingDoctorName, prescribingDoctorPhoto, doctorProfession, visitCode)
                13 -> patientViewModel.navigate("T")
                14 -> patientViewModel.navigate("O")
                15 -> openSettings()
                16 -> patientViewModel.navigate("BC")
                17 -> {
                    // Channels are dropped before the activity restarts itself on screen "N", so
                    // isSubscribedToCall is false when the new instance starts.
                    unsubscribeAllChannels()
                    invokeActivityAndFinish(PatientActivity::class.java, "dashboard_activity_initial_screen", "N")
                }
            }
        }

        override fun onSecondaryClick(requestCode: Int) {
            DialogHelper.dismissDialog()
        }
    }

    inner class DialogClickListener : DialogHelper.DialogClickListener {
        override fun onPrimaryClick(requestCode: Int) {
            // Primary clicks behave exactly as in AlertDialogCallback.
            AlertDialogCallback().onPrimaryClick(requestCode)
        }

        override fun onSecondaryClick(requestCode: Int) {
            DialogHelper.dismissDialog()
        }
    }

    inner class RateDialogCallback : ReviewFlowCallback {
        override fun onReviewFlowCompleted() {
            Log.d(tag, "onReviewFlowCompleted")
        }
    }

    /**
     * A click in the incomplete-visit sheet: an active visit reopens the waiting screen, a missed
     * one rejoins the queue while its doctor is online and otherwise offers the doctor alert, and
     * an awaiting one opens its information screen.
     */
    inner class IncompleteVisitsListener : BottomSheetIncompleteVisit.ItemClickListener {
        override fun onItemClicked(consultation: ModelVisit, visitStatus: VisitAdapter.VisitStatus) {
            // The sheet closes before the action, whatever the status.
            incompleteVisitsSheet?.dismissAllowingStateLoss()
            when (visitStatus) {
                VisitAdapter.VisitStatus.ACTIVE -> addFragment(
                    WaitingFragment.newInstance(consultation.doctor, consultation.id, consultation.patientUserId, consultation.personId, false),
                    "Z"
                )
                // isOnline must equal 1; null or any other value takes the doctor-alert path.
                VisitAdapter.VisitStatus.MISSED -> if (consultation.doctor?.isOnline == 1) {
                    rejoinQueueVisit = consultation
                    patientViewModel.rejoinToQueue(consultation.id.toString())
                } else {
                    doctorAlertVisit = consultation
                    patientViewModel.getDoctorsToBeAlertedList()
                }
                VisitAdapter.VisitStatus.INFORMATION_AWAITING ->
                    addFragment(AwaitingInformationFragment.newInstance(consultation), "CD")
            }
        }
    }

    inner class MoodSubmitListener : SubmitListener {
        override fun onSubmitClicked(moodType: MoodType, questionId: Int) {
            // The answer pairs the question id with the mood's key.
            patientViewModel.submitAnswer(ModelAnswer(questionId, moodType.key))
        }
    }

    /**
     * Adapts a lambda to the presence listener interface. Only onEvent does anything, and it runs
     * on the thread Pusher delivers events on, so callers switch to the UI thread themselves.
     */
    private class ChannelListener(private val onEvent: (PusherEvent?) -> Unit) : PresenceChannelEventListener {
        override fun onEvent(event: PusherEvent?) = onEvent.invoke(event)
        override fun onSubscriptionSucceeded(channelName: String?) {}
        override fun onAuthenticationFailure(message: String?, e: Exception?) {}
        override fun onUsersInformationReceived(channelName: String?, users: MutableSet<User>?) {}
        override fun userSubscribed(channelName: String?, user: User?) {}
        override fun userUnsubscribed(channelName: String?, user: User?) {}
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatientActivity> = object : Parcelable.Creator<PatientActivity> {
            override fun createFromParcel(parcel: Parcel): PatientActivity = PatientActivity()
            override fun newArray(size: Int): Array<PatientActivity?> = arrayOfNulls(size)
        }

        /**
         * Static entry points for Java callers, each forwarding to the instance member with the
         * same purpose.
         */
        @JvmStatic
        fun dismissDialog(activity: PatientActivity) = activity.dismissDialog()

        @JvmStatic
        suspend fun visibleAndUpdateMiniCard(activity: PatientActivity, miniCardList: RecyclerView?) {
            // miniCardList is not used; the cards come from the cricket view model's current
            // combined list, or an empty list when it holds null.
            activity.visibleAndUpdateMiniCard(activity.cricketViewModel.combinedMiniCricketCardList.value.orEmpty())
        }

        @JvmStatic
        fun `_access$showDialog`(activity: PatientActivity) = activity.showDialog()

        @JvmStatic
        fun `_access$openSettings`(activity: PatientActivity) = activity.openSettings()

        @JvmStatic
        fun `_access$showPromoClaimedSuccessfullyDialog`(activity: PatientActivity) =
            activity.showPromoClaimedSuccessfullyDialog()

        @JvmStatic
        fun `_access$notificationClickRedirection`(activity: PatientActivity, actionValue: String, actionKey: String, packageName: String?) =
            activity.notificationClickRedirection(actionValue, actionKey, packageName)

        @JvmStatic
        suspend fun `_access$getLegalsForB2BUser`(activity: PatientActivity, jsonObject: JSONObject?) =
            activity.getLegalsForB2BUser(jsonObject)

        @JvmStatic
        suspend fun `_access$getAppSettingsData`(activity: PatientActivity) = activity.getAppSettingsData()

        @JvmStatic
        suspend fun `_access$observeBroadcastReceiver`(activity: PatientActivity) = activity.observeBroadcastReceiver()
    }
}
