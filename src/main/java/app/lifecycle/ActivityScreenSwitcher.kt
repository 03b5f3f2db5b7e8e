/*
 * Sends the user from any Activity to a chosen screen inside PatientActivity. Each goto method
 * passes switchActivity the same int extra "h" = 2 and one screen code under
 * "dashboard_activity_initial_screen". Because finishCurrent is left at its default of true, the
 * calling activity is finished after the new one starts. The extension forms run on the activity
 * itself. The plain forms below wrap them for callers that hold the activity as a value, and every
 * plain form only forwards to its extension.
 */
package app.lifecycle

import android.app.Activity
import com.alsatix.doctime.ui.activities.PatientActivity
import timber.log.Timber

/**
 * As members of an object, the extension forms can be called only where ActivityScreenSwitcher is
 * a receiver in scope, for example inside with(ActivityScreenSwitcher) { ... }.
 */
object ActivityScreenSwitcher {

    /**
     * Trace: calling gotoDoctorsListScreen on a running activity builds an Intent for
     * PatientActivity carrying "h" = 2 and the screen code "S", starts it, then finishes the
     * caller, so Back will not return to it.
     */
    fun Activity.gotoDoctorsListScreen() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "S"
        )
    }

    fun Activity.gotoDoctorProfile() {
        // This is the only method here that logs; Timber writes the line only when a Tree has been
        // planted.
        Timber.d("ActivityScreenSwitcher : <><><><><><><><>   gotoDoctorProfile")
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "T"
        )
    }

    /**
     * Each code is passed unchanged, so its case and hyphens reach PatientActivity exactly as
     * written here; "bmi" is a different string from "BMI".
     */
    fun Activity.gotoBMI() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "bmi"
        )
    }

    fun Activity.gotoEcommerceForOrderMedicine() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "aecom"
        )
    }

    fun Activity.gotoDiagnosticBanner() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "DA"
        )
    }

    fun Activity.gotoSpecialFee() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "special-fee"
        )
    }

    fun Activity.gotoDiagnosticCart() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "diagnostic-test"
        )
    }

    /**
     * The same fixed int extra goes out for every destination, so only the string extra differs
     * between these methods.
     */
    fun Activity.gotoDiagnosticPackages() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "diagnostic-package"
        )
    }

    fun Activity.gotoSpecialtyScreen() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "P"
        )
    }

    fun Activity.gotoSubscriptionDashboardFragment() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "EL"
        )
    }

    fun Activity.gotoCovidScreen() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "FCD"
        )
    }

    fun Activity.gotoBanglalinkOfferDetailsFragment() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "FBPD"
        )
    }

    fun Activity.gotoIVCFragment() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "IVCD"
        )
    }

    fun Activity.gotoReferral() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "FDP"
        )
    }

    fun Activity.gotoBanglalinkOffers() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "FBO"
        )
    }

    fun Activity.gotoMembership() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "FPD"
        )
    }

    fun Activity.gotoMembershipOffers() {
        switchActivity(
            PatientActivity::class.java,
            "h", 2,
            "dashboard_activity_initial_screen", "FB2O"
        )
    }

    // Plain forms for callers that pass the activity as an argument.
    @JvmName("gotoDoctorsListScreenOf") fun gotoDoctorsListScreen(activity: Activity) = activity.gotoDoctorsListScreen()
    @JvmName("gotoDoctorProfileOf") fun gotoDoctorProfile(activity: Activity) = activity.gotoDoctorProfile()
    @JvmName("gotoBMIOf") fun gotoBMI(activity: Activity) = activity.gotoBMI()
    @JvmName("gotoEcommerceForOrderMedicineOf") fun gotoEcommerceForOrderMedicine(activity: Activity) = activity.gotoEcommerceForOrderMedicine()
    @JvmName("gotoDiagnosticBannerOf") fun gotoDiagnosticBanner(activity: Activity) = activity.gotoDiagnosticBanner()
    @JvmName("gotoSpecialFeeOf") fun gotoSpecialFee(activity: Activity) = activity.gotoSpecialFee()
    @JvmName("gotoDiagnosticCartOf") fun gotoDiagnosticCart(activity: Activity) = activity.gotoDiagnosticCart()
    @JvmName("gotoDiagnosticPackagesOf") fun gotoDiagnosticPackages(activity: Activity) = activity.gotoDiagnosticPackages()
    @JvmName("gotoSpecialtyScreenOf") fun gotoSpecialtyScreen(activity: Activity) = activity.gotoSpecialtyScreen()
    @JvmName("gotoSubscriptionDashboardFragmentOf") fun gotoSubscriptionDashboardFragment(activity: Activity) = activity.gotoSubscriptionDashboardFragment()
    @JvmName("gotoCovidScreenOf") fun gotoCovidScreen(activity: Activity) = activity.gotoCovidScreen()
    @JvmName("gotoBanglalinkOfferDetailsFragmentOf") fun gotoBanglalinkOfferDetailsFragment(activity: Activity) = activity.gotoBanglalinkOfferDetailsFragment()
    @JvmName("gotoIVCFragmentOf") fun gotoIVCFragment(activity: Activity) = activity.gotoIVCFragment()
    @JvmName("gotoReferralOf") fun gotoReferral(activity: Activity) = activity.gotoReferral()
    @JvmName("gotoBanglalinkOffersOf") fun gotoBanglalinkOffers(activity: Activity) = activity.gotoBanglalinkOffers()
    @JvmName("gotoMembershipOf") fun gotoMembership(activity: Activity) = activity.gotoMembership()
    /**
     * Like every plain form, this finishes the passed activity, since the extension it calls does.
     */
    @JvmName("gotoMembershipOffersOf") fun gotoMembershipOffers(activity: Activity) = activity.gotoMembershipOffers()
}
