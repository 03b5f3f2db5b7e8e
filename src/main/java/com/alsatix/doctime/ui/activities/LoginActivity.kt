/*
 * Acts as the app's entry screen. It shows the splash, sets up Firebase, App Check and the push
 * token, and reads deep and dynamic links. It then checks the Play Store for updates and either
 * hands off to PatientActivity or shows a sign-in, onboarding, profile or web view fragment.
 * onCreate starts SplashViewModel's config work and collects its flows while the activity is
 * started, and init resets shared companion state and prepares Firebase. Link handling runs
 * through handleDynamicLink and handleDeepLink into routeToInitialScreen, which picks a fragment
 * from nextScreenKey. Moving on needs two gates, hasAppUpdateFinished and the view model's
 * apiFetchingCompleted, and checkBeforeLoadNextScreen2 calls loadNextScreen only once both are
 * true.
 */
package com.alsatix.doctime.ui.activities

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import api.AccountService
import app.login.AuthenticationFragment
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.appcheck.ktx.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.messaging.FirebaseMessaging
import app.dispatch.FcmTokenAndLinkDispatcher
import com.google.android.gms.tasks.OnCompleteListener
import com.alsatix.doctime.service.OperatingProfileCachingWorker
import com.alsatix.doctime.ui.fragments.login.splash_screen.SplashViewModel
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.ApkVersion
import com.alsatix.doctime.utilities.AnalyticsUtil
import com.alsatix.doctime.utilities.ApiClientProvider
import com.alsatix.doctime.utilities.CryptoUtils
import com.alsatix.doctime.utilities.EMPTY
import com.alsatix.doctime.utilities.SystemUtils
import app.databinding.ActivityLoginBinding
import deeplink.DeepLinkNavigator
import app.dialogs.DialogHelper
import app.doctor.profile.DoctorProfileFragment
import app.subscription.ui.EntAddFamilyMemberFragment
import app.subscription.ui.EnterprisePasswordFragment
import app.subscription.ui.InvitationSummaryFragment
import app.error.screen.ErrorFragment
import app.activity.handlers.AppUpdateInfoHandler
import app.activity.handlers.HiltLoginActivityBase
import app.activity.handlers.LoginUpdateListener
import subplan.InvitationSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.local.LocalDataRepository
import app.lifecycle.ActivityScreenSwitcher
import app.binding.OnboardingFragment
import app.otp.MobileFragment
import app.otp.OtpFragment
import app.network2.AppPreferences
import app.network2.CallState
import sync.DataSyncUtils
import timber.log.Timber
import io.AuthVerificationFragment as OtpVerificationFragment
import app.webview.WebViewFragment
import java.util.Timer
import java.util.concurrent.Executors
import javax.inject.Inject

class LoginActivity : HiltLoginActivityBase<ActivityLoginBinding>() {

    /**
     * Obtained through viewModels(), so the config state and the flows collected in onCreate
     * belong to a ViewModel that survives configuration changes of this activity.
     */
    val viewModel: SplashViewModel by viewModels()
    val executor = Executors.newSingleThreadExecutor()

    @JvmField val installReferrerKey = "checkedInstallReferrer"
    /**
     * Nullable, and loadNextScreen offers onboarding only when it is exactly true, so null behaves
     * like false.
     */
    private var flag: Boolean? = true

    /**
     * First of the two gates checked by checkBeforeLoadNextScreen2. In this class it is set only
     * when the user cancels a flexible update in onActivityResult, and it is a JvmField so Java
     * code can set it too.
     */
    @JvmField var hasAppUpdateFinished: Boolean = false
    /**
     * Chooses the fragment routeToInitialScreen shows. A null or unmatched key makes that call
     * change nothing.
     */
    private var nextScreenKey: String? = null
    private var userRoleCode: Int = 0        // -1: logged out, 1: doctor, 2: patient
    private var fbEventLogger: AppEventsLogger? = null

    /**
     * These link fields are filled from the query parameters by handleDynamicLink and then
     * compared in its branch chain.
     */
    private var utmSource: String? = null
    private var utmCampaign: String? = null
    private var role: String? = null
    private var identifier: String? = null
    private var utmContent: String? = null

    @Inject
    lateinit var roomHelper: LocalDataRepository

    override fun getViewBinding(): ActivityLoginBinding =
        ActivityLoginBinding.inflate(layoutInflater)

    override fun setLocaleToUI() {

    }

    /**
     * Runs the base class's setup hook: creates the event logger, resets the link state held in
     * the companion, and initialises or re-initialises Firebase before fetching the messaging
     * token.
     */
    override fun init(savedInstanceState: Bundle?) {


        // logFbEvent dereferences this logger with !!, so it must only be called after init has
        // run.
        fbEventLogger = AppEventsLogger.newLogger(this)
        FacebookSdk.setAutoInitEnabled(true)

        // A failure here is only logged and does not stop the Firebase setup below.
        try {
            AppPreferences.setShouldShowDoctorGuideline(this, true)
        } catch (e: Exception) {
            Timber.d(e.message)
        }


        // The companion fields live as long as the process, so without this reset a link or
        // invitation handled by an earlier instance would still steer this launch.
        deepLinkingProcessing = false
        invitationSummary = null

        // Built once up front so both the re-initialise branch and the first-initialise branch
        // register the app with the same options.
        val firebaseOption: FirebaseOptions = FirebaseOptions.Builder().setProjectId("your-project-id")
            .setApplicationId("your-firebase-app-id")
            .setApiKey(CryptoUtils.decrypt("QUz1VRV5MuI8D94pXqsYGAqGGUyqJvrqPRWFIGtIKqRzgntuS9Xe"))
            .setDatabaseUrl("https://your-project-id.firebaseio.com")
            .setStorageBucket("your-project-id.appspot.com").build()


        initInstallStateUpdateListener()
        // Three cases: apps already exist and need rebuilding, apps exist and are kept, or no app
        // exists yet and one is created.
        if (FirebaseApp.getApps(this).isNotEmpty()) {
            Log.d("Q#_FIREBASE", "Size greater")

            // The default app is torn down and rebuilt only when this is not the first open and
            // the stored server has changed. Otherwise the existing app is kept, only the token is
            // fetched, and first open is marked as done.
            if (!AppPreferences.getIsFirstOpen(this) && AppPreferences.getHasServerChanged(this)) {
                Log.d("Q#_FIREBASE", "not first open")

                // Re-initialise the default app only when it is found
                for (app in FirebaseApp.getApps(this)) {
                    if (app.name == FirebaseApp.DEFAULT_APP_NAME) {
                        Log.d("Q#_FIREBASE", "Delete: Found")
                        // The default app must be deleted before initializeApp, because Firebase
                        // allows only one app under the default name and would throw on a second
                        // registration.
                        app.delete()
                        Log.d("Q#_FIREBASE", "initFirebaseApp ${firebaseOption.projectId}")
                        FirebaseApp.initializeApp(this, firebaseOption)
                        // Two listeners share one token task. The first stores the token in
                        // preferences on success, and the second hands the same completed task to
                        // FcmTokenAndLinkDispatcher.
                        FirebaseMessaging.getInstance().token.addOnCompleteListener {
                            if (it.isSuccessful) {
                                it.result?.let { firebaseToken ->
                                    AppPreferences.setFCMToken(
                                        this, firebaseToken
                                    )
                                }
                            }
                        }.addOnCompleteListener(FcmTokenAndLinkDispatcher(this, 0) as OnCompleteListener<String>)
                        // Leaves init at once after the rebuild. If no app in the list is named as
                        // the default, the loop simply ends and no token is requested on this
                        // path.
                        return
                    }
                }
            } else {
                Log.d("Q#_FIREBASE", "First open")
                FirebaseMessaging.getInstance().token.addOnCompleteListener {
                    if (it.isSuccessful) {
                        it.result?.let { firebaseToken ->
                            AppPreferences.setFCMToken(
                                this, firebaseToken
                            )
                        }
                    }
                }.addOnCompleteListener(FcmTokenAndLinkDispatcher(this, 0) as OnCompleteListener<String>)
                // Cleared after the first token request, so later launches can reach the rebuild
                // branch above when the server changes.
                AppPreferences.setIsFirstOpen(this, false)
            }
        } else {
            Log.d("Q#_FIREBASE", "Size lesser")
            Log.d("Q#_FIREBASE", "initFirebaseApp ${firebaseOption.projectId}")
            // No app exists yet, so the default app is created from the options with nothing to
            // delete first.
            FirebaseApp.initializeApp(this, firebaseOption)
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (it.isSuccessful) {
                    it.result?.let { firebaseToken ->
                        AppPreferences.setFCMToken(
                            this, firebaseToken
                        )
                    }
                }
            }.addOnCompleteListener(FcmTokenAndLinkDispatcher(this, 0) as OnCompleteListener<String>)
        }
    }

    /**
     * Reads the launching intent's URI path, and its first segment picks the branch. Branches
     * either open PatientActivity, set nextScreenKey, or start an invitation lookup. Most paths
     * end in routeToInitialScreen, either through an early return after calling it or through the
     * call at the end. Without intent data, only that final call runs, using whatever
     * nextScreenKey already holds.
     */
    fun handleDeepLink() {
        val intent = intent

        if (intent.data != null) {
            val data: Uri? = intent.data

            Log.e("Q#_DL", "data = $data")

            val path = data!!.path
            val query = data.query

            if (!path.isNullOrEmpty()) {

                Log.e("Q#_DL", "dataPath = $path")

                // The leading slash yields an empty first element: "/doctors/ABC" splits into ["",
                // "doctors", "ABC"], so parts[1] is the section and parts[2] the doctor code.
                val parts =
                    path.split("/".toRegex()).toTypedArray()
                if (parts.size > 1 && parts[1] == "doctors") {
                    if (parts.size > 2 && parts[2].isNotEmpty()) {
                        // Kept in the CallState singleton because route "T" in
                        // routeToInitialScreen reads the code from there when it builds
                        // DoctorProfileFragment.
                        CallState.getInstance().doctorCode = parts[2]

                        Log.e("Q#_deep_link", "Doctor code: ${CallState.getInstance().doctorCode}")

                        val b = Bundle()
                        b.putString("doctorcode", CallState.getInstance().doctorCode)
                        // With no stored user, the analytics event is still sent, with empty id
                        // and name and the role "guest".
                        if (AppPreferences.getUser(applicationContext) != null) {
                            b.putString("userid", "" + AppPreferences.getUser(this).userId)
                            b.putString("role", "" + AppPreferences.getUser(this).userRole)
                            b.putString("userfullname", "" + AppPreferences.getUser(this).name)
                        } else {
                            b.putString("userid", "")
                            b.putString("role", "guest")
                            b.putString("userfullname", "")
                        }
                        AnalyticsUtil.setCustomEvent(this, "dl_code", b)

                        val isLoggedIn = AppPreferences.isLoggedIn(applicationContext)
                        Timber.d("==== check loadInitialScreen isLoggedIn <3<3<3<#")
                        // isLoggedIn is a nullable Boolean, and null is treated the same as logged
                        // out.
                        if (isLoggedIn != null && isLoggedIn) {
                            deepLinkingProcessing = true
                            DeepLinkNavigator.setNavigatingFromDeepLink(true)
                            // Logged-in users get PatientActivity with initial screen "T".
                            // routeToInitialScreen still runs afterwards with the current key.
                            invokeActivityAndFinish(
                                PatientActivity::class.java,
                                "h",
                                2,
                                "dashboard_activity_initial_screen", "T"
                            )
                            routeToInitialScreen()

                            // Returns so that the routeToInitialScreen call at the end of the
                            // method does not run a second time.
                            return
                        } else {
                            // Key "T" makes routeToInitialScreen show DoctorProfileFragment for
                            // the code stored in CallState.
                            nextScreenKey = "T"

                            routeToInitialScreen()
                            return
                        }
                    }

                    // Reached only when the path has no doctor code segment, for example
                    // "/doctors?spid=12".
                    if (!query.isNullOrEmpty()) {
                        Log.d("LoginActivity", "loadInitialScreen: $query")
                        if (AppPreferences.isLoggedIn(applicationContext) != null && AppPreferences.isLoggedIn(
                                applicationContext
                            )!!
                        ) {
                            // Only patients are sent on. Other logged-in roles fall through to the
                            // final routeToInitialScreen with the key unchanged.
                            if (AppPreferences.getUser(applicationContext).userRole == "patient") {
                                // Takes everything after the first "=": for "spid=12", indexOf
                                // gives 4 and the substring from 5 is "12". A query with no "="
                                // gives index -1, so the whole query is used.
                                val specialtyId = query.substring(query.indexOf("=") + 1)
                                Log.e("Q#_DL", "specialty id: $specialtyId")

                                val keyList = ArrayList<String>()
                                val valList = ArrayList<String>()

                                keyList.add("spid")
                                keyList.add("dashboard_activity_initial_screen")

                                valList.add(specialtyId)
                                valList.add("S")

                                Timber.d("====loadInitialScreen !query.isNullOrEmpty() <3<3<3<#")
                                // The list overload pairs keys and values by position, so "spid"
                                // goes with the specialty id and the initial screen key goes with
                                // "S".
                                invokeActivityAndFinish(
                                    PatientActivity::class.java,
                                    "h",
                                    2,
                                    keyList,
                                    valList
                                )
                            }
                        } else {
                            nextScreenKey = "AG"
                        }

                    }

                } else if (parts.size > 1 && parts[1] == "app") {

                    // Set before the asynchronous invitation request. If loadNextScreen runs
                    // first, it schedules InvitationPollTask instead of leaving the screen, and
                    // redirectToFragment clears the flag once a result arrives.
                    deepLinkingProcessing = true
                    try {
                        // The 9 skips the "referrer=" text itself. For
                        // "referrer=utm_campaign=enterprise_invitation&utm_token=abc", replacing
                        // "=" with "&" and splitting gives [utm_campaign, enterprise_invitation,
                        // utm_token, abc].
                        val refer = query!!.substring(query.indexOf("referrer=") + 9)
                        Log.e("Q#_deep_link", "refer: $refer")
                        val replacedString = refer.replace("=", "&")
                        val splitStr = replacedString.split("&").toTypedArray()
                        val hashMap = HashMap<String, String>()
                        var i = 0
                        // Tokens are read as key/value pairs two at a time. A trailing key without
                        // a value is dropped, because the loop needs i + 1 inside the array.
                        while (i + 1 < splitStr.size) {
                            hashMap[splitStr[i]] = splitStr[i + 1]
                            i += 2
                        }

                        val utmCampaignParam: String? = hashMap["utm_campaign"]
                        val utmToken: String? = hashMap["utm_token"]

                        // The campaign is matched ignoring case. Any other campaign, or none, goes
                        // straight to the sign-in fragment through redirectToFragment(null).
                        if (utmCampaignParam != null && utmCampaignParam.equals("enterprise_invitation", true)) {
                            AccountService
                                .getInstance(this)
                                .getInvitationSummary(utmToken, InvitationSummaryCallback(this))
                        }else {
                            redirectToFragment(null)
                        }

                    } catch (e: Exception) {
                        // Any failure while parsing, including the !! on a missing query, also
                        // ends at the sign-in fragment.
                        e.printStackTrace()
                        Log.e("Q#_deep_link", e.toString())
                        redirectToFragment(null)
                    }

                } else if (parts.size > 1 && parts[1] == "specialities") {
                    Log.e("Q#_deep_link", "specialities: ")
                    if (AppPreferences.isLoggedIn(applicationContext) != null && AppPreferences.isLoggedIn(
                            applicationContext
                        )!!
                    ) {

                        // Only patients are redirected to the specialities screen "P". Other
                        // logged-in roles keep the current key.
                        if (AppPreferences.getUser(applicationContext).userRole == "patient") {
                            Timber.d("==== check loadInitialScreen parts.size > 1 <3<3<3<#")
                            invokeActivityAndFinish(
                                PatientActivity::class.java,
                                "h",
                                2,
                                "dashboard_activity_initial_screen", "P"
                            )
                        }
                    } else {
                        nextScreenKey = "AG"
                    }

                } else {
                    // Unrecognised paths stay on the splash key "AG", unless the full URI contains
                    // "ehr/patient". In that case the link is saved and key "deep_link_web_view"
                    // loads it in a WebViewFragment.
                    nextScreenKey = "AG"

                    val deepLinks = data.toString()
                    if (deepLinks.contains("ehr/patient")) {
                        AppPreferences.setDeepLink(this, data.toString())
                        nextScreenKey = "deep_link_web_view"
                    }
                }
            }
        }
        // Shared exit for branches that did not return. It applies whatever nextScreenKey the
        // branches above set.
        routeToInitialScreen()
    }

    /**
     * Copies the UTM, role and identifier parameters of a dynamic link into fields, then walks an
     * if-else chain in which the first matching condition wins. Destinations that need a signed-in
     * user fall back to handleDeepLink when no user is stored. Any exception, including the one
     * from dynamicLink!! on a null link, is caught and also ends in handleDeepLink.
     */
    fun handleDynamicLink(dynamicLink: Uri?) {
        val logTag = "displayFlashBanner"
        Log.d(logTag, "performDynamicAndAppLinkOperation: called")
        Timber.d("==== check (dynamicLink) performDynamicAndAppLinkOperation")
        try {
            Timber.d("=== check (dynamicLink) performDynamicAndAppLinkOperation dynamic link = $dynamicLink")
            Log.d("Q#_deep_link", "$dynamicLink")
            utmSource = dynamicLink!!.getQueryParameter("utm_source")
            val medium = dynamicLink.getQueryParameter("utm_medium")
            utmCampaign = dynamicLink.getQueryParameter("utm_campaign")
            role = dynamicLink.getQueryParameter("role")
            identifier = dynamicLink.getQueryParameter("identifier")
            utmContent = dynamicLink.getQueryParameter("utm_content")
            val term = dynamicLink.getQueryParameter("utm_term")
            // Saved before any branch is chosen, so the link is stored whichever route follows.
            AppPreferences.setDynamicLink(this, dynamicLink.toString())
            // For this source, a signed-out user stays on the splash key "AG". A signed-in user
            // whose role matches the link's role goes to the offers list, or to offer details when
            // an identifier is present. Any other role falls back to handleDeepLink.
            if (utmSource == "banglalink") {
                Log.d("LoginActivity", "Outside: ")
                if (AppPreferences.getUser(this) == null) {
                    Log.d("LoginActivity", "Not loggedIn ")
                    nextScreenKey = "AG"
                    routeToInitialScreen()
                } else {

                    // The link's role parameter is compared with the stored user's userRole, so a
                    // link meant for another role is treated as an ordinary deep link.
                    if (role == AppPreferences.getUser(this)?.userRole) {
                        Log.d("LoginActivity", "LoggedIn and Patient")
                        if (identifier.isNullOrEmpty()) {
                            ActivityScreenSwitcher.gotoBanglalinkOffers(this)
                        } else {
                            ActivityScreenSwitcher.gotoBanglalinkOfferDetailsFragment(this)
                        }
                    } else {
                        Log.d("LoginActivity", "LoggedIn and Doctor")
                        handleDeepLink()
                    }
                }

            } else if (role == AppPreferences.getUser(this).userRole
                && utmCampaign == "referral" && utmContent == null
            ) {

                ActivityScreenSwitcher.gotoReferral(this)

            } else if (role == AppPreferences.getUser(this).userRole
                && utmCampaign == "order_medicine"
            ) {
                ActivityScreenSwitcher.gotoEcommerceForOrderMedicine(this)

            } else if ((utmSource == "doctime"
                        || utmSource == "offline")
                && utmCampaign == "membership"
            ) {
                Log.d("LoginActivity", "performDynamicLinkOperation: $identifier")
                if (identifier != null) {
                    if (AppPreferences.getUser(this) == null) {
                        handleDeepLink()
                    } else {

                        if (role == AppPreferences.getUser(this)?.userRole) {

                            Log.d("LoginActivity", "LoggedIn and Patient")
                            ActivityScreenSwitcher.gotoMembership(this)

                        } else {
                            Log.d("LoginActivity", "LoggedIn and Doctor")
                            handleDeepLink()
                        }
                    }

                } else {
                    if (AppPreferences.getUser(this) == null) {
                        Log.d("LoginActivity", "Not loggedIn ")
                        nextScreenKey = "AG"
                        routeToInitialScreen()
                    } else {
                        if (role == AppPreferences.getUser(this)?.userRole) {
                            Log.d("LoginActivity", "LoggedIn and Patient")
                            ActivityScreenSwitcher.gotoMembershipOffers(this)
                        } else {
                            Log.d("LoginActivity", "LoggedIn and Doctor")
                            handleDeepLink()
                        }
                    }

                }
            } else if (utmSource == "doctime"
                && utmCampaign == "diagnostic_order"
                && role == AppPreferences.getUser(this).userRole
            ) {
                ActivityScreenSwitcher.gotoDiagnosticBanner(this)
            } else if (utmSource == "social_media") {
                // This when has no else branch, so a social_media link with any other campaign
                // leads nowhere from here.
                when (utmCampaign) {
                    "covid_antigen" -> gotoCovid()
                    "covid_pcr" -> gotoCovid()
                    "doctor_list" -> gotoDoctorsList()
                    "specialty" -> gotoSpecialty()
                }
            } else if (utmCampaign == "diagnostic_package" || utmCampaign == "diagnostic-package") {
                ActivityScreenSwitcher.gotoDiagnosticPackages(this)
            } else if (utmCampaign == "diagnostic-test") {
                ActivityScreenSwitcher.gotoDiagnosticCart(this)
            }
                else if (utmCampaign == "special-fee") {
                ActivityScreenSwitcher.gotoSpecialFee(this)
            }
            else if (utmCampaign == "ivc") {
                if (AppPreferences.getUser(this) == null) {
                    handleDeepLink()
                }else{
                    ActivityScreenSwitcher.gotoIVCFragment(this)
                }
            }
            else if (utmCampaign == "doctor-profile") {
                if (AppPreferences.getUser(this) == null) {
                    Timber.d("==== check (dynamicLink) performDynamicAndAppLinkOperation campaign == AppConstants.DOCTOR_PROFILE")
                    handleDeepLink()
                }else{
                    ActivityScreenSwitcher.gotoDoctorProfile(this)
                }
            }


            else if (utmCampaign == "subscription_dashboard") {
                ActivityScreenSwitcher.gotoSubscriptionDashboardFragment(this)
            } else if (utmCampaign == "bmi") {
                if (AppPreferences.getUser(this) == null) {
                    handleDeepLink()
                }else{
                    ActivityScreenSwitcher.gotoBMI(this)
                }

            } else {
                handleDeepLink()
            }
        } catch (e: Exception) {
            handleDeepLink()
            return
        }
    }

    /**
     * Opens the covid screen only for a stored patient user. Other roles and signed-out users go
     * through handleDeepLink.
     */
    fun gotoCovid() {
        val user = AppPreferences.getUser(this)
        if (user != null) {
            if (user.userRole == "patient") {
                ActivityScreenSwitcher.gotoCovidScreen(this)
            }else{
                handleDeepLink()
            }
        } else {
            handleDeepLink()
        }
    }

    /**
     * Same patient-only rule as gotoCovid, applied to the doctor list screen.
     */
    fun gotoDoctorsList() {
        val user = AppPreferences.getUser(this)
        if (user != null) {
            if (user.userRole == "patient") {
                ActivityScreenSwitcher.gotoDoctorsListScreen(this)
            }else {
                handleDeepLink()
            }
        } else {
            handleDeepLink()
        }
    }

    /**
     * Same patient-only rule as gotoCovid, applied to the specialty screen.
     */
    fun gotoSpecialty() {
        val user = AppPreferences.getUser(this)
        if (user != null) {
            if (user.userRole == "patient") {
                ActivityScreenSwitcher.gotoSpecialtyScreen(this)
            }else {
                handleDeepLink()
            }
        } else {
            handleDeepLink()
        }
    }

    /**
     * Receives the invitation lookup result, or null when there is none or parsing failed. It
     * clears deepLinkingProcessing first, so a later loadNextScreen takes its normal path instead
     * of scheduling the poll. No summary shows sign-in. A summary with no stored user shows the
     * enterprise password or add-family-member screen, and with a user shows the invitation
     * summary.
     */
    fun redirectToFragment(invitationSummary: InvitationSummary?) {
        deepLinkingProcessing = false

        if (invitationSummary == null) {
            AppPreferences.setNeedToCheckInstallReferrer(this, false)
            replaceFragmentWithoutDelay(AuthenticationFragment.newInstance(), "AF")
        } else {
            if (AppPreferences.getUser(this) == null) {
                //check enterprise user
                if (invitationSummary?.isEnterpriseUserExist ?: false) {
                    replaceFragmentWithoutDelay(
                        EnterprisePasswordFragment.newInstance(invitationSummary),
                        "OBSU"
                    )
                } else {
                    AppPreferences.setNeedToCheckInstallReferrer(this, false)
                    replaceFragmentWithoutDelay(
                        EntAddFamilyMemberFragment.newInstance(invitationSummary),
                        "OBSI"
                    )
                }
            } else {
                AppPreferences.setNeedToCheckInstallReferrer(this, false)
                replaceFragmentWithoutDelay(
                    InvitationSummaryFragment.newInstance(invitationSummary),
                    "OBSD"
                )
            }
        }
    }

    /**
     * Opens PatientActivity with initial screen "EL" and marks the install referrer as already
     * checked.
     */
    fun redirectToEntInvitationFragment(invitationSummary: InvitationSummary?) {
        AppPreferences.setNeedToCheckInstallReferrer(this, false)
        invokeActivityAndFinish(PatientActivity::class.java, "h", 2, "dashboard_activity_initial_screen", "EL")
    }

    private fun routeToInitialScreen() {
        // Maps the stored user to a code: no user gives -1, a null role or "patient" gives 2, and
        // any other role gives 1. For example, a stored user with role "doctor" yields 1.
        userRoleCode = if (AppPreferences.getUser(this) != null) {
            if (AppPreferences.getUser(this).userRole == null) 2
            else {
                if (
                    AppPreferences.getUser(this).userRole == "patient"
                )
                    2
                else 1
            }
        } else -1



        // This when has no else branch, so a null or unknown key leaves the current screen. "AG"
        // only logs, which keeps the splash showing.
        when (nextScreenKey) {
            "A" -> {
                replaceFragment(AuthenticationFragment.newInstance(), "AF")
            }
            "AG" -> {
                Timber.d("Searched for splash ==============>")
            }
            "T" -> {
                replaceFragment(DoctorProfileFragment.newInstance(
                        CallState.getInstance().doctorCode, false
                    ), "T"
                )
            }
            "D" -> {
                // For key "D", patients get OtpFragment with the stored phone under tag "PPV", and
                // every other code gets MobileFragment under tag "AG".
                if (userRoleCode == 2) {
                    replaceFragment(OtpFragment.newInstance(false, false, AppPreferences.getUser(this).phone), "PPV")
                } else {
                    replaceFragment(MobileFragment.newInstance(userRoleCode, false,AppPreferences.getUser(this).phone), "AG"
                    )
                }
            }
            "deep_link_web_view" -> {
                // Reads back the link that handleDeepLink saved before it chose this key.
                val deepLink = AppPreferences.getDeepLink(this)
                replaceFragmentWithoutDelay(WebViewFragment.newInstance(deepLink),"deep_link_web_view")
            }
        }
    }

    /**
     * Requests update info from the Play update manager. On success, the info goes to
     * AppUpdateInfoHandler together with the config's version and the same manager. On failure,
     * LoginUpdateListener takes over.
     */
    private fun checkForAppUpdate(apkVersion: ApkVersion) {
        Timber.d("=== checkForAppUpdate() called")
        val appUpdateManager = ApiClientProvider.newInstance(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener ( { AppUpdateInfoHandler(this, apkVersion, appUpdateManager).invoke(it) }
            ).addOnFailureListener( LoginUpdateListener(this)
            )
    }

    /** The older splash's form: checks again against the versions the config last gave. */
    private var lastApkVersion: ApkVersion? = null
    fun checkForAppUpdate() { lastApkVersion?.let { checkForAppUpdate(it) } }

    /**
     * Runs the same invitation lookup as the "app" deep link, with the result delivered to
     * InvitationSummaryCallback.
     */
    fun getInvitationSummary(invitationToken: String?) {
        AccountService
            .getInstance(this)
            .getInvitationSummary(invitationToken, InvitationSummaryCallback(this))
    }

    /**
     * Both gates must be true before leaving the splash. It is called when navigateToNextScreen
     * emits and after a flexible update is cancelled, so whichever of the two finishes last
     * triggers the load.
     */
    fun checkBeforeLoadNextScreen2() {
        Timber.d("====checkBeforeLoadNextScreen() unknown")
        Timber.d("====checkBeforeLoadNextScreen() hasAppUpdateFinished $hasAppUpdateFinished")
        if (hasAppUpdateFinished && viewModel.apiFetchingCompleted.value) {
            Timber.d("====checkBeforeLoadNextScreen after condition")
            // launchWhenCreated waits until the lifecycle is at least CREATED before running
            // loadNextScreen.
            lifecycleScope.launchWhenCreated { loadNextScreen() }
        }
    }

    /**
     * Picks the screen after the splash. A pending invitation starts polling, a stored user goes
     * to the dashboard, and anyone else sees onboarding or sign-in.
     */
    fun loadNextScreen() {
        Timber.d("====checkBeforeLoadNextScreen inside loadNextScreen()")
        if (deepLinkingProcessing) {
            // Polls every 1000 ms starting at once. The Timer itself is handed to
            // InvitationPollTask along with this activity.
            val timer = Timer()
            timer.scheduleAtFixedRate(
                InvitationPollTask(
                    timer, this
                ), 0, 1000
            )
        } else if(AppPreferences.getUser(this) != null) {
            Timber.d("====checkBeforeLoadNextScreen dashboard <3<3<3<#")
            // Initial screen "N" opens the patient dashboard for any stored user.
            invokeActivityAndFinish(
                PatientActivity::class.java,
                "h",
                2,
                "dashboard_activity_initial_screen", "N"
            )
        } else {

            AppPreferences.setNeedToCheckInstallReferrer(this, false)

            val isLoggedIn = AppPreferences.isLoggedIn(this) ?: false
            // This local shadows the field: abroad users get 1 and all others get 2, and the
            // result is passed to the fragment.
            val userRoleCode = if (viewModel.isAbroadUser.value) 1 else 2
            // The invite code comes from the "aa" extra and is empty when the extra or the extras
            // are absent.
            val inviteCode: String =
                intent.extras?.getString("aa", String.EMPTY) ?: String.EMPTY

            // Onboarding is shown only when flag is true, nobody is logged in and no invite code
            // came in. It is recorded as shown before the fragment is replaced.
            if (flag == true && !isLoggedIn && inviteCode == String.EMPTY) {
                AppPreferences.setOnboardingShown(this, true)
                replaceFragment(
                    OnboardingFragment.newInstance(userRoleCode), "AF"
                )
            } else {
                replaceFragment(
                    AuthenticationFragment.newInstance(userRoleCode), "AF"
                )
            }
        }
    }


    /**
     * With more than one back stack entry, back simply pops. Otherwise the result depends on which
     * fragment is visible and on whether a user is stored.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {

            val frag = supportFragmentManager
                .findFragmentByTag("PPV") as? OtpFragment
            val fragLogin = supportFragmentManager
                .findFragmentByTag("AF") as? AuthenticationFragment
            val fragOTP = supportFragmentManager
                .findFragmentByTag("AFV") as? OtpVerificationFragment
            // Looks for the OTP, sign-in and verification screens by their tags, and any of them
            // counts if it is visible.
            if (frag != null && frag.isVisible || fragLogin != null && fragLogin.isVisible || fragOTP != null && fragOTP.isVisible) {
                if (!isTaskRoot && AppPreferences.getUser(
                        applicationContext
                    ) == null
                ) {
                    // When this activity is not the task root and nobody is signed in,
                    // finishAffinity closes it together with the activities below it that share
                    // its affinity.
                    finishAffinity()
                } else {
                    super.onBackPressed()
                }
            } else if (AppPreferences.getUser(applicationContext) == null) {
                // On any other root fragment, a signed-out user leaves the activity, while a
                // signed-in user's back press does nothing here.
                finish()
            }
        }
    }

    /**
     * Starts the splash, App Check and the background caching work, then collects the view model's
     * flows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate. The splash stays up while
        // LoginUpdateListener's keep-on-screen condition holds.
        installSplashScreen().setKeepOnScreenCondition(LoginUpdateListener(this))
        super.onCreate(savedInstanceState)

        viewModel.observeFireStoreSettings()
        CoroutineScope(Dispatchers.IO).launch {
            Timber.d("Going to call worker ===============>")
        }

        // The Play Integrity provider is installed right after initialisation, so App Check
        // applies to the Firebase calls made afterwards.
        Firebase.initialize(this)
        val firebaseAppCheck = Firebase.appCheck
        val appCheckProviderFactory = PlayIntegrityAppCheckProviderFactory.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(appCheckProviderFactory)


        SystemUtils.determineAdvertisingInfo(applicationContext)

        CoroutineScope(Dispatchers.IO).launch {
        }


        // The caching work is queued only when a user is stored. ExistingWorkPolicy.REPLACE
        // cancels any pending work with the same name, so repeated launches do not pile up jobs.
        AppPreferences.getUser(this)?.let {

            val operationProfileCacheJob =
                OneTimeWorkRequest.Builder(OperatingProfileCachingWorker::class.java).build()

            val workManager = WorkManager.getInstance(applicationContext)
            workManager.enqueueUniqueWork(
                "worker_get_operating_profile", ExistingWorkPolicy.REPLACE, operationProfileCacheJob
            )
        }


        AppPreferences.setShouldShowIVCInfoDialog(this, true)

        // Set before the collectors start, so the view model has the stored data version before
        // any data version it emits is saved.
        viewModel.previousDataVersion.value = AppPreferences.getDataVersion(this)

        // repeatOnLifecycle runs the block only while the activity is started and restarts it on
        // each start. Each collect gets its own launch because collect suspends until it is
        // cancelled.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.startSyncUpService.collect {
                        Timber.d("Going to call worker ===============>")
                        DataSyncUtils.startDataSyncUpWorker(this@LoginActivity)
                    }
                }

                launch {
                    viewModel.saveDataVersion.collect {
                        AppPreferences.setDataVersion(this@LoginActivity, it)
                    }
                }
                launch {
                    viewModel.errorOccurred.collect {
                        Timber.d("error occurred---------> = $it")
                        // The code is stored in the view model before ErrorFragment is added over
                        // the current screen, not replacing it.
                        viewModel.errorCode.value = it
                        addFragment(ErrorFragment.newInstance("$it"),"Error Fragment")
                    }
                }
                launch {
                    viewModel.navigateToNextScreen.collect {
                        Timber.d("==== apiFetchingCompleted $it")
                        // Every emission rechecks both gates rather than loading the next screen
                        // directly.
                        checkBeforeLoadNextScreen2()
                    }
                }

                launch {
                    viewModel.checkAppUpdate.collect {
                        // The version is kept so that the no-argument checkForAppUpdate can repeat
                        // the same check later.
                        lastApkVersion = it
                        checkForAppUpdate(it)
                    }
                }
            }
        }

    }

    /**
     * Checks the update state again each time the activity resumes, so an update started earlier
     * is not lost.
     */
    override fun onResume() {
        super.onResume()
        Log.d("CalledOnResume", "onResume: ")
        /**
         * The below code will be used for resuming immediate update
         * */
        val appUpdateManager = ApiClientProvider.newInstance(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // The update is already downloaded, ask the user to complete it.
                popupSnackbarForCompleteUpdate()
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    // An immediate update that is already in progress is resumed with request code
                    // 5050, which onActivityResult recognises.
                    ApiClientProvider.newInstance(this).startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this, 5050
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Request code 5050 is the immediate flow and 5051 the flexible flow. Only a cancelled flow
     * leads to any action beyond logging.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("OnActivityResultCalled", "onActivityResult: ")
        if (requestCode == 5050) {
            if (resultCode == RESULT_OK) {
                //  when update is downloaded successfully
                Log.d("Q#_BaseActivity", "Immediate Update success")
            } else if (resultCode == RESULT_CANCELED) {
                //  when update is cancelled
                Log.d("Q#_BaseActivity", "Immediate Update cancelled")
                // Cancelling the immediate update shows the update dialog, and the splash gates
                // stay closed.
                DialogHelper.showBasicDialog(
                    this,
                    header = "App Update",
                    body = "A new version of MedLink is available on the Playstore. " +
                            "You must update to the latest version to continue uninterrupted service " +
                            "and a smooth user experience.",
                    DialogHelper.TYPE_UPDATE,
                    23,
                )
            } else {
                //  when app update failed
                Log.d("Q#_BaseActivity", "Immediate Update Failed")
            }
        } else if (requestCode == 5051) {
            if (resultCode == RESULT_OK) {
                //  when update is downloaded successfully
                Log.d("Q#_BaseActivity", "Flexible Update success")
            } else if (resultCode == RESULT_CANCELED) {
                //  when update is cancelled
                Log.d("Q#_BaseActivity", "Flexible Update cancelled")
                // Cancelling the flexible update stores the latest version from the config, opens
                // the update gate and rechecks. A failed flexible update leaves the gate closed.
                viewModel.appVersion.value?.data?.apkVersion?.androidLatestVersion?.let {
                    AppPreferences.setAppUpdateVersion(this, it)
                }
                hasAppUpdateFinished = true
                checkBeforeLoadNextScreen2()

            } else {
                //  when app update failed
                Log.d("Q#_BaseActivity", "Flexible Update Failed")
            }
        }
    }

    /**
     * Logs the event to the Facebook logger and to analytics, then sends a page_view event. userid
     * is added only after the first analytics event, so only page_view carries it.
     */
    @Throws(Exception::class)
    fun logFbEvent(eventName: String) {
        fbEventLogger!!.logEvent(eventName)

        val b = Bundle()
        b.putString("task_performed", eventName)
        AnalyticsUtil.setCustomEvent(this, eventName, b)

        if (AppPreferences.getUser(this) != null)
            b.putString("userid", "" + AppPreferences.getUser(this).userId)

        AnalyticsUtil.setCustomEvent(this, "page_view", b)
    }

    /**
     * Companion fields are shared by every instance for the life of the process. init resets
     * deepLinkingProcessing and invitationSummary on each launch.
     */
    companion object {
        var deepLinkingProcessing: Boolean = false

        var invitationSummary: InvitationSummary? = null

        var fromGooglePlayStore = false

        /** The older splash leaves the sign-in to another screen while this is set. */
        @JvmField var skipSignIn = false

        /** The older screens open the sign-in as an absent invitation does. */
        @JvmField val FRAGMENT_SIGN_IN: InvitationSummary? = null
    }


}
