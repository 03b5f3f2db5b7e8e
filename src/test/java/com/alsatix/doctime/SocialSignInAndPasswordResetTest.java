package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.signup.ForgotPasswordFragment;
import app.databinding.ItemCountryCodeBinding;
import app.databinding.SocialLoginMobileBinding;
import app.login.AuthenticationFragment;
import app.otp.ChangePasswordFragment;
import app.otp.OtpFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import login.CountrySelectionDialogFragment;
import login.SocialLoginMobileNumberFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/** Google sign-in with the mobile number that follows it, and forgot password, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The app is created when the test starts it, after the backend stand-in's address is set (as the host starts it).
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class SocialSignInAndPasswordResetTest {
    /** Types into the edit text that one of the app's composite input views holds. */
    private static void typeInto(View field, String text) {
        if (field instanceof EditText) {
            AppDriver.type((EditText) field, text);
            return;
        }
        for (int i = 0; i < ((ViewGroup) field).getChildCount(); i++) {
            View child = ((ViewGroup) field).getChildAt(i);
            if (child instanceof EditText || child instanceof ViewGroup) {
                typeInto(child, text);
            }
        }
    }

    @Test
    public void socialGoogleSignInThenMobileNumberAndCountryOpensThePatientHome() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.server.setClientCountry("GB"); // an abroad user: the sign-in screen offers Google and Facebook
            FirebaseAuth.testUser = new FirebaseUser("google-uid-new", "new@test.example", "New Patient");
            try {
                AuthenticationFragment auth = SignInTest.openSignIn(app);
                assertTrue("Google button", app.waitFor(() -> auth.getBinding().googleLoginButton.getVisibility() == View.VISIBLE));
                auth.getBinding().googleLoginButton.performClick();
                // The account picker answers with the account the user chose.
                ShadowActivity.IntentForResult picker = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
                Intent chosen = new Intent().putExtra("googleSignInAccount",
                        GoogleSignInAccount.fromAccount(new Account("new@test.example", "com.google")));
                Shadows.shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, chosen);

                assertTrue("mobile number screen", app.waitForScreen("SocialLoginMobileNumberFragment"));
                SocialLoginMobileNumberFragment mobileScreen = app.visible("SocialLoginMobileNumberFragment");
                SocialLoginMobileBinding mobile = (SocialLoginMobileBinding) mobileScreen.getMBinding();
                AppDriver.type(mobile.mobileNumberInput, "07700900456");
                mobile.autoCompleteField.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
                assertTrue("country list", app.waitForScreen("CountrySelectionDialogFragment"));
                CountrySelectionDialogFragment countries = app.visible("CountrySelectionDialogFragment");
                RecyclerView list = countries.getMBinding().doctorsList;
                assertTrue("countries listed", app.waitFor(() -> list.getChildCount() > 0));
                for (int i = 0; i < list.getChildCount(); i++) {
                    ItemCountryCodeBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                    if (row.mItem.getShortName().equals("GB")) {
                        list.getChildAt(i).performClick();
                    }
                }
                assertTrue("code chosen", app.waitFor(() -> "+44".equals(mobile.autoCompleteField.getText().toString())));
                mobile.loginButton.performClick();

                assertTrue("patient home opened", app.waitFor(() -> app.nextStartedActivity() != null));
                assertEquals("com.alsatix.doctime.ui.activities.PatientActivity",
                        app.nextStartedActivity().getComponent().getClassName());
            } finally {
                app.server.setClientCountry(null);
                FirebaseAuth.testUser = null;
            }
        }
    }

    @Test
    public void forgotPasswordResetsItByTheEmailedCodeAndTheNewPasswordLogsIn() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = SignInTest.openSignIn(app);
            // Opened as the invitation's log-in screen opens it.
            auth.addScreen(ForgotPasswordFragment.Companion.newInstance(true), "AL");
            assertTrue("forgot password screen", app.waitForScreen("ForgotPasswordFragment"));
            ForgotPasswordFragment forgot = app.visible("ForgotPasswordFragment");
            assertTrue("countries listed", app.waitFor(() -> forgot.getBinding().spCountryCode.getCount() > 0));
            typeInto(forgot.getBinding().etEmailInput, "sara@test.example");
            forgot.getBinding().btnGetCode.performClick();

            assertTrue("code screen", app.waitForScreen("OtpFragment"));
            OtpFragment code = app.visible("OtpFragment");
            AppDriver.type(code.getBinding().etOtp, app.server.lastOtp());
            code.getBinding().btnConfirm.performClick();

            assertTrue("new password screen", app.waitForScreen("ChangePasswordFragment"));
            ChangePasswordFragment change = app.visible("ChangePasswordFragment");
            typeInto(change.getBinding().newPasswordField, "246810");
            typeInto(change.getBinding().confirmPasswordField, "246810");
            change.getBinding().resetButton.performClick();

            assertTrue("sign-in screen again", app.waitFor(() -> app.visible("AuthenticationFragment") != null
                    && app.visible("AuthenticationFragment") != auth));
            SignInTest.logIn(app.visible("AuthenticationFragment"), "sara@test.example", "246810");
            assertTrue("patient home opened", app.waitFor(() -> app.nextStartedActivity() != null));
            assertEquals("com.alsatix.doctime.ui.activities.PatientActivity",
                    app.nextStartedActivity().getComponent().getClassName());
        }
    }
}
