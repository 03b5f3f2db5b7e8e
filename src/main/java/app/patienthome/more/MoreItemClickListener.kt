/*
 * Opens the more-menu entry chosen by the position given at construction, mostly by pushing a new
 * screen onto the fragment under a tag. Position 4 toggles the language between English and Bangla
 * and rewords the visible views, 9 shows a logout confirmation, 10 navigates to permissions, and
 * any position outside 0 to 12 opens patient selection.
 */
package app.patienthome.more

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsFragment
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsFragment
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AppConfig
import app.more.AppInfoFragment
import app.more.ChangePasswordFragment
import app.more.ContactUsFragment
import app.more.FaqFragment
import app.subscription.ui.EntLandingFragment
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.resources2.DrawableIds
import app.navigation.FragmentNavigationKt.navigate
import app.reword.inflate.Reworder
import app.network2.AppPreferences
import app.localization.LocaleManager
import sync.DataSyncUtils as DataSyncWorkers
import app.dialog.ConfirmClickListener
import otpverify.SetPasswordOtpVerifyFragment
import referral.ui.ReferralFragment
import app.ehr.editpersonal.EditPersonalInfoFragment
import java.util.Locale

class MoreItemClickListener(private val fragment: SimpleMoreFragment, private val position: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                // AppInfoFragment is shared by positions 0, 5 and 7, differing only in its int
                // argument, all under the tag APPIN.
                fragment.addScreen(AppInfoFragment.newInstance(1), "APPIN")
            }
            1 -> {
                fragment.addScreen(EntLandingFragment.newInstance(true), "EL")
            }
            2 -> {
                fragment.addScreen(SetPasswordOtpVerifyFragment.newInstance(), "FSP")
            }
            3 -> {
                fragment.addScreen(ChangePasswordFragment.newInstance(), "AK")
            }
            4 -> {
                // Switch the app language between English and Bangla
                val newLanguage = if (AppPreferences.getLocale(fragment.mContext) == "en") "bn" else "en"
                AppConfig.setLocale(newLanguage)
                LocaleManager.setLocale(Locale(newLanguage))
                // Rewords this fragment's own views in the new language straight away.
                Reworder.reword(fragment.binding.root)
                // The stored locale has not changed yet, so this reads the old value: stored "en"
                // saves "bn" and stored "bn" saves "en", matching newLanguage in those two cases.
                AppPreferences.setLocale(
                    fragment.mContext,
                    if (AppPreferences.getLocale(fragment.mContext) != "bn") "bn" else "en"
                )
                val context = fragment.requireContext()
                DataSyncWorkers.startDataSyncUpWorker(context)
                val bottomNav = fragment.requireActivity().findViewById<BottomNavigationView>(ViewIds.nav_view)
                (fragment.requireActivity() as? PatientActivity)?.pullLocalization()
                val missedConsultationView = (fragment.requireActivity() as PatientActivity).missedConsultationView
                (fragment.requireActivity() as? PatientActivity)?.getIncompleteVisitStatus()
                fragment.refreshLocalization()
                // rootView is the top of the whole view hierarchy, so this rewords the activity's
                // views beyond the bottom navigation.
                Reworder.reword(bottomNav.rootView)
                Reworder.reword(missedConsultationView)
                // Swapping in a fresh instance rebuilds this screen with the new locale in effect.
                fragment.replaceScreen(SimpleMoreFragment.newInstance(), "SimpleMoreFragment")
            }
            5 -> {
                fragment.addScreen(AppInfoFragment.newInstance(2), "APPIN")
            }
            6 -> {
                fragment.addScreen(FaqFragment.newInstance(), "AI")
            }
            7 -> {
                fragment.addScreen(AppInfoFragment.newInstance(5), "APPIN")
            }
            8 -> {
                fragment.addScreen(ContactUsFragment.newInstance(), "AJ")
            }
            9 -> {
                val dialog = MaterialAlertDialogBuilder(fragment.requireContext()).create()
                // Each dialog text falls back to a string resource when the fragment's label is
                // null or empty, which needs a non-null mContext.
                dialog.setTitle(fragment.logoutLabel.takeIf { !it.isNullOrEmpty() } ?: fragment.mContext!!.getString(
                    StringResourceIds.btn_logout))
                dialog.setMessage(fragment.logoutConfirmText.takeIf { !it.isNullOrEmpty() } ?: fragment.mContext!!.getString(StringResourceIds.message_are_you_sure_logout))
                dialog.setIcon(DrawableIds.ic_logout)

                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    fragment.logoutLabel.takeIf { !it.isNullOrEmpty() } ?: fragment.mContext!!.getString(StringResourceIds.btn_logout),
                    MoreDialogClickListener(0, dialog, fragment)
                )
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.cancelLabel.takeIf { !it.isNullOrEmpty() } ?: fragment.mContext!!.getString(
                    StringResourceIds.btn_cancel), ConfirmClickListener(dialog, 4))
                dialog.show()
            }
            10 -> {
                navigate(fragment, PermissionsFragment.newInstance(), "permissionsFragment")
            }
            11 -> {
                // Edits personal info for the patientPersonId of the user held in preferences.
                fragment.addScreen(EditPersonalInfoFragment.newInstance(patientPersonId = AppPreferences.getUser(fragment.mContext).patientPersonId), "EHR_EDIT_PATIENT")
            }
            12 -> {
                fragment.addScreen(ReferralFragment.newInstance(), "FDP")
            }
            else -> {
                // Reached by any position not matched above, negative values included.
                fragment.addScreen(ManagePatientsFragment.newInstance(), "EHR_PATIENT_SELECTION")
            }
        }
    }

}
