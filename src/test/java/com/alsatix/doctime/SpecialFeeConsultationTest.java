package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ItemSpecialFeeBinding2;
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
    public void chooseTheExperiencedDoctorsOfferAtItsFee() throws Exception {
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
        }
    }
}
