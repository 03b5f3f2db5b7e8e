/*
 * Runs Google sign-in, setting a password from the More tab and forgotten-password reset from
 * launch under Robolectric. It reuses SignInTest's helpers to reach the sign-in screen and the
 * AppDriver server for the codes it issues. signInWithGoogle sets the server's client country and
 * FirebaseAuth.testUser before the launch and answers the account picker by hand. It completes the
 * mobile-number step and clears both settings in finally. The set-password test goes on from the
 * started PatientActivity intent by building that activity itself. typeInto reaches the EditText
 * that the app's composite input views hold.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.signup.ForgotPasswordFragment;
import app.databinding.ItemCountryCodeBinding;
import app.databinding.SocialLoginMobileBinding;
import app.login.AuthenticationFragment;
import app.otp.ChangePasswordFragment;
import app.otp.OtpFragment;
import app.patienthome.more.SimpleMoreFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import login.CountrySelectionDialogFragment;
import login.SocialLoginMobileNumberFragment;
import org.junit.Test;
import otpverify.SetPasswordFragment;
import otpverify.SetPasswordOtpVerifyFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Google sign-in with the mobile number that follows it, forgot password and set password, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The app is created when the test starts it, after the backend stand-in's address is set (as the host starts it).
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class SocialSignInAndPasswordResetTest {
    /** Types into the edit text that one of the app's composite input views holds. */
    private static void typeInto(View field, String text) {
        // An EditText passed directly is typed into, and the search goes no deeper.
        if (field instanceof EditText) {
            AppDriver.type((EditText) field, text);
            return;
        }
        // Any other view must be a ViewGroup, because the cast here has no check; a plain
        // non-group view throws ClassCastException.
        for (int i = 0; i < ((ViewGroup) field).getChildCount(); i++) {
            View child = ((ViewGroup) field).getChildAt(i);
            // The search does not stop at the first hit: every EditText under the view gets the
            // same text. Clearing with "" therefore empties all of them.
            if (child instanceof EditText || child instanceof ViewGroup) {
                typeInto(child, text);
            }
        }
    }

    /** An abroad user signs in with Google, then gives the mobile number and country; PatientActivity is started. */
    private static void signInWithGoogle(AppDriver app, String uid, String email, String mobileNumber) throws Exception {
        // Set before openSignIn launches the app, because the sign-in screen chooses its options
        // from the client country.
        app.server.setClientCountry("GB"); // an abroad user: the sign-in screen offers Google and Facebook
        // Set before the launch and cleared in finally together with the country, so a failing
        // assertion still leaves neither behind for the next test.
        FirebaseAuth.testUser = new FirebaseUser(uid, email, "New Patient");
        try {
            AuthenticationFragment auth = SignInTest.openSignIn(app);
            assertTrue("Google button", app.waitFor(() -> auth.getBinding().googleLoginButton.getVisibility() == View.VISIBLE));
            // Abroad, the Google button shows while the password form stays hidden.
            assertFalse("the password form waits for its link", auth.getBinding().authUsingPass.getRoot().isShown());
            assertEquals("Or sign in using the method below", auth.getBinding().socialLoginLabel.getText().toString());
            auth.getBinding().googleLoginButton.performClick();
            // The account picker answers with the account the user chose.
            ShadowActivity.IntentForResult picker = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            Intent chosen = new Intent().putExtra("googleSignInAccount",
                    GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
            Shadows.shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, chosen);

            assertTrue("mobile number screen", app.waitForScreen("SocialLoginMobileNumberFragment"));
            SocialLoginMobileNumberFragment mobileScreen = app.visible("SocialLoginMobileNumberFragment");
            SocialLoginMobileBinding mobile = (SocialLoginMobileBinding) mobileScreen.getMBinding();
            assertTrue("drawn", app.waitFor(() -> !mobile.getRoot().isLayoutRequested()));
            // Equal y positions in the window for the sign-in root and the toolbar mean the
            // mobile-number step starts at the screen's top.
            int[] screen = new int[2], bar = new int[2];
            auth.requireView().getLocationInWindow(screen);
            mobile.toolbar.getLocationInWindow(bar);
            assertEquals("the step reads from the screen's top", screen[1], bar[1]);
            app.tap(mobile.autoCompleteField);
            assertTrue("country list", app.waitForScreen("CountrySelectionDialogFragment"));
            CountrySelectionDialogFragment countries = app.visible("CountrySelectionDialogFragment");
            RecyclerView list = countries.getMBinding().doctorsList;
            assertTrue("countries listed", app.waitFor(() -> list.getChildCount() > 0 && !list.isLayoutRequested()));
            // There is no break, so each visible row whose short name is GB gets a tap.
            for (int i = 0; i < list.getChildCount(); i++) {
                ItemCountryCodeBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                if (row.mItem.getShortName().equals("GB")) {
                    app.tap(list.getChildAt(i));
                }
            }
            // The field shows the code with its plus sign, "+44", while the spinner model in the
            // other test keeps "44".
            assertTrue("code chosen", app.waitFor(() -> "+44".equals(mobile.autoCompleteField.getText().toString())));
            // Three digits fail the length check. The error is expected under passwordLayout,
            // which holds the number, while inputLayout under the chosen code stays empty.
            AppDriver.type(mobile.mobileNumberInput, "123"); // too short: only the number is wrong
            app.tap(mobile.loginButton);
            assertTrue("the number's message", app.waitFor(() -> "Enter a valid mobile number".equals(String.valueOf(mobile.passwordLayout.getError()))));
            assertTrue("no message under the filled code", android.text.TextUtils.isEmpty(mobile.inputLayout.getError()));
            app.save("social-mobile-number");
            AppDriver.type(mobile.mobileNumberInput, mobileNumber);
            app.tap(mobile.loginButton);

            // the picker's intent stays in the started list: wait for the home itself
            String home = "com.alsatix.doctime.ui.activities.PatientActivity";
            // The picker's intent also shows up as a started activity, so the wait also checks for
            // PatientActivity's class name.
            assertTrue("patient home opened", app.waitFor(() -> app.nextStartedActivity() != null
                    && home.equals(app.nextStartedActivity().getComponent().getClassName())));
            assertEquals(home, app.nextStartedActivity().getComponent().getClassName());
        } finally {
            // Resetting to null returns the server to its default client country for tests run
            // later.
            app.server.setClientCountry(null);
            FirebaseAuth.testUser = null;
        }
    }

    @Test
    public void socialGoogleSignInThenMobileNumberAndCountryOpensThePatientHome() throws Exception {
        try (AppDriver app = new AppDriver()) {
            signInWithGoogle(app, "google-uid-new", "new@test.example", "07700900456");
        }
    }

    @Test
    public void aGoogleAccountSetsAPasswordFromMoreByTheTextedCode() throws Exception {
        try (AppDriver app = new AppDriver()) {
            signInWithGoogle(app, "google-uid-set", "set@test.example", "07700900789");
            Intent home = app.nextStartedActivity();
            // The home is built from the started intent and becomes app.activity, so the later
            // waitForScreen and visible calls look inside it.
            app.activity = (FragmentActivity) Robolectric.buildActivity(
                    Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
            assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
            app.activity.findViewById(R.id.navigation_more).performClick();
            assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
            SimpleMoreFragment more = app.visible("SimpleMoreFragment");
            assertEquals("no password yet", View.VISIBLE, more.getBinding().tvSetPassword.getVisibility());
            // The code issued before this point, possibly null, is kept so the wait below accepts
            // only a new one.
            String earlier = app.server.lastOtp();
            more.getBinding().tvSetPassword.performClick();

            assertTrue("code screen", app.waitForScreen("SetPasswordOtpVerifyFragment"));
            SetPasswordOtpVerifyFragment code = app.visible("SetPasswordOtpVerifyFragment");
            // When earlier is null, equals(null) is false, so any issued code ends the wait.
            assertTrue("code sent", app.waitFor(() -> app.server.lastOtp() != null && !app.server.lastOtp().equals(earlier)));
            AppDriver.type(code.getMBinding().otpInput, app.server.lastOtp()); // the sixth digit sends it

            assertTrue("new password screen", app.waitForScreen("SetPasswordFragment"));
            SetPasswordFragment set = app.visible("SetPasswordFragment");
            typeInto(set.getBinding().etNewPassword, "135790");
            typeInto(set.getBinding().etConfirmPassword, "135790");
            set.getBinding().setPasswordButton.performClick();
            // Both conditions are needed: the new-password screen must be gone and More must be
            // showing again.
            assertTrue("back on More", app.waitFor(() -> app.visible("SetPasswordFragment") == null
                    && app.visible("SimpleMoreFragment") != null));
            TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg);
            assertEquals("Your password has been set successfully.", message.getText().toString());
        }
    }

    @Test
    public void forgotPasswordResetsItByTheEmailedCodeAndTheNewPasswordLogsIn() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = SignInTest.openSignIn(app);
            // The password form's "Forgot password?" opens the professional app's store listing.
            app.tap(auth.getBinding().authUsingPhoneOnly.usePasswordText);
            app.save("sign-in-password");
            app.tap(auth.getBinding().authUsingPass.forgotPasswordText);
            assertTrue("store listing", app.waitFor(() -> app.nextStartedActivity() != null));
            // The data string is read from the activity's own started list, which the waitFor
            // above has just seen become non-empty.
            assertEquals("market://details?id=net.doctime.professionals",
                    Shadows.shadowOf(app.activity).getNextStartedActivity().getDataString());
            // Opened as the invitation's log-in screen opens it.
            auth.addScreen(ForgotPasswordFragment.Companion.newInstance(true), "AL");
            assertTrue("forgot password screen", app.waitForScreen("ForgotPasswordFragment"));
            ForgotPasswordFragment forgot = app.visible("ForgotPasswordFragment");
            // The country spinner must have entries before the email is typed and the code is
            // requested.
            assertTrue("countries listed", app.waitFor(() -> forgot.getBinding().spCountryCode.getCount() > 0));
            typeInto(forgot.getBinding().etEmailInput, "sara@test.example");
            forgot.getBinding().btnGetCode.performClick();

            assertTrue("code screen", app.waitForScreen("OtpFragment"));
            OtpFragment code = app.visible("OtpFragment");
            // The code the server issued for the email request is typed and then confirmed by the
            // button.
            AppDriver.type(code.getBinding().etOtp, app.server.lastOtp());
            code.getBinding().btnConfirm.performClick();

            assertTrue("new password screen", app.waitForScreen("ChangePasswordFragment"));
            ChangePasswordFragment change = app.visible("ChangePasswordFragment");
            // two different passwords, then both cleared: the second press sends nothing
            typeInto(change.getBinding().newPasswordField, "246810");
            typeInto(change.getBinding().confirmPasswordField, "246811");
            app.tap(change.getBinding().resetButton);
            // "246810" and "246811" differ only in the last digit, and that is enough for the
            // mismatch message.
            assertTrue("mismatch refused", app.waitFor(() -> "New password and confirm password do not match".equals(AccountTest.toast())));
            typeInto(change.getBinding().newPasswordField, "");
            typeInto(change.getBinding().confirmPasswordField, "");
            app.tap(change.getBinding().resetButton);
            // The current toast is appended to the assertion's message, so a failure shows which
            // text appeared instead.
            assertTrue("empty inputs refused: " + AccountTest.toast(), app.waitFor(() -> "Inputs are invalid".equals(AccountTest.toast())));
            typeInto(change.getBinding().newPasswordField, "246810");
            typeInto(change.getBinding().confirmPasswordField, "246810");
            change.getBinding().resetButton.performClick();

            // A new AuthenticationFragment, not the one opened at the start, must appear and
            // accept taps before logIn uses it.
            assertTrue("sign-in screen again", app.waitFor(() -> app.visible("AuthenticationFragment") != null
                    && app.visible("AuthenticationFragment") != auth
                    && SignInTest.takesTaps(app.visible("AuthenticationFragment"))));
            // The email goes into the email-or-phone field with the new password set above.
            SignInTest.logIn(app.visible("AuthenticationFragment"), "sara@test.example", "246810");
            assertTrue("patient home opened", app.waitFor(() -> app.nextStartedActivity() != null));
            assertEquals("com.alsatix.doctime.ui.activities.PatientActivity",
                    app.nextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void forgotPasswordByThePhoneAloneTextsTheCodeToIt() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = SignInTest.openSignIn(app);
            auth.addScreen(ForgotPasswordFragment.Companion.newInstance(true), "AL");
            assertTrue("forgot password screen", app.waitForScreen("ForgotPasswordFragment"));
            ForgotPasswordFragment forgot = app.visible("ForgotPasswordFragment");
            assertTrue("countries listed", app.waitFor(() -> forgot.getBinding().spCountryCode.getCount() > 0));
            // Rahim gives his phone and leaves the email empty
            String earlier = app.server.lastOtp("01712345678");
            // The email field is left empty, so the request carries the phone alone.
            typeInto(forgot.getBinding().etPhone, "01712345678");
            app.tap(forgot.getBinding().btnGetCode);
            assertTrue("code screen", app.waitForScreen("OtpFragment"));
            assertTrue("the code texted to his phone", app.waitFor(() -> app.server.lastOtp("01712345678") != null
                    && !app.server.lastOtp("01712345678").equals(earlier)));
        }
    }
}
