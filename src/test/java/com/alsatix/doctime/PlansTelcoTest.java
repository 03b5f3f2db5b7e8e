/*
 * Signs up a new user by phone code, opens the operator's plans from home and buys one through
 * checkout with mobile balance. Because the user has no name, checkout first sends them to the
 * patient information form, whose bad weight entry must be refused without saving, and whose
 * submission adds a fresh checkout screen. From that checkout the number to charge is entered,
 * then a code sent to it: a code made to differ from the real one must raise an "Invalid OTP."
 * dialog, and the real one must reach the success screen listing the plan's benefits. pick fills
 * spinners by adapter position, and newestCheckout tells the second checkout from the first, which
 * stays in the fragment manager.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openStarted;
import static com.alsatix.doctime.AccountTest.shows;
import static com.alsatix.doctime.AccountTest.typeInto;
import static com.alsatix.doctime.AccountTest.views;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import app.login.AuthenticationFragment;
import app.network2.AppPreferences;
import app.patient.dashboard.SimpleHomeFragment;
import app.patient.ui2.PatientInformationFragment;
import app.payment2.CheckoutFragment;
import app.subscription.otp.HealthcarePackageDetailsFragment;
import app.subscription.otp.OtpVerificationFragment;
import app.subscription.otp.PhoneVerificationFragment;
import app.subscription.otp.SubscriptionOffersFragment;
import app.subscription.otp.SubscriptionSuccessFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import xyz.arifz.materialspinner.MaterialSpinner;

/** Buying a health plan (job 36) through the mobile operator: the code texted to the number, a wrong code refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class PlansTelcoTest {
    // Used both to type the number to charge and to ask the server for the code sent to that
    // number.
    private static final String NUMBER = "01912345678";

    /** Picks the spinner's item at that position, as a tap in its drop-down does. */
    private static void pick(MaterialSpinner spinner, int position) {
        // Reads the choices from the spinner's inner AutoCompleteTextView, so its adapter must be
        // loaded first; the position counts from 0 and an index past the list's end fails in the
        // adapter.
        AutoCompleteTextView list = views(spinner, AutoCompleteTextView.class).get(0);
        spinner.setText(String.valueOf(list.getAdapter().getItem(position)));
    }

    /** The checkout screen added last. */
    private static CheckoutFragment newestCheckout(AppDriver app) {
        // Looks through every fragment in getFragments order and keeps the last CheckoutFragment;
        // returns null if none is present.
        CheckoutFragment last = null;
        for (androidx.fragment.app.Fragment f : app.activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckoutFragment) last = (CheckoutFragment) f;
        }
        return last;
    }

    @Test
    public void theTextedCodeActivatesTheOperatorPlanAndAWrongCodeIsRefused() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // a newly registered user, who has given no name yet
            AuthenticationFragment auth = SignInTest.openSignIn(app);
            // A new number signs up; the code typed next is the last one the server issued, with
            // no number given.
            AppDriver.type(auth.getBinding().authUsingPhoneOnly.phoneNumberInput, "01555000222");
            app.tap(auth.getBinding().authUsingPhoneOnly.nextLayout);
            assertTrue("OTP screen", app.waitForScreen("AuthVerificationFragment"));
            io.AuthVerificationFragment verify = app.visible("AuthVerificationFragment");
            AppDriver.type(verify.getBinding().otpEditText, app.server.lastOtp());
            verify.getBinding().confirmButton.performClick();
            // Confirming the code starts the patient home as a new activity, which openStarted
            // brings up.
            assertTrue("patient home started", app.waitFor(() -> app.nextStartedActivity() != null));
            openStarted(app, app.nextStartedActivity());
            assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
            ((SimpleHomeFragment) app.visible("SimpleHomeFragment")).getBinding().healthcarePackagesCard.performClick();
            assertTrue("plans", app.waitForScreen("SubscriptionOffersFragment"));
            SubscriptionOffersFragment offers = app.visible("SubscriptionOffersFragment");
            // The operator's entry appears only once the offers have loaded, so the test waits for
            // it to be visible.
            assertTrue("the operator's offers shown", app.waitFor(
                    () -> offers.getBinding().banglalinkLayout.getVisibility() == View.VISIBLE));
            offers.getBinding().banglalinkLayout.performClick();
            // Tapping the operator opens a second SubscriptionOffersFragment, so the wait is for
            // the visible one to be a different instance.
            assertTrue("operator plans", app.waitFor(() -> app.visible("SubscriptionOffersFragment") != offers));
            SubscriptionOffersFragment operator = app.visible("SubscriptionOffersFragment");
            assertTrue("plans listed", app.waitFor(() -> operator.adapter.getItemCount() > 0));
            PlansTest.row(operator.getBinding().subscriptionList, "Banglalink Health").findViewById(R.id.tv_tap_to_see).performClick();
            assertTrue("plan details", app.waitForScreen("HealthcarePackageDetailsFragment"));
            HealthcarePackageDetailsFragment details = app.visible("HealthcarePackageDetailsFragment");
            assertTrue("the plan shown", app.waitFor(() -> details.getBinding().titleLabel.getText().toString().equals("Banglalink Health")));
            details.getBinding().buyButton.performClick();   // its one cycle is taken without the sheet

            assertTrue("checkout", app.waitForScreen("CheckoutFragment"));
            CheckoutFragment checkout = app.visible("CheckoutFragment");
            // With no name on the account this button leads to the patient information form
            // instead of charging.
            checkout.getBinding().btnPayWithMobileBalance.performClick();
            // no name yet: who the plan is for comes first
            assertTrue("patient information", app.waitForScreen("PatientInformationFragment"));
            PatientInformationFragment info = app.visible("PatientInformationFragment");
            info.getBinding().includeConsultation.consultationOptionA.performClick();   // myself
            typeInto(info.getBinding().etFullName, "Tania Akter");
            info.getBinding().includeGender.genderOptionB.performClick();
            // pick reads each birth-date list's adapter, so the year list must have one before any
            // pick.
            assertTrue("birth date lists", app.waitFor(() -> views(info.getBinding().includeBirthDay.edtBirthYear, AutoCompleteTextView.class).get(0).getAdapter() != null));
            // Picks by index in each list, not by value, so the date entered follows each
            // adapter's order.
            pick(info.getBinding().includeBirthDay.spnBirthDay, 14);
            pick(info.getBinding().includeBirthDay.spnBirthMonth, 2);
            pick(info.getBinding().includeBirthDay.edtBirthYear, 30);
            app.save("plan-patient-information");
            // a weight that is no number is refused under its box, and nothing is sent
            app.tap(info.getBinding().metWeight);
            typeInto(info.getBinding().metWeight, ".");
            app.tap(info.getBinding().btnProceed);
            // The refusal is the error set on the weight box itself, matched to the app's
            // valid-weight message.
            assertTrue("weight refused", app.waitFor(() -> info.getString(R.string.label_enter_valid_weight).equals(String.valueOf(info.getBinding().metWeight.getError()))));
            // The stored user's name still being empty shows the form sent nothing.
            assertTrue("nothing sent", info.isVisible() && TextUtils.isEmpty(AppPreferences.getUser(app.activity).name));
            // With the weight cleared the form proceeds, so a blank weight is accepted.
            typeInto(info.getBinding().metWeight, "");
            info.getBinding().btnProceed.performClick();
            // Submitting adds a new checkout; the test waits until the newest one differs from the
            // first and is visible.
            assertTrue("checkout again", app.waitFor(() -> newestCheckout(app) != null && newestCheckout(app) != checkout && newestCheckout(app).isVisible()));
            newestCheckout(app).getBinding().btnPayWithMobileBalance.performClick();
            assertTrue("the number to charge", app.waitForScreen("PhoneVerificationFragment"));
            PhoneVerificationFragment phone = app.visible("PhoneVerificationFragment");
            typeInto(phone.getBinding().phoneNumberInput, NUMBER);
            phone.getBinding().buy.performClick();

            assertTrue("the code", app.waitForScreen("OtpVerificationFragment"));
            OtpVerificationFragment otp = app.visible("OtpVerificationFragment");
            String code = app.server.lastOtp(NUMBER);
            // Of two fixed six-digit values, whichever does not equal the real code is typed, so
            // the entry is always wrong.
            AppDriver.type(otp.getBinding().otpInput, code.equals("111111") ? "222222" : "111111");
            otp.getBinding().confirmButton.performClick();
            assertTrue("a wrong code is refused", app.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Invalid OTP.")));
            // Dismissed before the right code is typed on the same screen.
            ShadowDialog.getLatestDialog().dismiss();

            AppDriver.type(otp.getBinding().otpInput, code);
            otp.getBinding().confirmButton.performClick();
            assertTrue("subscribed", app.waitForScreen("SubscriptionSuccessFragment"));
            SubscriptionSuccessFragment success = app.visible("SubscriptionSuccessFragment");
            app.save("plan-operator-success");
            // Looks up the row that holds the plan's benefit text in the success screen's list.
            PlansTest.row(success.getBinding().recyclerView, "Two video consultations a month");   // the plan's benefits listed
        }
    }
}
