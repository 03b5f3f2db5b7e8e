package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.ui.fragments.doctor_registration.AvailabilityFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.ConsultationFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.DoctorExperienceFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.ProfessionalQualificationFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.QualificationFragment;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.DoctorAccountApi;

/** Job 46, the older doctor registration: a signed-in doctor is taken through the steps from the host's "F" start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DoctorRegistrationTest {
    static final int DOCTOR = OlderDoctorTest.DOCTOR;

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)).getText().toString();
    }

    @Test
    public void degreeExpertiseAvailabilityAndFeeAreStoredAndADegreeWithoutItsNameIsRefused() throws Exception {
        try (AppDriver app = new AppDriver()) {
            DoctorAccountApi account = app.server.area(DoctorAccountApi.class);
            OlderDoctorTest.signIn(app);
            Intent host = new Intent(app.activity, DoctorRegistrationActivity.class).putExtra("ac", "F");
            app.activity = Robolectric.buildActivity(DoctorRegistrationActivity.class, host).setup().get();
            assertTrue("qualifications", app.waitForScreen("ProfessionalQualificationFragment"));
            ProfessionalQualificationFragment qualifications = app.visible("ProfessionalQualificationFragment");

            qualifications.getView().findViewById(R.id.btn_add_qualification).performClick();
            assertTrue("degree form", app.waitForScreen("QualificationFragment"));
            QualificationFragment degree = app.visible("QualificationFragment");
            app.save("older-doctor-degree-form");
            // added over the qualifications list: its own background, and Save below the fields, not first
            int[] save = new int[2], degreeName = new int[2];
            degree.btnSave.getLocationOnScreen(save);
            degree.spinnerDegree.getLocationOnScreen(degreeName);
            assertTrue("background, save last", degree.getView().getBackground() != null && save[1] > degreeName[1]);
            degree.spinnerPassingYear.setText("2010");
            degree.spinnerDuration.setText("5 years");
            degree.btnSave.performClick();
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null
                    && toast().equals(app.activity.getString(R.string.error_invalid_inputs))));
            assertTrue("nothing stored", account.items.getOrDefault(DOCTOR, Collections.emptyMap())
                    .getOrDefault("degrees", Collections.emptyMap()).isEmpty());

            degree.spinnerDegree.setText("MBBS");
            AppDriver.type(degree.etInstituteName, "Dhaka Medical College");
            degree.btnSave.performClick();
            assertTrue("degree listed", app.waitFor(() -> qualifications.isVisible()
                    && qualifications.qualificationListLayout.getChildCount() == 1));
            assertEquals("MBBS", ((TextView) qualifications.qualificationListLayout.getChildAt(0)
                    .findViewById(R.id.txt_card_name)).getText().toString());
            assertEquals("Dhaka Medical College", account.items.get(DOCTOR).get("degrees").values().iterator().next()
                    .get("institute").getAsString());

            String expertise = qualifications.specialityOptions.get(0);
            qualifications.spinnerAreaOfExpertise.getOnItemSelectedListener().onItemSelected(null, null, 0, 0);
            qualifications.btnProceedNext.performClick();
            assertTrue("experience", app.waitForScreen("DoctorExperienceFragment"));
            // The stand-in holds the expertise picked and the chips the screen shows (its spinner also picks its first
            // option on its own when it is laid out).
            assertTrue(account.expertises.get(DOCTOR).contains(expertise));
            assertEquals(AppSession.selectedExpertises, account.expertises.get(DOCTOR));

            DoctorExperienceFragment experience = app.visible("DoctorExperienceFragment");
            experience.getView().findViewById(R.id.ll_skip).performClick();
            assertTrue("availability", app.waitForScreen("AvailabilityFragment"));
            AvailabilityFragment availability = app.visible("AvailabilityFragment");
            availability.txtDaySun.performClick();
            app.waitFor(() -> availability.isSunSelected);
            availability.isPickingStart = true;
            availability.onTimeSet(null, 9, 0, 0);
            availability.isPickingEnd = true;
            availability.onTimeSet(null, 13, 30, 0);
            availability.btnProceedNext.performClick();
            assertTrue("fee", app.waitForScreen("ConsultationFragment"));
            assertEquals("09:00", account.schedules.get(DOCTOR).get(0).getAsJsonObject().get("from_time").getAsString());
            assertEquals("13:30", account.schedules.get(DOCTOR).get(0).getAsJsonObject().get("to_time").getAsString());

            ConsultationFragment fee = app.visible("ConsultationFragment");
            AppDriver.type(fee.etRegularFee, "500");
            fee.spinnerWaitingTime.setText("10 minutes");
            fee.btnProceedNext.performClick();
            assertTrue("fee stored", app.waitFor(() -> account.fees.containsKey(DOCTOR)));
            assertEquals("500", account.fees.get(DOCTOR).get("standard_fee").getAsString());
            assertEquals(10, account.fees.get(DOCTOR).get("average_consultation_minutes").getAsInt());
            assertTrue("identity photo step", app.waitForScreen("UploadNIDFragment"));
            app.save("older-doctor-registration");
        }
    }
}
