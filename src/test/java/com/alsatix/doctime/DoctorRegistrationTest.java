/*
 * Two Robolectric tests of the doctor account screens, each checking what app.server's
 * DoctorAccountApi area records per doctor or per phone number. The first signs a doctor in and
 * starts DoctorRegistrationActivity with extra "ac" set to "F". It then walks the qualifications,
 * experience, availability and fee steps, checking refusals, the placement of labels and buttons,
 * and the stored degrees, expertise, schedule and fee. The second opens the sign-up type choice,
 * fills the doctor's sign-up form, is refused for unticked terms and then for an empty e-mail, and
 * verifies the new number with the code the server recorded. Both share two helpers: toast, which
 * reads the custom toast's message, and pick, which clicks a row of a dropdown's open list.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.ui.fragments.login.PhoneVerificationFragment;
import com.alsatix.doctime.ui.fragments.login.SignUpFragment;
import com.alsatix.doctime.ui.fragments.login.SignUpTypeFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.ui.fragments.doctor_registration.AvailabilityFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.ConsultationFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.DoctorExperienceFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.ProfessionalQualificationFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.QualificationFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.UploadNIDFragment;
import java.util.Calendar;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.DoctorAccountApi;

/** Job 46, the older doctor registration: a signed-in doctor is taken through the steps from the host's "F" start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DoctorRegistrationTest {
    // Key under which the account maps hold the signed-in doctor's data, the same id
    // OlderDoctorTest signs in.
    static final int DOCTOR = OlderDoctorTest.DOCTOR;

    // Reads the message view inside the latest toast's custom layout. Callers first check that a
    // toast exists, since a null toast or view would throw here.
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)).getText().toString();
    }

    /** A tap on the row of the dropdown's open list that shows that item. */
    static void pick(AppDriver app, MaterialBetterSpinner choice, int position) throws Exception {
        // The popup field is private to AutoCompleteTextView, so reflection is needed to reach the
        // list that the open dropdown shows. The list must already be open.
        java.lang.reflect.Field popup = android.widget.AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        android.widget.ListView list = ((android.widget.ListPopupWindow) popup.get(choice)).getListView();
        // Waits until the list holds more laid-out rows than position, so getChildAt(position) is
        // not null.
        assertTrue("list rows", app.waitFor(() -> list.getChildCount() > position));
        // The position is also passed as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void degreeExpertiseAvailabilityAndFeeAreStoredAndADegreeWithoutItsNameIsRefused() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // The items, expertises, schedules and fees maps of this area are read after each step
            // to see what was sent.
            DoctorAccountApi account = app.server.area(DoctorAccountApi.class);
            OlderDoctorTest.signIn(app);
            Intent host = new Intent(app.activity, DoctorRegistrationActivity.class).putExtra("ac", "F");
            // Replacing app.activity points later visible and wait lookups at the registration
            // host instead of the main activity.
            app.activity = Robolectric.buildActivity(DoctorRegistrationActivity.class, host).setup().get();
            assertTrue("qualifications", app.waitForScreen("ProfessionalQualificationFragment"));
            ProfessionalQualificationFragment qualifications = app.visible("ProfessionalQualificationFragment");

            qualifications.getView().findViewById(R.id.btn_add_qualification).performClick();
            assertTrue("degree form", app.waitForScreen("QualificationFragment"));
            QualificationFragment degree = app.visible("QualificationFragment");
            app.save("older-doctor-degree-form");
            // added over the qualifications list: its own background, and Save below the fields, not first
            int[] save = new int[2], degreeName = new int[2];
            // Index 1 of each filled pair is the y coordinate on screen, so a larger y for Save
            // means it lies below the degree field.
            degree.btnSave.getLocationOnScreen(save);
            degree.spinnerDegree.getLocationOnScreen(degreeName);
            assertTrue("background, save last", degree.getView().getBackground() != null && save[1] > degreeName[1]);
            // Year and duration are filled but the degree and institute are left empty, so Save
            // must be refused with the invalid-inputs message.
            degree.spinnerPassingYear.setText("2010");
            degree.spinnerDuration.setText("5 years");
            degree.btnSave.performClick();
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null
                    && toast().equals(app.activity.getString(R.string.error_invalid_inputs))));
            // The getOrDefault chain treats a doctor with no stored data, or no degrees key, as
            // empty rather than throwing.
            assertTrue("nothing stored", account.items.getOrDefault(DOCTOR, Collections.emptyMap())
                    .getOrDefault("degrees", Collections.emptyMap()).isEmpty());

            degree.spinnerDegree.setText("MBBS");
            AppDriver.type(degree.etInstituteName, "Dhaka Medical College");
            // Waiting for pending layout keeps the saved image and the measurements below in step
            // with the typed text.
            app.waitFor(() -> !degree.getView().isLayoutRequested());
            app.save("older-doctor-degree-form-filled");
            // each dropdown's label reads whole over its value; the institute name's label stands above its text
            for (DTSpinner field : new DTSpinner[]{degree.spinnerDegree, degree.spinnerPassingYear, degree.spinnerDuration}) {
                MaterialBetterSpinner choice = field.spinner;
                Paint label = new Paint();
                label.setTextSize(choice.getFloatingLabelTextSize());
                assertTrue("label whole: " + choice.getHint(), label.measureText(choice.getHint().toString())
                        <= choice.getWidth() - choice.getPaddingLeft() - choice.getPaddingRight());
            }
            TextInputLayout institute = degree.getView().findViewById(R.id.input_institute_name);
            Paint caption = new Paint();
            // 12 times scaledDensity is 12 sp in pixels, 24 px at a scaledDensity of 2. The text's
            // top padding must cover the collapsed box padding plus one label line, which is
            // descent minus the negative ascent.
            caption.setTextSize(12 * app.activity.getResources().getDisplayMetrics().scaledDensity);
            assertTrue("institute label above its text", degree.etInstituteName.getTotalPaddingTop()
                    >= institute.getBoxCollapsedPaddingTop() + caption.getFontMetrics().descent - caption.getFontMetrics().ascent);
            degree.btnSave.performClick();
            // Save returns to the qualifications list, so the test waits for that fragment to be
            // visible and to hold one card.
            assertTrue("degree listed", app.waitFor(() -> qualifications.isVisible()
                    && qualifications.qualificationListLayout.getChildCount() == 1));
            assertEquals("MBBS", ((TextView) qualifications.qualificationListLayout.getChildAt(0)
                    .findViewById(R.id.txt_card_name)).getText().toString());
            // Degrees are keyed by entry, so the first stored value is read for its institute.
            assertEquals("Dhaka Medical College", account.items.get(DOCTOR).get("degrees").values().iterator().next()
                    .get("institute").getAsString());
            // the screen's one "add more", under the listed degree, tapped through the window opens the form for a second degree
            app.waitFor(() -> !qualifications.getView().isLayoutRequested());
            // app.tap sends the touch through the window rather than performClick, so it only
            // reaches the view if the view lies where the window receives it. The layout wait
            // above keeps the view's position current.
            app.tap(qualifications.getView().findViewById(R.id.ll_add_more_qualification));
            assertTrue("second degree form", app.waitFor(() -> app.visible("QualificationFragment") != null));
            QualificationFragment second = app.visible("QualificationFragment");
            second.spinnerDegree.setText("FCPS");
            AppDriver.type(second.etInstituteName, "Bangladesh College of Physicians and Surgeons");
            second.spinnerPassingYear.setText("2016");
            second.spinnerDuration.setText("4 years");
            second.btnSave.performClick();
            assertTrue("two degrees listed", app.waitFor(() -> qualifications.isVisible()
                    && qualifications.qualificationListLayout.getChildCount() == 2));
            assertEquals(2, account.items.get(DOCTOR).get("degrees").size());
            app.waitFor(() -> !qualifications.getView().isLayoutRequested());
            app.save("older-doctor-qualifications");
            // each card draws its edit and delete icons; the second's delete tapped through the window removes that degree
            View card = qualifications.qualificationListLayout.getChildAt(1);
            // Child 1 is the card of the second degree added.
            ImageView edit = card.findViewById(R.id.img_edit), delete = card.findViewById(R.id.img_delete);
            assertTrue("edit and delete drawn", delete.getDrawable() != null
                    && Shadows.shadowOf(edit.getDrawable()).getCreatedFromResId() == R.drawable.ic_edit);
            app.tap(delete);
            // The delete must take effect both in the list layout and in the stored degrees.
            assertTrue("one degree left", app.waitFor(() -> qualifications.qualificationListLayout.getChildCount() == 1
                    && account.items.get(DOCTOR).get("degrees").size() == 1));

            // The first speciality option's name is taken before the listener is called directly
            // for position 0, with null parent and view.
            String expertise = qualifications.specialityOptions.get(0);
            qualifications.spinnerAreaOfExpertise.getOnItemSelectedListener().onItemSelected(null, null, 0, 0);
            qualifications.btnProceedNext.performClick();
            assertTrue("experience", app.waitForScreen("DoctorExperienceFragment"));
            // The stand-in holds the expertise picked and the chips the screen shows (its spinner also picks its first
            // option on its own when it is laid out).
            assertTrue(account.expertises.get(DOCTOR).contains(expertise));
            // AppSession.selectedExpertises is static state that must equal what the server holds
            // for this doctor.
            assertEquals(AppSession.selectedExpertises, account.expertises.get(DOCTOR));

            DoctorExperienceFragment experience = app.visible("DoctorExperienceFragment");
            // Skip moves on to availability without entering any experience.
            experience.getView().findViewById(R.id.ll_skip).performClick();
            assertTrue("availability", app.waitForScreen("AvailabilityFragment"));
            AvailabilityFragment availability = app.visible("AvailabilityFragment");
            // the day chips read their days; Sunday tapped through the window is the day sent
            app.waitFor(() -> !availability.getView().isLayoutRequested());
            app.save("older-doctor-availability");
            app.tap(availability.txtDaySun);
            assertTrue("Sunday picked", app.waitFor(() -> availability.isSunSelected));
            // start and end read their labels and each opens the picker, answered as its OK answers
            app.tap(availability.txtStart);
            assertTrue("start picker", app.waitForScreen("TimePickerDialog"));
            // The callback is called as if the picker's OK had been pressed, and calling it does
            // not close the dialog, so the test dismisses it by hand before the end picker is
            // opened.
            availability.onTimeSet(null, 9, 0, 0);
            ((androidx.fragment.app.DialogFragment) app.visible("TimePickerDialog")).dismiss();
            app.tap(availability.txtEnd);
            assertTrue("end picker", app.waitForScreen("TimePickerDialog"));
            // An hour of 13 and minute of 30 are stored as "13:30", and 9 with 0 as the
            // zero-padded "09:00", as the asserts below check.
            availability.onTimeSet(null, 13, 30, 0);
            ((androidx.fragment.app.DialogFragment) app.visible("TimePickerDialog")).dismiss();
            availability.btnProceedNext.performClick();
            assertTrue("fee", app.waitForScreen("ConsultationFragment"));
            // The first schedule entry holds the from_time, to_time and visiting_day that were
            // sent.
            assertEquals("09:00", account.schedules.get(DOCTOR).get(0).getAsJsonObject().get("from_time").getAsString());
            assertEquals("13:30", account.schedules.get(DOCTOR).get(0).getAsJsonObject().get("to_time").getAsString());
            assertEquals("Sun", account.schedules.get(DOCTOR).get(0).getAsJsonObject().get("visiting_day").getAsString());

            ConsultationFragment fee = app.visible("ConsultationFragment");
            app.save("older-doctor-fee-form");
            // drawn over the earlier steps on its own background; the waiting time has height within the window, and a
            // tap on it opens its list
            int[] waiting = new int[2];
            // The spinner fits the window when its y in the window plus its height does not exceed
            // the decor view's height.
            fee.spinnerWaitingTime.getLocationInWindow(waiting);
            assertTrue("fee form background", fee.getView().getBackground() != null);
            assertTrue("waiting time in the window", fee.spinnerWaitingTime.getHeight() > 0
                    && waiting[1] + fee.spinnerWaitingTime.getHeight() <= app.activity.getWindow().getDecorView().getHeight());
            AppDriver.type(fee.etRegularFee, "500");
            // a discount with its end date, refused for the missing waiting time, then unticked: no discount end is stored
            app.tap(fee.getView().findViewById(R.id.layout_discount_opt));
            assertTrue("discount ticked", app.waitFor(() -> fee.discountApplied && fee.etDiscountConsultationFee.isShown()));
            AppDriver.type(fee.etDiscountConsultationFee, "400");
            app.tap(fee.getView().findViewById(R.id.discounted_until_date));
            assertTrue("date picker", app.waitForScreen("DatePickerDialog"));
            // Tomorrow is taken from the current clock so the discount end date lies in the
            // future; Calendar.MONTH is zero-based, as onDateSet expects.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            fee.onDateSet(null, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
            ((androidx.fragment.app.DialogFragment) app.visible("DatePickerDialog")).dismiss();
            fee.btnProceedNext.performClick();
            // With no waiting time chosen, Next is refused: the spinner shows its error image and
            // no fee is stored for DOCTOR.
            assertTrue("no waiting time refused", app.waitFor(() -> fee.spinnerWaitingTime.imgError.isShown())
                    && !account.fees.containsKey(DOCTOR));
            // The second tap unticks the discount, so the stored fee must carry no discount end.
            app.tap(fee.getView().findViewById(R.id.layout_discount_opt));
            assertTrue("discount unticked", app.waitFor(() -> !fee.discountApplied));
            app.tap(fee.spinnerWaitingTime.spinner);
            // pick needs the list open, which isPopupShowing confirms.
            assertTrue("waiting time list", fee.spinnerWaitingTime.spinner.isPopupShowing());
            pick(app, fee.spinnerWaitingTime.spinner, 1);
            fee.btnProceedNext.performClick();
            assertTrue("fee stored", app.waitFor(() -> account.fees.containsKey(DOCTOR)));
            assertEquals("500", account.fees.get(DOCTOR).get("standard_fee").getAsString());
            // The row picked at index 1 is stored as 10 average consultation minutes.
            assertEquals(10, account.fees.get(DOCTOR).get("average_consultation_minutes").getAsInt());
            // Gson's JsonObject.get returns null for an absent member, so a null here means the
            // expire field was not sent.
            assertEquals("no discount end", null, account.fees.get(DOCTOR).get("standard_fee_discount_expire"));
            assertTrue("identity photo step", app.waitForScreen("UploadNIDFragment"));
            app.save("older-doctor-registration");
            // drawn over the fee form on its own background
            UploadNIDFragment nid = app.visible("UploadNIDFragment");
            assertTrue("identity photo step background", nid.getView().getBackground() != null);
        }
    }

    @Test
    public void aDoctorSignsUpUnderATitleFromTheFieldsList() throws Exception {
        try (AppDriver app = new AppDriver()) {
            DoctorAccountApi account = app.server.area(DoctorAccountApi.class);
            // Sign-in is opened first so the sign-up choice replaces it in the same container.
            SignInTest.openSignIn(app);
            // the sign-up choice as the older sign-in's "Sign up" link opens it (tag "A"), then the doctor's card
            SignUpTypeFragment choice = new SignUpTypeFragment();
            choice.setArguments(new android.os.Bundle());
            // The fragment is built with empty arguments and committed under tag "A" into
            // fragment_container.
            app.activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, choice, "A").commit();
            assertTrue("sign-up choice", app.waitForScreen("SignUpTypeFragment"));
            app.waitFor(() -> !choice.getView().isLayoutRequested());
            app.save("sign-up-type");
            app.tap(choice.doctorType);
            assertTrue("doctor's sign-up", app.waitForScreen("SignUpFragment"));
            SignUpFragment signUp = app.visible("SignUpFragment");
            // nobody signed in yet: the terms link opens the doctors' terms (in Bangla, the app's first language)
            AccountTest.link(signUp.txtTermsAndPolicy, app.activity.getString(R.string.terms_conditions)).onClick(signUp.txtTermsAndPolicy);
            assertTrue("the doctors' terms", app.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && Shadows.shadowOf((WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0))
                    .getLastLoadDataWithBaseURL().data.contains("নিবন্ধিত ডাক্তারদের জন্য প্রযোজ্য শর্তাবলী।")));
            // The terms dialog is dismissed so it does not cover the form for the taps that
            // follow.
            ShadowDialog.getLatestDialog().dismiss();

            // the Title dropdown offers the titles the fields list sends; one is picked from it
            app.waitFor(() -> !signUp.getView().isLayoutRequested());
            app.tap(signUp.spinnerTitle.spinner);
            // The open list must offer exactly three titles.
            assertTrue("titles offered", signUp.spinnerTitle.spinner.isPopupShowing() && signUp.spinnerTitle.getListCount() == 3);
            // Row 1 is the title the server is later expected to hold, "Prof. Dr.".
            pick(app, signUp.spinnerTitle.spinner, 1);
            app.save("older-doctor-sign-up");
            AppDriver.type(signUp.etFirstName, "Rafiq");
            AppDriver.type(signUp.etLastName, "Islam");
            // The date dropdowns are set through setText, without opening their lists.
            signUp.spinnerDay.setText("5");
            signUp.spinnerMonth.setText("March");
            signUp.spinnerYear.setText("1980");
            AppDriver.type(signUp.etPhone, "01711223344");
            AppDriver.type(signUp.etEmail, "rafiq@test.example");
            AppDriver.type(signUp.etDoctorNationalId, "1234567890");
            AppDriver.type(signUp.etDoctorRegistrationNumber, "A-12345");
            AppDriver.type(signUp.etPassword, "secret1");
            app.waitFor(() -> !signUp.getView().isLayoutRequested());
            app.save("older-doctor-sign-up-filled");
            // each typed value reads under its label; the country code on the row of the number it belongs to
            Paint caption = new Paint();
            caption.setTextSize(12 * app.activity.getResources().getDisplayMetrics().scaledDensity);
            for (TextInputLayout field : new TextInputLayout[]{signUp.tlFirstName, signUp.tlLastName, signUp.tlPhoneNumber,
                    signUp.tlEmail, signUp.tlNationalId, signUp.tlDoctorRegistration, signUp.tlPassword}) {
                // Applies the same label-over-text rule as the institute field, this time to every
                // text field of the form.
                assertTrue("label above the text: " + field.getHint(), field.getEditText().getTotalPaddingTop()
                        >= field.getBoxCollapsedPaddingTop() + caption.getFontMetrics().descent - caption.getFontMetrics().ascent);
            }
            int[] countryCode = new int[2], number = new int[2];
            signUp.txtCountryCode.getLocationInWindow(countryCode);
            signUp.etPhone.getLocationInWindow(number);
            // The code must be left of the number, and their vertical spans must overlap, which
            // places them on one row.
            assertTrue("+88 before the number", countryCode[0] < number[0] && countryCode[1] < number[1] + signUp.etPhone.getHeight()
                    && number[1] < countryCode[1] + signUp.txtCountryCode.getHeight());
            // refused for the unticked terms, then, with the e-mail cleared and the terms ticked, for invalid inputs: nothing stored
            signUp.getView().findViewById(R.id.btn_sign_up).performClick();
            assertTrue("terms refused", app.waitFor(() -> ShadowToast.getLatestToast() != null
                    && toast().equals(app.activity.getString(R.string.error_terms_and_policy_not_accepted))));
            // The e-mail is cleared so the next refusal is for invalid inputs; the terms image
            // toggles termsAccepted.
            AppDriver.type(signUp.etEmail, "");
            signUp.imgTermsPrivacy.performClick();
            app.waitFor(() -> signUp.termsAccepted);
            signUp.getView().findViewById(R.id.btn_sign_up).performClick();
            assertTrue("no e-mail refused", app.waitFor(() -> app.activity.getString(R.string.error_invalid_inputs).equals(ShadowToast.getTextOfLatestToast())));
            // No account exists for the number after the refusals, so titleOf gives null.
            assertEquals(null, account.titleOf("01711223344"));
            AppDriver.type(signUp.etEmail, "rafiq@test.example");
            // The terms are toggled off and on again, each change waited for, which leaves them
            // accepted for the next tap.
            signUp.imgTermsPrivacy.performClick();
            app.waitFor(() -> !signUp.termsAccepted);
            signUp.imgTermsPrivacy.performClick();
            app.waitFor(() -> signUp.termsAccepted);
            signUp.getView().findViewById(R.id.btn_sign_up).performClick();
            assertTrue("the stand-in holds the doctor under the title picked",
                    app.waitFor(() -> "Prof. Dr.".equals(account.titleOf("01711223344"))));
            // nobody signed in: the agreement is taken for the new account, the code screen opens and the code
            // texted to the new number verifies it
            assertTrue("code screen", app.waitForScreen("PhoneVerificationFragment"));
            PhoneVerificationFragment code = app.visible("PhoneVerificationFragment");
            // lastOtp stays null until a code has been sent to that number.
            assertTrue("code sent", app.waitFor(() -> app.server.lastOtp("01711223344") != null));
            // a code mistyped with a letter is refused with its message, and the screen stays
            AppDriver.type(code.dTOtpEditText, "12345o");
            // The code's last character is a letter, not a digit.
            code.btnConfirm.performClick();
            assertTrue("mistyped code refused", app.waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                    && app.activity.getString(R.string.error_enter_valid_otp).equals(AccountTest.toast())));
            assertTrue("still on the code screen", code.isAdded());
            // The code the server recorded for the number is typed in.
            AppDriver.type(code.dTOtpEditText, app.server.lastOtp("01711223344"));
            // the screen covers the form under it and Confirm lies below the code's box
            assertTrue("code screen laid out", code.getView().getBackground() != null
                    && app.waitFor(() -> code.btnConfirm.getTop() >= ((View) code.dTOtpEditText.getParent()).getBottom()));
            app.save("older-sign-up-code");
            code.btnConfirm.performClick();
            // Verification shows the success image and removes the code screen.
            assertTrue("number verified", app.waitFor(() -> code.imgSuccess.getVisibility() == View.VISIBLE && !code.isAdded()));
        }
    }
}
