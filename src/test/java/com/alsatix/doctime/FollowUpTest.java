/*
 * Drives one follow-up through the app against the stub server. A follow-up visit is registered
 * for the signed-in phone before the home opens, so the home raises its offer dialog. The dialog's
 * button leads to payment, and after backing out the More tab's upcoming follow-ups list shows the
 * same visit. Each step waits for the next screen before reading its bindings, since they are
 * taken from whatever fragment is visible at that moment.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.appointment.UpcomingFollowUpFragment;
import app.constants.HomeMenuSection;
import app.dialogs.FollowUpDialog;
import consultation.payment.ConsultationPaymentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.HomeApi;

/** A follow-up the doctor asked for, from the program's start through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class FollowUpTest {

    /** Job 26's follow-up: the home offers it, "see doctor now" asks the follow-up fee, and More lists it. */
    @Test
    public void aFollowUpIsOfferedAtItsFeeAndListed() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Dr. Nusrat Jahan (201) is online in the stand-in; her fee is 500, a follow-up's half of it.
            app.server.area(HomeApi.class).addVisit(AccountTest.PHONE, 201, "follow-up", null);
            HomeTest.openHome(app);
            assertTrue("follow-up offered", app.waitForScreen("FollowUpDialog"));
            FollowUpDialog dialog = app.visible("FollowUpDialog");
            assertTrue("its doctor", app.waitFor(() -> dialog.getBinding().tvDoctorName.getText().toString().contains("Nusrat Jahan")));
            app.save("follow-up-offered");
            dialog.getBinding().btnSeeDoctorNow.performClick();
            assertTrue("payment", app.waitForScreen("ConsultationPaymentFragment"));
            ConsultationPaymentFragment pay = app.visible("ConsultationPaymentFragment");
            // Half of 500 is 250, and the amount shown after VAT must contain 287; contains rather
            // than equals lets any decimals or currency text around that figure pass.
            assertTrue("the follow-up fee with VAT", app.waitFor(() -> ConsultationTest.text(pay.getBinding().paymentDetails.tvNetAmount).contains("287")));

            // Back leaves payment without paying, so the visit is still an upcoming follow-up when
            // the list is checked.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            AccountTest.openMoreTab(app);
            DoctorProfileTest.openMoreItem(app, HomeMenuSection.UPCOMING_FOLLOWUP);
            assertTrue("follow-ups", app.waitForScreen("UpcomingFollowUpFragment"));
            RecyclerView list = ((UpcomingFollowUpFragment) app.visible("UpcomingFollowUpFragment")).getBinding().recyclerView;
            assertTrue("the follow-up listed", app.waitFor(() -> list.getChildCount() == 1
                    && FindDoctorTest.rowTexts(list).get(0).contains("Nusrat Jahan")));
            app.save("follow-up-listed");
        }
    }
}
