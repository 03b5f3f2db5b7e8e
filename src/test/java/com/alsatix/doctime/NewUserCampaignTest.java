/*
 * Seeds the campaign document in Firestore and sets the link that the dynamic-links shadow hands
 * back, then opens the home and follows the dialog the activity shows to the payment screen. Both
 * the Firestore write and the link are set before the home opens, so the activity can find them as
 * it comes up. The checks cover the dialog's title, the fee the payment computes and the campaign
 * block shown instead of a doctor.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import app.clicks.NewUserCampaignDialog;
import consultation.payment.ConsultationPaymentFragment;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The new-user campaign (job 14): with the campaign active in the app's remote configuration and the app opened from
 * a campaign's dynamic link, PatientActivity offers it in NewUserCampaignDialog, whose "see doctor now" opens the
 * payment of the special-fee offer the campaign names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class, ShadowFirebaseDynamicLinks.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations",
                "com.google.firebase.dynamiclinks"})
public class NewUserCampaignTest {
    @Test
    public void anActiveCampaignIsOfferedAndOpensItsOffer() throws Exception {
        try (AppDriver app = new AppDriver()) {
            Map<String, Object> campaign = new HashMap<>();
            campaign.put("is_active", true);
            campaign.put("current_fee", "25");
            campaign.put("fee", "300");
            campaign.put("image_src", "");
            campaign.put("title_bn", "প্রথম পরামর্শ ২৫ টাকায়");
            campaign.put("title_en", "Your first consultation for 25 Taka");
            campaign.put("special_fee_speciality_id", "3");
            // The map is written as the newly_registered_user_campaign document of the
            // configuration collection, with the fees kept as strings.
            FirebaseFirestore.getInstance().collection("doctime-configuration").document("newly_registered_user_campaign").set(campaign);
            // followed is the link the shadow reports as the one the app was opened from; its
            // query names a source and a campaign.
            ShadowFirebaseDynamicLinks.followed = Uri.parse("https://doctime.example/?utm_source=facebook&utm_campaign=new_user");
            HomeTest.openHome(app);

            assertTrue("the campaign", app.waitFor(
                    () -> app.activity.getSupportFragmentManager().findFragmentByTag("new_user_campaign") != null));
            NewUserCampaignDialog dialog = (NewUserCampaignDialog) app.activity.getSupportFragmentManager().findFragmentByTag("new_user_campaign");
            // The title may come in English or Bengali, so the amount is matched in either set of
            // digits.
            assertTrue("its title", app.waitFor(() -> dialog.getBinding().titleText.getText().toString().matches(".*(25|২৫).*")));
            dialog.getBinding().confirmButton.performClick();
            assertTrue("the offer's payment", app.waitForScreen("ConsultationPaymentFragment"));
            ConsultationPaymentFragment pay = app.visible("ConsultationPaymentFragment");
            // the skin specialists' offer: 600 and 15% VAT
            assertTrue("the offer's fee", app.waitFor(() -> ConsultationTest.text(pay.getBinding().paymentDetails.tvNetAmount).contains("690")));
            // the offer the campaign names, in place of a doctor
            assertTrue("the offer", app.waitFor(() -> pay.getBinding().campaignInfo.tvTitle.isShown()
                    && pay.getBinding().campaignInfo.tvTitle.getText().toString().equals("Skin specialist")
                    && pay.getBinding().campaignInfo.tvTitle.getHeight() > 0 && !pay.getBinding().doctorInfo.getRoot().isShown()));
            // The screen is saved only after the offer block has laid out with a height.
            app.save("campaign-payment");
        }
    }
}
