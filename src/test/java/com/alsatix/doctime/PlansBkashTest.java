/*
 * Drives a plan purchase through a mobile payment gateway's recurring checkout, twice on one
 * checkout screen. The first pass returns from the gateway with a success redirect while the
 * server has not recorded payment, and the app must refuse it with a dialog. The second pass marks
 * the request paid on the test server before returning, and the app must restart the patient home
 * on the screen that shows the user's plan. openGateway and backFromGateway share a one-element
 * Intent array so the launched gateway intent can be fed back as the activity result; request
 * reads the id the gateway page loaded.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openStarted;
import static com.alsatix.doctime.AccountTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;
import app.payment2.CheckoutFragment;
import app.subscription.payment.SubscriptionPaymentFragment;
import app.subscription.ui.EntLandingFragment;
import app.subscription.ui.SubscriptionCycleBottomSheet;
import com.alsatix.doctime.bkash.activity.BkashRecurringPaymentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.PlansApi;

/** Buying a health plan (job 36) by bKash's recurring payment: unpaid, then paid on the gateway, and the plan is the user's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class PlansBkashTest {

    /** Pays the plan by bKash: the gateway's recurring checkout opens for the subscription the stand-in started. */
    private static BkashRecurringPaymentActivity openGateway(AppDriver app, CheckoutFragment checkout, Intent[] started) throws Exception {
        // Paying with mobile balance then accepting the terms makes the host start the gateway
        // activity; the lambda stores that intent in started[0], which is why an array is passed
        // in, since a lambda cannot assign a local.
        checkout.getBinding().btnPayWithMobileBalance.performClick();
        PlansTest.acceptTerms(app);
        assertTrue("bKash's page", app.waitFor(() -> (started[0] = app.nextStartedActivity()) != null));
        // The test later waits on app.nextStartedActivity for the home restart and reads it again,
        // so the gateway intent is taken off Robolectric's started-activity queue here; otherwise
        // that wait could see this intent instead.
        Shadows.shadowOf(app.activity).getNextStartedActivity();
        // setup() runs the activity through create, start and resume, so its WebView is attached
        // and has loaded the gateway URL before request reads it.
        return Robolectric.buildActivity(BkashRecurringPaymentActivity.class, started[0]).setup().get();
    }

    /** The gateway sends the user back to the app's site, as the host's WebView hands the redirect to the page's client. */
    private static void backFromGateway(AppDriver app, Intent started, BkashRecurringPaymentActivity page, String request) {
        // The gateway page is found as the first WebView in the activity's decor view.
        WebView web = views(page.getWindow().getDecorView(), WebView.class).get(0);
        // Calling the page's own WebViewClient plays the redirect; the client decides from the URL
        // what result the activity sets, while the server still decides whether it was paid.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://clinic.example/payment/bkash?status=success&reference=" + request);
        // The original intent, result code and result data go back to the host as the framework
        // would deliver them when the gateway finishes.
        Shadows.shadowOf(app.activity).receiveResult(started, Shadows.shadowOf(page).getResultCode(), Shadows.shadowOf(page).getResultIntent());
    }

    private static String request(BkashRecurringPaymentActivity page) {
        WebView web = views(page.getWindow().getDecorView(), WebView.class).get(0);
        // Null if the loaded URL has no subscriptionRequestId parameter.
        return Uri.parse(Shadows.shadowOf(web).getLastLoadedUrl()).getQueryParameter("subscriptionRequestId");
    }

    @Test
    public void aPlanRenewedByBkashBecomesTheUsersPlanOnlyOnceTheGatewayIsPaid() throws Exception {
        try (AppDriver app = new AppDriver()) {
            PlansTest.openPlan(app, PlansTest.openHome(app), "Health Care Plus").getBinding().buyButton.performClick();
            assertTrue("billing cycles", app.waitForScreen("SubscriptionCycleBottomSheet"));
            SubscriptionCycleBottomSheet cycles = app.visible("SubscriptionCycleBottomSheet");
            // Three billing cycles are expected before confirming.
            assertTrue("cycles listed", app.waitFor(() -> cycles.getBinding().rvCycles.getAdapter().getItemCount() == 3));
            cycles.getBinding().btnConfirm.performClick();
            assertTrue("plan payment", app.waitForScreen("SubscriptionPaymentFragment"));
            ((SubscriptionPaymentFragment) app.visible("SubscriptionPaymentFragment")).getBinding().incProceedNext.btnProceedNext.performClick();
            assertTrue("checkout", app.waitForScreen("CheckoutFragment"));
            CheckoutFragment checkout = app.visible("CheckoutFragment");
            app.tap(checkout.getBinding().llBkash);

            // the gateway sends the user back, but the payment was not made: the stand-in's confirmation refuses it
            Intent[] started = new Intent[1];
            // The server was not told this request is paid, so the app's confirmation refuses it
            // even though the redirect says success.
            BkashRecurringPaymentActivity page = openGateway(app, checkout, started);
            String unpaid = request(page);
            backFromGateway(app, started[0], page, unpaid);
            assertTrue("refused", app.waitFor(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && views(dialog.getWindow().getDecorView(), TextView.class).stream()
                        .anyMatch(text -> text.getText().toString().equals("The payment is not completed yet."));
            }));
            // Dismissed so the dialog does not stay over the checkout for the second attempt.
            ShadowDialog.getLatestDialog().dismiss();

            // Reopening the gateway yields a new request id; started[0] is overwritten with the
            // new intent.
            page = openGateway(app, checkout, started);
            String paid = request(page);
            // The request id's numeric tail after its first two characters marks it paid; a
            // non-numeric tail would throw NumberFormatException.
            app.server.area(PlansApi.class).setBkashPaid(Integer.parseInt(paid.substring(2)));
            backFromGateway(app, started[0], page, paid);
            assertTrue("patient home started again", app.waitFor(() -> app.nextStartedActivity() != null));
            // The restarted home must carry "EL" as its initial screen, which leads to the user's
            // plan.
            assertEquals("EL", app.nextStartedActivity().getStringExtra("dashboard_activity_initial_screen"));
            openStarted(app, app.nextStartedActivity());
            assertTrue("the user's plan", app.waitForScreen("EntLandingFragment"));
            EntLandingFragment plan = app.visible("EntLandingFragment");
            assertTrue("the plan bought", app.waitFor(
                    () -> plan.getBinding().tvSubscriptionName.getText().toString().equals("Health Care Plus")));
        }
    }
}
