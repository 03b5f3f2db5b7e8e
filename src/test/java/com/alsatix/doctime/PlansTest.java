/*
 * Drives a card purchase of a health plan through the app's screens in a Robolectric run: sign-in,
 * home, plans list, plan details, billing-cycle sheet, payment screen and checkout. The helpers
 * chain, since openCheckout calls openPlan on the result of openHome, and openHome and row are
 * also used by other tests in this package. The test first walks back from the checkout to check
 * that each earlier screen returns, then goes forward again and pays twice. Before
 * IntegrateSSLCommerz.testResult is set, the payment is reported as not completed and nothing is
 * started; after it is set, the patient home restarts on the user's plan screen. Layout checks
 * compare window y positions read with getLocationInWindow.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openStarted;
import static com.alsatix.doctime.AccountTest.shows;
import static com.alsatix.doctime.AccountTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.patient.dashboard.SimpleHomeFragment;
import app.payment2.CheckoutFragment;
import app.subscription.otp.HealthcarePackageDetailsFragment;
import app.subscription.otp.SubscriptionOffersFragment;
import app.subscription.payment.SubscriptionPaymentFragment;
import app.subscription.ui.EntLandingFragment;
import app.subscription.ui.EntTermsBottomSheet;
import app.subscription.ui.SubscriptionCycleBottomSheet;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Buying a health plan (job 36) by card from the home's plans card: unpaid, then paid, and the plan is the user's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class PlansTest {

    /** Signs in with phone and password and opens the patient home as the host starts it. */
    static SimpleHomeFragment openHome(AppDriver app) throws Exception {
        // Signs in with AccountTest's fixed phone and password; the sign-in screen then asks the
        // host to start the patient home activity instead of showing the home in place.
        SignInTest.logIn(SignInTest.openSignIn(app), AccountTest.PHONE, AccountTest.PASSWORD);
        // Robolectric only records an activity start, so this waits until an intent appears in the
        // started queue.
        assertTrue("patient home started", app.waitFor(() -> app.nextStartedActivity() != null));
        // openStarted turns the recorded intent into the shown screen; the home must be open
        // before its fragment can be looked up.
        openStarted(app, app.nextStartedActivity());
        assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
        // Drains every further intent the home started while opening. The empty body is enough
        // because getNextStartedActivity removes the intent it returns, so the loop ends once the
        // queue is empty.
        while (org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity() != null) {
            // what the home started on its way is not this test's
        }
        return app.visible("SimpleHomeFragment");
    }

    /** The row of a list that shows this text, laid out as on screen. */
    static View row(RecyclerView list, String text) {
        // Measures the list at a fixed 1080-pixel width and lets it grow up to 20000 pixels high,
        // then lays it out at that size. This makes the RecyclerView bind and attach rows even if
        // the test's window has not laid it out yet.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Only rows attached as children are searched; a row that does not fit in the 20000-pixel
        // height is not found, and the search ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            // shows from AccountTest decides whether the row's view tree displays the text.
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** From the home's plans card to the plan's details, listed by the stand-in. */
    static HealthcarePackageDetailsFragment openPlan(AppDriver app, SimpleHomeFragment home, String name) throws Exception {
        home.getBinding().healthcarePackagesCard.performClick();
        assertTrue("plans", app.waitForScreen("SubscriptionOffersFragment"));
        SubscriptionOffersFragment offers = app.visible("SubscriptionOffersFragment");
        // Exactly three plans are expected. Waiting on the adapter's count before searching rows
        // lets the list's data arrive first.
        assertTrue("plans listed", app.waitFor(() -> offers.adapter.getItemCount() == 3));
        app.save("plans");
        // a plan for one person alone shows no family line
        assertEquals("Health Care Basic's family line", View.GONE,
                row(offers.getBinding().subscriptionList, "Health Care Basic").findViewById(R.id.tv_two_member).getVisibility());
        // Each call to row measures and lays out the list again, so this second lookup sees the
        // same layout as the Basic check.
        View plan = row(offers.getBinding().subscriptionList, name);
        // the plan's name stands above its "(For you …)" line
        assertTrue("name above its line", plan.findViewById(R.id.tv_plan_name).getBottom() <= plan.findViewById(R.id.tv_two_member).getTop());
        // The details are opened from the row's "tap to see" view, not from the row itself.
        plan.findViewById(R.id.tv_tap_to_see).performClick();
        assertTrue("plan details", app.waitForScreen("HealthcarePackageDetailsFragment"));
        HealthcarePackageDetailsFragment details = app.visible("HealthcarePackageDetailsFragment");
        // The title label is filled after the screen appears, so this waits until it shows exactly
        // the requested name.
        assertTrue("the plan shown", app.waitFor(() -> details.getBinding().titleLabel.getText().toString().equals(name)));
        return details;
    }

    // Waits for the terms sheet that the checkout raises after Pay, checks its text, saves it and
    // accepts. The test calls it once per payment attempt. The expected text is fixed to Health
    // Care Plus, so the helper only fits a purchase of that plan.
    static void acceptTerms(AppDriver app) throws Exception {
        assertTrue("the plan's terms", app.waitForScreen("EntTermsBottomSheet"));
        EntTermsBottomSheet terms = app.visible("EntTermsBottomSheet");
        assertEquals("Health Care Plus terms", terms.getBinding().termsText.getText().toString());
        // A bottom sheet draws in its own dialog window, so that window's decor view is saved
        // instead of the activity's.
        app.save("plan-terms", terms.getDialog().getWindow().getDecorView());
        app.tap(terms.getBinding().tvAccept);
    }

    /** From the plan's details through its billing cycle and payment screen to the checkout. */
    static CheckoutFragment openCheckout(AppDriver app) throws Exception {
        // The chain starts from sign-in, so each call signs in anew; the plan is fixed to Health
        // Care Plus.
        HealthcarePackageDetailsFragment details = openPlan(app, openHome(app), "Health Care Plus");
        details.getBinding().buyButton.performClick();
        assertTrue("billing cycles", app.waitForScreen("SubscriptionCycleBottomSheet"));
        SubscriptionCycleBottomSheet cycles = app.visible("SubscriptionCycleBottomSheet");
        // Three cycles are expected; the adapter's count is waited on because the cycles arrive
        // after the sheet shows.
        assertTrue("cycles listed", app.waitFor(() -> cycles.getBinding().rvCycles.getAdapter().getItemCount() == 3));
        // each cycle's renewal reads with its months: none for the monthly one, three for the quarterly one
        row(cycles.getBinding().rvCycles, "It will be renewed automatically every month");
        app.save("plan-cycles");
        // The quarterly text is searched among all TextViews of the list, not through row.
        assertTrue("the quarterly renewal", AccountTest.views(cycles.getBinding().rvCycles, TextView.class).stream()
                .anyMatch(v -> ConsultationTest.text(v).equals("It will be renewed automatically every 3 months")));
        // No row is picked before Confirm, so the sheet's own preselected cycle goes to payment.
        cycles.getBinding().btnConfirm.performClick();   // the yearly cycle the sheet chose

        assertTrue("plan payment", app.waitForScreen("SubscriptionPaymentFragment"));
        SubscriptionPaymentFragment payment = app.visible("SubscriptionPaymentFragment");
        // it opens on its title bar (back arrow, the plan's name) above the plan, PROCEED below the payment details
        app.save("plan-payment-top");
        TextView title = payment.getBinding().incTop.tvTitle;
        // getLocationInWindow writes x to index 0 and y to index 1; only the y values are compared
        // below.
        int[] back = new int[2], name = new int[2], plan = new int[2], sum = new int[2], proceed = new int[2];
        payment.getBinding().incTop.ivBack.getLocationInWindow(back);
        title.getLocationInWindow(name);
        payment.getBinding().incPackageDetails.getRoot().getLocationInWindow(plan);
        payment.getBinding().incPaymentDetails.getRoot().getLocationInWindow(sum);
        payment.getBinding().incProceedNext.btnProceedNext.getLocationInWindow(proceed);
        assertEquals("Health Care Plus", title.getText().toString());
        // The back arrow must not start above the window's top, the title must start less than 56
        // px down, both must end at or above the plan block's top, and that block must start above
        // 470 px. For example, a back arrow at y 10 with height 40 ends at 50, so the plan block
        // must start between 50 and 469.
        assertTrue("title bar at the top, above the plan: " + back[1] + " " + name[1] + " " + plan[1], back[1] >= 0 && name[1] < 56
                && back[1] + payment.getBinding().incTop.ivBack.getHeight() <= plan[1] && name[1] + title.getHeight() <= plan[1] && plan[1] < 470);
        // PROCEED's top must be at or below the bottom edge of the payment details block.
        assertTrue("PROCEED below the payment details", sum[1] + payment.getBinding().incPaymentDetails.getRoot().getHeight() <= proceed[1]);
        app.tap(payment.getBinding().incProceedNext.btnProceedNext);
        assertTrue("checkout", app.waitForScreen("CheckoutFragment"));
        return app.visible("CheckoutFragment");
    }

    @Test
    public void aPlanPaidByCardBecomesTheUsersPlanAndAnUnpaidOneDoesNot() throws Exception {
        // try-with-resources closes the AppDriver however the assertions end.
        try (AppDriver app = new AppDriver()) {
            // back from the checkout, the plan payment draws its own background over the plan's details
            app.tap(openCheckout(app).getBinding().ivBack);
            // The checkout must also no longer be visible, so going back removed it instead of
            // leaving it under the payment.
            assertTrue("plan payment again", app.waitForScreen("SubscriptionPaymentFragment") && app.visible("CheckoutFragment") == null);
            SubscriptionPaymentFragment payment = app.visible("SubscriptionPaymentFragment");
            app.save("plan-payment");
            // A null background or one that is not fully opaque fails here; an opaque one hides
            // the details fragment left beneath.
            assertTrue("opaque", payment.requireView().getBackground() != null
                    && payment.requireView().getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
            // back on the plan's details, whose view the payment replaced: its plans' tabs are there again
            app.tap(payment.getBinding().incTop.ivBack);
            assertTrue("plan details again", app.waitForScreen("HealthcarePackageDetailsFragment") && app.visible("SubscriptionPaymentFragment") == null);
            HealthcarePackageDetailsFragment details = app.visible("HealthcarePackageDetailsFragment");
            // The wait's result is not asserted; the assertEquals below reports the failure if the
            // tabs never reach two.
            app.waitFor(() -> details.getBinding().badgeTab.getTabCount() == 2);
            assertEquals("the plans' tabs", 2, details.getBinding().badgeTab.getTabCount());
            // The second pass repeats the cycle and payment steps without the layout checks.
            details.getBinding().buyButton.performClick();
            assertTrue("billing cycles", app.waitForScreen("SubscriptionCycleBottomSheet"));
            SubscriptionCycleBottomSheet cycles = app.visible("SubscriptionCycleBottomSheet");
            assertTrue("cycles listed", app.waitFor(() -> cycles.getBinding().rvCycles.getAdapter().getItemCount() == 3));
            cycles.getBinding().btnConfirm.performClick();
            assertTrue("plan payment", app.waitForScreen("SubscriptionPaymentFragment"));
            payment = app.visible("SubscriptionPaymentFragment");
            app.tap(payment.getBinding().incProceedNext.btnProceedNext);
            assertTrue("checkout", app.waitForScreen("CheckoutFragment"));
            CheckoutFragment checkout = app.visible("CheckoutFragment");
            // The checkout's fee for the chosen cycle must be exactly 1200.0, with a delta of 0.0.
            assertEquals(1200.0, checkout.consultationFee2, 0.0);
            // what is paid for reads in the window above the pay button, which comes last
            assertTrue("laid out", app.waitFor(() -> checkout.getBinding().btnPayWithMobileBalance.getHeight() > 0));
            View pay = checkout.getBinding().btnPayWithMobileBalance, scroll = checkout.requireView().findViewById(R.id.scroll_view);
            int[] name = new int[2], sub = new int[2], bottom = new int[2], at = new int[2];
            checkout.getBinding().tvPackageName.getLocationInWindow(name);
            checkout.getBinding().subTotal.getLocationInWindow(sub);
            scroll.getLocationInWindow(bottom);
            pay.getLocationInWindow(at);
            assertEquals("Health Care Plus", checkout.getBinding().tvPackageName.getText().toString());
            assertTrue("the sub total shown", checkout.getBinding().subTotal.getText().length() > 1);
            // The order is: the plan name ends above the sub total's top, the sub total ends
            // within the scroll view's bottom edge, the scroll view ends at or above Pay's top,
            // and Pay ends within the root view. For example, a scroll view at y 100 with height
            // 1500 ends at 1600, so Pay must start at 1600 or lower.
            assertTrue("the plan, its sub total, then Pay", name[1] >= 0 && name[1] + checkout.getBinding().tvPackageName.getHeight() <= sub[1]
                    && sub[1] + checkout.getBinding().subTotal.getHeight() <= bottom[1] + scroll.getHeight() && bottom[1] + scroll.getHeight() <= at[1]
                    && at[1] + pay.getHeight() <= pay.getRootView().getHeight());
            // Selects card payment before Pay, and the saved screen shows that choice.
            app.tap(checkout.getBinding().llSsl);
            app.save("plan-checkout-card");
            // Clears recorded toasts so that the toast waited for next comes from this attempt.
            ShadowToast.reset();
            checkout.getBinding().btnPayWithMobileBalance.performClick();
            acceptTerms(app);
            assertTrue("unpaid", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals("Payment was not completed", toast());
            // No started activity means the plan was not granted after the unpaid attempt.
            assertNull("no plan yet", app.nextStartedActivity());

            // Places a static result on IntegrateSSLCommerz before the second Pay. Its status is
            // "VALID" and its amount string equals the 1200.0 fee checked above; with it set, the
            // app starts the home instead of showing the toast.
            IntegrateSSLCommerz.testResult = new SSLCTransactionInfoModel("VALID", "SUB", "VAL1", "1200.0", "1170.0", "BDT", "BANK1", "0",
                    "VISA-Dutch Bangla", "432149XXXXXX0667", "Dutch Bangla Bank", "Bangladesh");
            checkout.getBinding().btnPayWithMobileBalance.performClick();
            acceptTerms(app);
            assertTrue("patient home started again", app.waitFor(() -> app.nextStartedActivity() != null));
            // The restarted home's intent names "EL" as its initial screen, and the next step
            // expects EntLandingFragment to open.
            assertEquals("EL", app.nextStartedActivity().getStringExtra("dashboard_activity_initial_screen"));
            openStarted(app, app.nextStartedActivity());
            assertTrue("the user's plan", app.waitForScreen("EntLandingFragment"));
            EntLandingFragment plan = app.visible("EntLandingFragment");
            // The plan's name is filled after the screen shows, so this waits for it.
            assertTrue("the plan bought", app.waitFor(
                    () -> plan.getBinding().tvSubscriptionName.getText().toString().equals("Health Care Plus")));
        }
    }
}
