/*
 * Drives the app end to end under Robolectric to check an organisation's health plan. First, an
 * invitation link opens the password screen with the invited address masked. Then a member invited
 * by the signed-in phone number reaches the plan from More, sees its card and two specialist
 * offers, and finds the skin specialist free at payment. Each step acts on a live fragment looked
 * up by name and polls until its views hold the expected state before asserting. The order is
 * fixed, because each screen is reached only through the tap on the one before it.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.net.Uri;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.FeeListAdapter;
import app.patienthome.more.SimpleMoreFragment;
import app.subscription.ui.EntLandingFragment;
import app.subscription.ui.EnterprisePasswordFragment;
import app.subscription.ui.SpecialFeeDoctorsBottomSheetFragment;
import consultation.payment.ConsultationPaymentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.AccountApi;

/** The enterprise plan (job 37) from More: its landing and the specialist consultations the plan pays for. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class, ShadowFirebaseDynamicLinks.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations",
                "com.google.firebase.dynamiclinks"})
public class EnterpriseTest {

    @Test
    public void theEnterprisePlanOpensFromMoreAndListsTheSpecialistsItPaysFor() throws Exception {
        // The try-with-resources closes the driver even when an assertion fails partway.
        try (AppDriver app = new AppDriver()) {
            // an invitation to an e-mail with a one-letter name opens the password screen with that address masked
            String mailed = app.server.area(AccountApi.class).invite("Acme Ltd", "Kamal Hossain", "k@acme.com", "09612345678");
            // The referrer value is encoded a second time so that its own & and = stay inside the
            // single referrer parameter instead of splitting the outer query.
            app.launch(Uri.parse("https://doctime.example/app?referrer="
                    + Uri.encode("utm_campaign=enterprise_invitation&utm_token=" + mailed)));
            // visible may return null on early polls, before the screen exists, so the null check
            // comes first and guards the cast and the binding read.
            assertTrue("password screen for the e-mail", app.waitFor(() -> app.visible("EnterprisePasswordFragment") != null
                    && "k******@acme.com".equals(((EnterprisePasswordFragment) app.visible("EnterprisePasswordFragment"))
                    .getBinding().contactText.getText().toString())));
            // Finishing this activity closes the password screen before the second flow starts.
            app.activity.finish();
            // The second invitation is for AccountTest.PHONE, so that account belongs to the same
            // organisation when More is opened.
            app.server.area(AccountApi.class).invite("Acme Ltd", "Rahim Uddin", AccountTest.PHONE, "09612345678");
            SimpleMoreFragment more = AccountTest.openMore(app);
            assertTrue("the plan on More", app.waitFor(() -> more.getBinding().layoutSubscription.getRoot().isShown()));
            more.getBinding().layoutSubscription.getRoot().performClick();
            assertTrue("enterprise plan", app.waitForScreen("EntLandingFragment"));
            EntLandingFragment plan = app.visible("EntLandingFragment");
            // The title is compared exactly as the organisation name plus " health plan".
            assertTrue("the organisation's plan", app.waitFor(
                    () -> plan.getBinding().tvSubscriptionName.getText().toString().equals("Acme Ltd health plan")));

            // the member has no active insurance: no dependant to add
            assertFalse("no add dependant", plan.getBinding().clAddDependant.isShown());
            app.save("ent-landing");
            // the plan's card (its name down to the free consultations left) on the first screen
            int[] at = new int[2];
            // getLocationInWindow puts x in at[0] and y in at[1]. With a top of 900 and a height
            // of 40, the row passes in a 1000-high window, but a top of 980 fails.
            plan.getBinding().tvRemainingConsultation.getLocationInWindow(at);
            assertTrue("the plan on the first screen", at[1] + plan.getBinding().tvRemainingConsultation.getHeight()
                    <= app.activity.getWindow().getDecorView().getHeight());
            plan.getBinding().clSpecialistDoctor.performClick();
            assertTrue("specialists", app.waitForScreen("SpecialFeeDoctorsBottomSheetFragment"));
            SpecialFeeDoctorsBottomSheetFragment sheet = app.visible("SpecialFeeDoctorsBottomSheetFragment");
            // The count comes from the adapter, so this waits for the data. The next check then
            // needs both rows laid out.
            assertTrue("the two specialist offers the plan pays for", app.waitFor(() -> sheet.rvAdapter.getItemCount() == 2));
            app.save("ent-specialists", sheet.requireDialog().getWindow().getDecorView());
            RecyclerView offers = sheet.getBinding().rvBanner;
            // getGlobalVisibleRect returns false when the second row's button is wholly clipped,
            // so the button must be visible without scrolling.
            assertTrue("both offers on the first screen", offers.getChildCount() == 2
                    && offers.getChildAt(1).findViewById(R.id.btn_see_doctor).getGlobalVisibleRect(new Rect()));
            // Position 0 is cast to the banner holder and position 1 to the compact holder, so the
            // first offer has its own row type.
            FeeListAdapter.BannerFeeViewHolder first = (FeeListAdapter.BannerFeeViewHolder) offers.findViewHolderForAdapterPosition(0);
            assertEquals(app.activity.getString(R.string.label_full_free), first.currency.getText().toString());
            assertEquals("the fee before the discount, as the fees read", "400", ConsultationTest.text(first.previousFee));

            // the skin specialists' offer reads "Full free" and is free at payment too: one of the plan's free consultations
            FeeListAdapter.CompactFeeViewHolder skin = (FeeListAdapter.CompactFeeViewHolder) sheet.getBinding().rvBanner.findViewHolderForAdapterPosition(1);
            assertEquals("Skin specialist", skin.title.getText().toString());
            assertEquals(app.activity.getString(R.string.label_full_free), skin.fee.getText().toString());
            skin.seeDoctorButton.performClick();
            assertTrue("payment screen", app.waitForScreen("ConsultationPaymentFragment"));
            ConsultationPaymentFragment pay = app.visible("ConsultationPaymentFragment");
            TextView net = pay.getBinding().paymentDetails.tvNetAmount;
            // The net amount is filled in after the fee loads, so the test waits for any text
            // before comparing the value.
            assertTrue("the fee", app.waitFor(() -> !net.getText().toString().isEmpty()));
            assertEquals("free at payment", app.activity.getString(R.string.label_free), ConsultationTest.text(net));
            app.save("ent-specialist-payment");
            // the amount the plan covers stands with its label, and Proceed comes after the fee rows
            TextView covered = pay.getBinding().paymentDetails.getRoot().findViewById(R.id.tv_covered_by_health_care_plans_label);
            // The label is looked up by id under the payment details' root, so null means the row
            // is not in that layout. Proceed's top must be at or below the bottom of the details.
            assertTrue("the covered amount's label, Proceed last", covered != null && covered.isShown() && !covered.getText().toString().isEmpty()
                    && pay.getBinding().proceedNext.getRoot().getTop() >= pay.getBinding().paymentDetails.getRoot().getBottom());
        }
    }
}
