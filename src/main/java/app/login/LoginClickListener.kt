/*
 * Turns a click on the authentication screen into one action, chosen by the integer the listener
 * was built with. Nearly all work is delegated to the fragment: its view model, its binding, and
 * state fields such as lastPhone and isLoggingIn. Action 9 switches the app language and redraws
 * the screen. Actions 12 and 14 check the form fields before starting a login. Any action id
 * without its own branch opens the privacy policy page.
 */
package app.login

import android.view.View
import api.AuthService
import app.auth.signup.ForgotPasswordFragment
import app.cart.listener.ToastHelper
import app.dialogs.CustomerSupportBottomSheet
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import analytics.AnalyticsTracker
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.TextViewUtils
import login.LoginResult
import timber.log.Timber
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import com.alsatix.doctime.ui.fragments.login.splash_screen.DataSyncUpWorker
import java.util.Locale

/**
 * The action is fixed when the listener is created, so each view needs its own instance carrying
 * its own id.
 */
class LoginClickListener(val fragment: AuthenticationFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only branch 12 sets this flag, which then stops that branch before the view model is
        // called.
        var invalidInfo = false
        // Each action id belongs to one clickable view of the authentication screen.
        when (action) {
            // The stored locale code is appended to the terms path, so the page opened matches the
            // current language.
            0 -> fragment.submitAuthentication(1,
                "terms_for_patient",
                "https://portal.example/terms-and-conditions/patient/" + AppPreferences.getLocale(fragment.requireContext()))

            1 -> fragment.submitAuthentication(2,
                "privacy_policy",
                "https://portal.example/privacy-policy")

            // Social login is left entirely to the view model; this branch only picks the
            // provider.
            2 -> fragment.viewModel.initiateSocialLogin(LoginResult.Provider.GOOGLE)
            3 -> fragment.viewModel.initiateSocialLogin(LoginResult.Provider.FACEBOOK)

            // The event is logged before the professional app is opened, so it is recorded even if
            // opening it leaves this screen.
            4 -> {
                (fragment.requireActivity() as LoginActivity).logFbEvent("Page View_Clicked_Register")
                fragment.openProfessionalApp()
            }

            // Actions 5, 6 and 7 all forward to the phone login button, so they run whatever that
            // button's listener does.
            5 -> fragment.binding.authUsingPhoneOnly.btnLogin.performClick()
            6 -> fragment.binding.authUsingPhoneOnly.btnLogin.performClick()
            7 -> fragment.binding.authUsingPhoneOnly.btnLogin.performClick()
            // The safe call means nothing is shown if newInstance returns null; "BSCS" is the
            // fragment tag.
            8 -> CustomerSupportBottomSheet.newInstance(CustomerSupportBottomSheet.SOURCE_AUTHENTICATION)?.show(fragment.childFragmentManager,
                "BSCS")

            9 -> {
                // requireContext throws when the fragment is detached, so the language switch runs
                // only while an activity is attached.
                if (fragment.activity != null) {

                    DataSyncUpWorker.startDataSyncUpWorker(fragment.requireContext());

                    val lang = AppPreferences.getLocale(fragment.requireContext())
                    // This is a two-way toggle: "bn" becomes "en", and any other stored value,
                    // including "en", becomes "bn".
                    val newLocale = if (lang == "bn") "en" else "bn"
                    AppConfig.locale = newLocale
                    Restring.setLocale(Locale(newLocale))
                    // Reword reapplies the strings for the new locale to the views already
                    // inflated under the root.
                    Reword.reword(fragment.binding.root)
                    // The stored locale is read again before it is written, so it still holds the
                    // old value and this toggle gives the same result as newLocale.
                    AppPreferences.setLocale(fragment.requireContext(), if (AppPreferences.getLocale(fragment.requireContext()) == "bn") "en" else "bn")
                    // A failure while rebuilding the terms links is only logged, so
                    // updateLocaleSwitch still runs.
                    try {
                        fragment.setupTermsLinks()
                    } catch (e: Exception) {
                        Timber.d("makeLink exception = ${e.message}")
                    }
                    fragment.updateLocaleSwitch()
                } else {
                    ToastHelper.error(fragment.mContext, fragment.mContext?.getString(StringResourceIds.label_something_went_wrong))
                }
            }

            10 -> {
                // Actions 10 and 11 swap the visible form: 10 shows the password form and 11
                // brings back the phone-only form.
                fragment.binding.authUsingPhoneOnly.root.visibility = View.GONE
                fragment.binding.authUsingPass.root.visibility = View.VISIBLE
            }

            11 -> {
                fragment.binding.authUsingPhoneOnly.root.visibility = View.VISIBLE
                fragment.binding.authUsingPass.root.visibility = View.GONE
            }

            12 -> {

                AnalyticsTracker.trackAction(fragment.mContext, "action_login", "Click_Login_With_Phone")

                // Only emptiness is checked here, and the !! throws if the field's text is null.
                if (fragment.binding.authUsingPhoneOnly.etPhoneNumber.text!!.isEmpty()) {
                    TextViewUtils.setLocalError(fragment.binding.authUsingPhoneOnly.tilPhoneNumber, fragment.invalidMobileLabel, StringResourceIds.label_your_phone_number_is_invalid)
                    fragment.binding.authUsingPhoneOnly.tilPhoneNumber.requestFocus()
                    invalidInfo = true
                }

                if (invalidInfo) return

                val countryCode = fragment.defaultCountryCode
                val phoneNumber = fragment.binding.authUsingPhoneOnly.etPhoneNumber.text.toString()

                // The fragment's default country code is sent along with the number exactly as it
                // was typed.
                fragment.viewModel.checkAPIHashStatus(countryCode, phoneNumber)
            }

            13 -> {
                fragment.addScreen(ForgotPasswordFragment.newInstance(false), "AL", ViewIds.fragment_container)
            }

            14 -> {

                AnalyticsTracker.trackAction(fragment.mContext, "action_login", "Click_Login_With_Password")

                // The fields are copied into the fragment before any checks, so they keep the last
                // input even when validation fails.
                fragment.lastPhone = fragment.binding.authUsingPass.etEmailPhone.text.toString();
                fragment.lastEmail = fragment.binding.authUsingPass.etPassword.text.toString();
                fragment.viewModel.othersLeadSource = fragment.binding.authUsingPhoneOnly.etLeadSource.text.toString()

                // Each field that is filled sets a flag to true, and both flags must be set before
                // login continues; an empty field gets an error using the fragment's custom text
                // or a fallback resource.
                if (fragment.lastEmail!!.isEmpty()) {
                    fragment.binding.authUsingPass.tilPassword.error = if (fragment.passwordPrompt == null || fragment.passwordPrompt!!.isEmpty()) fragment.mContext!!.getString(
                        StringResourceIds.label_enter_your_password
                    ) else fragment.passwordPrompt
                    fragment.binding.authUsingPass.tilPassword.requestFocus()
                } else fragment.hasLoadedCountries = true

                if (fragment.lastPhone!!.isEmpty()) {
                    fragment.binding.authUsingPass.tilEmailPhone.error = if (fragment.enterEmailPhoneError == null || fragment.enterEmailPhoneError!!.isEmpty()) fragment.mContext!!.getString(
                        StringResourceIds.error_enter_email_phone
                    ) else fragment.enterEmailPhoneError
                    fragment.binding.authUsingPass.tilEmailPhone.requestFocus()
                } else fragment.isLoggingIn = true

                // Nothing is sent unless both fields have text; for example, an empty password
                // shows only its field error and no toast.
                if (fragment.lastPhone!!.length > 0 && fragment.lastEmail!!.length > 0) {

                    if (fragment.isLoggingIn && fragment.hasLoadedCountries) {

                        // LoginCallback receives the fragment so it can handle the result; if
                        // getInstance returns null, no request is made.
                        AuthService.getInstance(fragment.mContext!!)
                            ?.loginUser(fragment.lastPhone, fragment.lastEmail, LoginCallback(fragment))

                    } else ToastHelper.error(
                        fragment.mContext,
                        if (fragment.inputsInvalidMessage == null || fragment.inputsInvalidMessage!!.isEmpty()) fragment.mContext!!.getString(
                            StringResourceIds.label_inputs_are_invalid
                        ) else fragment.inputsInvalidMessage
                    )
                }
            }

            // Action 15 opens the same terms page as action 0.
            15 -> fragment.submitAuthentication(1,
                "terms_for_patient",
                "https://portal.example/terms-and-conditions/patient/" + AppPreferences.getLocale(fragment.requireContext()))

            else -> fragment.submitAuthentication(2,
                "privacy_policy",
                "https://portal.example/privacy-policy")
        }
    }
}
