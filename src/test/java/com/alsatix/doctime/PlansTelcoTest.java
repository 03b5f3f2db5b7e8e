package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.shows;
import static com.alsatix.doctime.AccountTest.typeInto;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.payment2.CheckoutFragment;
import app.subscription.otp.HealthcarePackageDetailsFragment;
import app.subscription.otp.OtpVerificationFragment;
import app.subscription.otp.PhoneVerificationFragment;
import app.subscription.otp.SubscriptionOffersFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Buying a health plan (job 36) through the mobile operator: the code texted to the number, a wrong code refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class PlansTelcoTest {
    private static final String NUMBER = "01912345678";

    @Test
    public void theTextedCodeActivatesTheOperatorPlanAndAWrongCodeIsRefused() throws Exception {
        try (AppDriver app = new AppDriver()) {
            PlansTest.openHome(app).getBinding().healthcarePackagesCard.performClick();
            assertTrue("plans", app.waitForScreen("SubscriptionOffersFragment"));
            SubscriptionOffersFragment offers = app.visible("SubscriptionOffersFragment");
            assertTrue("the operator's offers shown", app.waitFor(
                    () -> offers.getBinding().banglalinkLayout.getVisibility() == View.VISIBLE));
            offers.getBinding().banglalinkLayout.performClick();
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
            checkout.getBinding().btnPayWithMobileBalance.performClick();
            assertTrue("the number to charge", app.waitForScreen("PhoneVerificationFragment"));
            PhoneVerificationFragment phone = app.visible("PhoneVerificationFragment");
            typeInto(phone.getBinding().phoneNumberInput, NUMBER);
            phone.getBinding().buy.performClick();

            assertTrue("the code", app.waitForScreen("OtpVerificationFragment"));
            OtpVerificationFragment otp = app.visible("OtpVerificationFragment");
            String code = app.server.lastOtp(NUMBER);
            AppDriver.type(otp.getBinding().otpInput, code.equals("111111") ? "222222" : "111111");
            otp.getBinding().confirmButton.performClick();
            assertTrue("a wrong code is refused", app.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Invalid OTP.")));
            ShadowDialog.getLatestDialog().dismiss();

            AppDriver.type(otp.getBinding().otpInput, code);
            otp.getBinding().confirmButton.performClick();
            assertTrue("subscribed", app.waitForScreen("SubscriptionSuccessFragment"));
        }
    }
}
