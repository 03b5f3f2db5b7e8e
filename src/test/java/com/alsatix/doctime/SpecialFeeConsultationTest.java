package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ItemSpecialFeeBinding2;
import app.databinding.SpecialFeeItemBinding;
import app.databinding.SpecialistFeeItemBinding;
import app.subscription.ui.PromoCodeBottomSheet;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import consultation.payment.ConsultationPaymentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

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
            ItemSpecialFeeBinding2 offer = DataBindingUtil.getBinding(experts.getChildAt(0));
            assertEquals("Experienced MBBS doctor", offer.nameText.getText().toString());
            offer.mboundView1.performClick();
            assertTrue("payment screen", app.waitForScreen("ConsultationPaymentFragment"));
            ConsultationPaymentFragment pay = app.visible("ConsultationPaymentFragment");
            // 300 and 15% VAT
            assertTrue("the offer's fee", app.waitFor(() -> ConsultationTest.text(pay.getBinding().paymentDetails.tvNetAmount).contains("345")));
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
            skin.cardRoot.performClick();
            assertTrue("payment screen", app.waitForScreen("ConsultationPaymentFragment"));
            ConsultationPaymentFragment specialist = app.visible("ConsultationPaymentFragment");
            // 600 and 15% VAT
            assertTrue("the offer's fee", app.waitFor(() -> ConsultationTest.text(specialist.getBinding().paymentDetails.tvNetAmount).contains("690")));
            specialist.getBinding().promoLayout.getRoot().performClick();
            assertTrue("promo sheet", app.waitForScreen("PromoCodeBottomSheet"));
            PromoCodeBottomSheet promo = app.visible("PromoCodeBottomSheet");
            AppDriver.type(promo.getBinding().promoCodeInput, "DOC20");
            promo.getBinding().applyText.performClick();
            // 20% off 600 is 120: 480 and VAT
            assertTrue("discounted fee", app.waitFor(() -> ConsultationTest.text(specialist.getBinding().paymentDetails.tvNetAmount).contains("552")));
        }
    }
}
