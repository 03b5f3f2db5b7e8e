/*
 * Drives the app's sign-in flows from launch under Robolectric, against the test server that
 * AppDriver holds. Each test launches the app and waits for onboarding and for the finished
 * start-up sync. It then taps through to the sign-in screen, fills a form and checks the screen,
 * message or activity that follows. openSignIn, takesTaps, dropDown and logIn are static helpers
 * that the other test class also calls. The messaging token and installation id come from the
 * shadows listed in @Config, and those packages are instrumented so the shadows apply. Tests run
 * in name order because session state outlives a single test in the same process.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.binding.OnboardingFragment;
import app.databinding.PhoneLoginBinding;
import app.login.AuthenticationFragment;
import com.alsatix.doctime.models.ModelCountryCode;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in jobs from the program's start, through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The app is created when the test starts it, after the backend stand-in's address is set (as the host starts it).
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
// The app keeps its session in process-wide singletons, as in one device process: the OTP log-in runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SignInTest {
    // Returns the sign-in screen only once its form accepts taps. Each wait sits in its own
    // assertTrue, so a screen that never appears fails the caller with that step's name, not with
    // a later null.
    static AuthenticationFragment openSignIn(AppDriver app) throws Exception {
        app.launch();
        assertTrue("onboarding", app.waitForScreen("OnboardingFragment"));
        // The onboarding button is pressed only after the unique sync work has succeeded; see
        // synced.
        assertTrue("start data synced", app.waitFor(() -> synced(app)));
        OnboardingFragment onboarding = app.visible("OnboardingFragment");
        ((app.databinding.FragmentOnboardingBinding) onboarding.getMBinding()).actionButton.performClick();
        assertTrue("sign-in screen", app.waitForScreen("AuthenticationFragment"));
        AuthenticationFragment auth = app.visible("AuthenticationFragment");
        // Without this wait, logIn or a tap could reach the form before its listeners exist, and
        // the click would have no effect.
        assertTrue("sign-in takes taps", app.waitFor(() -> takesTaps(auth)));
        return auth;
    }

    /** The form's clicks are set once the lead sources are read off the main thread (initListeners); a tap before does nothing. */
    static boolean takesTaps(AuthenticationFragment auth) {
        // The password form's login button stands for the whole form: once it has a click
        // listener, the tests treat the form as ready.
        return auth.getBinding().authUsingPass.loginButton.hasOnClickListeners();
    }

    /** The splash's sync of fields, legal texts and locale texts has finished. */
    private static boolean synced(AppDriver app) {
        try {
            // get() blocks on the future for the work infos under the unique name
            // worker_data_sync_up.
            List<WorkInfo> sync = WorkManager.getInstance(app.activity).getWorkInfosForUniqueWork("worker_data_sync_up").get();
            // An empty list means nothing is enqueued yet, so this gives false. Only SUCCEEDED
            // counts, so a failed or cancelled sync keeps returning false.
            return !sync.isEmpty() && sync.get(0).getState() == WorkInfo.State.SUCCEEDED;
        } catch (Exception e) {
            // Interrupted or failed lookups become an AssertionError, so the lambda needs no
            // checked exception and the test fails at once.
            throw new AssertionError(e);
        }
    }

    // The caller must wait for takesTaps first. The phone argument goes into the email-or-phone
    // field, and the reset test passes an email address through it.
    static void logIn(AuthenticationFragment auth, String phone, String password) {
        // This link switches from the phone-only form to the password form whose fields are typed
        // into next.
        auth.getBinding().authUsingPhoneOnly.usePasswordText.performClick();
        AppDriver.type(auth.getBinding().authUsingPass.emailPhoneInput, phone);
        AppDriver.type(auth.getBinding().authUsingPass.passwordInput, password);
        auth.getBinding().authUsingPass.loginButton.performClick();
    }

    @Test
    public void splashShowsTheErrorScreenWhileTheServerIsDownAndRetryGoesOn() throws Exception {
        // The driver is built with false and the server is started only later, so the first launch
        // meets an unreachable backend.
        try (AppDriver app = new AppDriver(false)) {
            app.launch();
            assertTrue("error screen", app.waitForScreen("ErrorFragment"));
            app.server.start();
            // Retry is pressed only after the server is up, and onboarding is then expected to
            // follow.
            app.error().actionButton.performClick();
            assertTrue("onboarding after retry", app.waitForScreen("OnboardingFragment"));
        }
    }

    @Test
    public void wrongPasswordStaysOnSignInWithTheServersMessage() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = openSignIn(app);
            logIn(auth, "01712345678", "wrong-password");
            // Any toast ends the wait; its text is then read from txt_toast_msg inside the custom
            // toast view.
            assertTrue("error shown", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg);
            assertEquals("These credentials do not match our records.", message.getText().toString());
            // The same message must also be the field's error. String.valueOf turns a missing
            // error into "null", so that case fails as a readable mismatch.
            assertEquals("under the field", message.getText().toString(), String.valueOf(auth.getBinding().authUsingPass.emailPhoneLayout.getError()));
            // The latest dialog is taken to be the loading dialog, which must be closed once the
            // failure arrives.
            assertFalse("loading dialog closed", ShadowDialog.getLatestDialog().isShowing());
            // No started activity means the user stays on the sign-in screen.
            assertNull(app.nextStartedActivity());
        }
    }

    @Test
    public void phoneAndOtpLogInOpensThePatientHome() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = openSignIn(app);
            // the program's first screen: the country code reads inside its labelled box, and no box without a label shows
            PhoneLoginBinding form = auth.getBinding().authUsingPhoneOnly;
            // Both checks are needed: a selected row must exist and layout must have settled, or
            // the rectangles measured below would be stale.
            assertTrue("code picked", app.waitFor(() -> form.countryCodeSpinner.getSelectedView() != null && !form.getRoot().isLayoutRequested()));
            Rect box = new Rect(), code = new Rect();
            form.countryCodeLayout.getGlobalVisibleRect(box);
            // Rect.contains is true when the code's visible rect lies inside the box or equals it,
            // so any part drawn outside the box fails.
            form.countryCodeSpinner.getSelectedView().findViewById(R.id.tv_country).getGlobalVisibleRect(code);
            assertTrue("+88 in the code's box", box.contains(code));
            // isShown is false when the field or any of its ancestors is not visible.
            assertFalse("the unlabelled Others field", form.othersLeadSourceInput.isShown());
            app.save("sign-in");
            AppDriver.type(auth.getBinding().authUsingPhoneOnly.phoneNumberInput, "01712345678");
            app.tap(auth.getBinding().authUsingPhoneOnly.nextLayout);
            assertTrue("OTP screen", app.waitForScreen("AuthVerificationFragment"));
            io.AuthVerificationFragment verify = app.visible("AuthVerificationFragment");
            // With no argument, lastOtp gives the last code the server issued, which here is the
            // one sent for this number.
            AppDriver.type(verify.getBinding().otpEditText, app.server.lastOtp());
            verify.getBinding().confirmButton.performClick();
            assertTrue("patient home opened", app.waitFor(() -> app.nextStartedActivity() != null));
            assertEquals("com.alsatix.doctime.ui.activities.PatientActivity",
                    app.nextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void phoneAndOtpLogInWithAnotherCountrysCodeTextsThatNumber() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = openSignIn(app);
            PhoneLoginBinding form = auth.getBinding().authUsingPhoneOnly;
            assertTrue("code picked", app.waitFor(() -> form.countryCodeSpinner.getSelectedView() != null && !form.getRoot().isLayoutRequested()));
            // Sara, in the United Kingdom, picks its code in the list and types her number as she dials it there
            app.tap(form.countryCodeSpinner);
            // Read after the tap, so the list belongs to the drop-down the tap just opened.
            ListView countries = dropDown(form.countryCodeSpinner);
            assertTrue("countries listed", app.waitFor(() -> countries.getChildCount() > 1 && !countries.isLayoutRequested()));
            for (int i = 0; i < countries.getChildCount(); i++) {
                // Only visible rows exist as children, so child index i maps to adapter position
                // firstVisible + i; with the third item first on screen (position 2), child 1 is
                // item 3.
                if (((ModelCountryCode) countries.getItemAtPosition(countries.getFirstVisiblePosition() + i)).getShortName().equals("GB")) {
                    app.tap(countries.getChildAt(i));
                    break;
                }
            }
            // The model keeps the code without a plus sign, so the picked entry reads "44".
            assertTrue("+44 picked", app.waitFor(() -> "44".equals(((ModelCountryCode) form.countryCodeSpinner.getSelectedItem()).getCountryCode())));
            AppDriver.type(form.phoneNumberInput, "07700900123");
            app.tap(form.nextLayout);
            assertTrue("OTP screen", app.waitForScreen("AuthVerificationFragment"));
            io.AuthVerificationFragment verify = app.visible("AuthVerificationFragment");
            // Codes are looked up by the full number: "+44" joined to "07700900123", with its
            // leading zero kept, gives "+4407700900123".
            assertTrue("the code texted to +44 07700900123", app.waitFor(() -> app.server.lastOtp("+4407700900123") != null));
            assertTrue("the screen names that number", verify.getBinding().codeSentToText.getText().toString().contains("+4407700900123"));
            // Her resend, once the wait is over, goes by the hashing service (now on for +44), whose callable fails: she is told
            app.server.setOtpHashing("44", true);
            assertTrue("resend offered", app.waitFor(() -> verify.getBinding().resendOtpButton.isShown()));
            app.tap(verify.getBinding().resendOtpButton);
            // The toast must match this text exactly; any other toast keeps the wait going.
            assertTrue("the failure shown", app.waitFor(() -> ShadowToast.getLatestToast() != null && ((TextView) ShadowToast.getLatestToast().getView()
                    .findViewById(R.id.txt_toast_msg)).getText().toString().equals("Function sendAuthenticationOTPToPhoneNumber not found")));
            // Not confirmed here: the app's process-wide singletons let only the first OTP log-in of a run (the one above) end in the home.
        }
    }

    /** The rows of the spinner's open drop-down. */
    static ListView dropDown(AppCompatSpinner spinner) throws Exception {
        // mPopup is a private field of AppCompatSpinner, read by reflection. The cast expects the
        // drop-down popup, and its list is read only once the spinner has been tapped open.
        java.lang.reflect.Field popup = AppCompatSpinner.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        return ((ListPopupWindow) popup.get(spinner)).getListView();
    }

    @Test
    public void phoneAndPasswordLogInOpensThePatientHome() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AuthenticationFragment auth = openSignIn(app);
            // "123456" is the password the server accepts for this number; the earlier test shows
            // that a different one is refused.
            logIn(auth, "01712345678", "123456");
            assertTrue("patient home opened", app.waitFor(() -> app.nextStartedActivity() != null));
            Intent next = app.nextStartedActivity();
            assertEquals("com.alsatix.doctime.ui.activities.PatientActivity", next.getComponent().getClassName());
        }
    }

}
