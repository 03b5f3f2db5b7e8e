package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ItemExperiencedMbbsDoctorBindingImpl;
import app.databinding.SpecialFeeItemBinding;
import app.databinding.SpecialistFeeItemBinding;
import app.subscription.ui.PromoCodeBottomSheet;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import com.alsatix.doctime.bkash.activity.BkashCheckoutActivity;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import consultation.payment.ConsultationPaymentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.ConsultationApi;

/** Job 25 from the program's start: the video consultation tab's special-fee offers, one chosen at its fee. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class SpecialFeeConsultationTest {

    @Test
    public void specialFeeOffersAtTheirFees() throws Exception {
        try (AppDriver app = new AppDriver()) {
            FindDoctorTest.openFindDoctor(app);
            VideoConsultationFragment tab = app.visible("VideoConsultationFragment");
            // the stand-in's offers: the experienced doctors' one, and two specialists' ones
            RecyclerView experts = tab.getMBinding().tabInclude.recyclerView;
            RecyclerView specialists = tab.getMBinding().listInclude.recyclerView;
            assertTrue("offers listed", app.waitFor(() -> experts.getChildCount() == 1 && specialists.getChildCount() == 2));
            app.save("special-fee-offers");
            ItemExperiencedMbbsDoctorBindingImpl offer = DataBindingUtil.getBinding(experts.getChildAt(0));
            assertEquals("Experienced MBBS doctor", offer.nameText.getText().toString());
            offer.mboundView1.performClick();
            assertTrue("payment screen", app.waitForScreen("ConsultationPaymentFragment"));
            ConsultationPaymentFragment pay = app.visible("ConsultationPaymentFragment");
            // 300 and 15% VAT
            assertTrue("the offer's fee", app.waitFor(() -> ConsultationTest.text(pay.getBinding().paymentDetails.tvNetAmount).contains("345")));
            // no doctor yet: the offer stands in the doctor's place
            assertEquals("Experienced MBBS doctor", pay.getBinding().campaignInfo.tvTitle.getText().toString());
            app.save("special-fee-payment");

            // back on the tab, a specialist offer is a visit without a doctor: its promo code, its payment and the details form;
            // the offline offer shows when it is available
            pay.getBinding().top.ivBack.performClick();
            assertTrue("the tab again", app.waitFor(() -> app.visible("VideoConsultationFragment") != null && app.visible("ConsultationPaymentFragment") == null));
            VideoConsultationFragment tabAgain = app.visible("VideoConsultationFragment");
            RecyclerView offers = tabAgain.getMBinding().listInclude.recyclerView;
            assertTrue("offers listed", app.waitFor(() -> offers.getChildCount() == 2));
            // the child specialists' doctor is offline: the row shows when the offer is available
            SpecialFeeItemBinding offline = DataBindingUtil.getBinding(offers.getChildAt(0));
            assertEquals("Sat - Thu 9:00 AM - 9:00 PM", offline.nameText.getText().toString());
            SpecialistFeeItemBinding skin = DataBindingUtil.getBinding(offers.getChildAt(1));
            assertEquals("Skin specialist", skin.durationText.getText().toString());
            app.tap(skin.cardRoot);
            assertTrue("payment screen", app.waitForScreen("ConsultationPaymentFragment"));
            ConsultationPaymentFragment specialist = app.visible("ConsultationPaymentFragment");
            // 600 and 15% VAT
            assertTrue("the offer's fee", app.waitFor(() -> ConsultationTest.text(specialist.getBinding().paymentDetails.tvNetAmount).contains("690")));
            specialist.getBinding().promoLayout.getRoot().performClick();
            assertTrue("promo sheet", app.waitForScreen("PromoCodeBottomSheet"));
            PromoCodeBottomSheet promo = app.visible("PromoCodeBottomSheet");
            AppDriver.type(promo.getBinding().promoCodeInput, "DOC20");
            app.tap(promo.getBinding().applyText);
            // 20% off 600 is 120: 480 and VAT
            assertTrue("discounted fee", app.waitFor(() -> ConsultationTest.text(specialist.getBinding().paymentDetails.tvNetAmount).contains("552")));
            // bKash: the gateway sends the user back, but the payment was not made: the stand-in refuses it
            ConsultationApi consultations = app.server.area(ConsultationApi.class);
            payByBkash(app, specialist, false);
            assertEquals("initiated", consultations.visitStatus(consultations.latestVisitId()));
            assertTrue("payment failed", app.nextStartedActivity().getBooleanExtra("hasBkashFailed", false));
            Shadows.shadowOf(app.activity).getNextStartedActivity();
            assertTrue("still paying", specialist.isVisible());
            // paid on the gateway's page (the test's own call): the details form of the paid visit opens
            payByBkash(app, specialist, true);
            Intent next = app.nextStartedActivity();
            assertTrue("paid", next.getBooleanExtra("isFromBkash", false));
            AccountTest.openStarted(app, next);
            assertTrue("details form", app.waitForScreen("AwaitingInformationFragment"));
            assertEquals("awaiting-information", consultations.visitStatus(consultations.latestVisitId()));
        }
    }

    /** Pays by bKash: the gateway's page for the stand-in's payment opens, the user pays there (or not) and the gateway sends the user back. */
    private static void payByBkash(AppDriver app, ConsultationPaymentFragment pay, boolean paid) throws Exception {
        pay.getBinding().payWith.bkashLayer.performClick();
        Intent[] started = new Intent[1];
        assertTrue("bKash", app.waitFor(() -> {
            Intent next = Shadows.shadowOf(app.activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(BkashCheckoutActivity.class.getName())) started[0] = next;
            return started[0] != null;
        }));
        BkashCheckoutActivity page = Robolectric.buildActivity(BkashCheckoutActivity.class, started[0]).setup().get();
        WebView web = page.getBinding().webView;
        String[] url = new String[1];
        assertTrue("the gateway's page", app.waitFor(() -> (url[0] = Shadows.shadowOf(web).getLastLoadedUrl()) != null));
        String payment = Uri.parse(url[0]).getQueryParameter("paymentID");
        if (paid) app.server.area(ConsultationApi.class).setBkashPaid(payment);
        PharmacyBkashTest.backFromGateway(web, payment);
        assertTrue("back from bKash", app.waitFor(() -> page.isFinishing() && app.nextStartedActivity() != null));
    }
}
