/*
 * Robolectric UI tests that drive the signed-in doctor's More tab and profile dashboard through
 * AppDriver and then check both the screens and the backend that app.server exposes. Each test
 * opens a fresh AppDriver, reaches the dashboard with OlderDoctorTest.openDashboard, and waits
 * until AppSession holds the current user before tapping the More tab. It then reaches each screen
 * through openItem, which needs the MoreFragment instance that is currently shown. Results are
 * read back from view fields, from toasts and from the backend's per-area objects (AccountApi,
 * DoctorAccountApi), which fill in as the app's requests land.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.List;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.ui.fragments.doctor.MyWithdrawalFragment;
import com.alsatix.doctime.ui.fragments.doctor.ProfileDashboardFragment;
import com.alsatix.doctime.ui.fragments.doctor_registration.QualificationFragment;
import com.alsatix.doctime.ui.fragments.more.ChangePasswordFragment;
import com.alsatix.doctime.ui.fragments.more.ContactUsFragment;
import com.alsatix.doctime.ui.fragments.more.EditBioFragment;
import com.alsatix.doctime.ui.fragments.more.EditExpertiseFragment;
import com.alsatix.doctime.ui.fragments.more.EditPersonalInfoFragment;
import com.alsatix.doctime.ui.fragments.more.FaqFragment;
import com.alsatix.doctime.ui.fragments.more.MoreFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.AccountApi;
import stubs.backend.DoctorAccountApi;

/** Job 47: the older dashboard's More tab (DashboardActivity for the signed-in doctor) through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class OlderMoreTest {

    /** Taps the More row with that label and waits for the screen it opens. */
    static void openItem(AppDriver app, MoreFragment more, int label, String screen) throws Exception {
        // Linear search over the menu's titles, comparing each with the label's string resource. A
        // label absent from the menu runs past the end, and menuItems.get then throws
        // IndexOutOfBoundsException, which fails the test.
        int position = 0;
        while (!more.getString(label).equals(more.menuItems.get(position).title)) position++;
        // A RecyclerView creates view holders only for rows that are laid out, so the target row
        // is scrolled into range first.
        more.recycler_view.scrollToPosition(position);
        // The lambda below can capture only an effectively final local, and position changes
        // inside the loop, so its value is copied here.
        int p = position;
        // findViewHolderForAdapterPosition returns null until layout has bound that row, so this
        // polls until it is non-null.
        assertTrue("row " + more.getString(label), app.waitFor(() -> more.recycler_view.findViewHolderForAdapterPosition(p) != null));
        // The click goes to the row's R.id.root view rather than to itemView itself.
        more.recycler_view.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.root).performClick();
        assertTrue(screen, app.waitForScreen(screen));
    }

    // Walks the More menu in a fixed order, using popBackStackImmediate or the screen's own back
    // handling to return to the same MoreFragment each time: FAQ, privacy policy, change password
    // (empty current password, then a wrong one), the withdrawal details behind an OTP check, and
    // the contact form (missing message, then sent).
    @Test
    public void moreTabOpensFaqTheLegalTextsPasswordChangeAndTheContactForm() throws Exception {
        // try-with-resources closes the driver even when an assertion fails midway.
        try (AppDriver app = new AppDriver()) {
            OlderDoctorTest.openDashboard(app);
            // The More tab is tapped only after the session's user is loaded.
            assertTrue("profile", app.waitFor(() -> AppSession.getInstance().currentUser != null));
            app.activity.findViewById(R.id.cl_item_5).performClick();
            assertTrue("more", app.waitForScreen("MoreFragment"));
            MoreFragment more = app.visible("MoreFragment");
            app.save("older-more");

            openItem(app, more, R.string.more_faq, "FaqFragment");
            RecyclerView faqs = ((FaqFragment) app.visible("FaqFragment")).recyclerView;
            // getChildCount counts attached row views, so this waits until exactly three FAQ rows
            // are laid out.
            assertTrue("the stand-in's questions", app.waitFor(() -> faqs.getChildCount() == 3));
            assertTrue(FindDoctorTest.rowTexts(faqs).get(0).contains("How do I consult a doctor?"));
            // popBackStackImmediate pops synchronously, so the More menu is back before the next
            // openItem looks up its rows.
            app.activity.getSupportFragmentManager().popBackStackImmediate();

            // The privacy-policy row opens AppInfoFragment; only the navigation is checked here.
            openItem(app, more, R.string.more_privacy_policy, "AppInfoFragment");
            app.activity.getSupportFragmentManager().popBackStackImmediate();

            openItem(app, more, R.string.more_change_password, "ChangePasswordFragment");
            ChangePasswordFragment change = app.visible("ChangePasswordFragment");
            // with the current password left empty the change is refused on the form and nothing is sent
            AppDriver.type(change.etNewPassword, "654321");
            AppDriver.type(change.etConfirmPassword, "654321");
            change.getView().findViewById(R.id.btn_reset_password).performClick();
            // getLatestToast is null until a toast has been shown, so it is checked before its
            // text is compared with error_invalid_inputs.
            assertTrue("empty current password refused", app.waitFor(() -> ShadowToast.getLatestToast() != null
                    && AccountTest.toast().equals(change.getString(R.string.error_invalid_inputs))));
            // The doctor signs in elsewhere with 111111, so 000000 is a wrong current password,
            // and the backend's message is expected as the toast.
            AppDriver.type(change.etCurrentPassword, "000000");
            AppDriver.type(change.etNewPassword, "654321");
            AppDriver.type(change.etConfirmPassword, "654321");
            change.getView().findViewById(R.id.btn_reset_password).performClick();
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null
                    && AccountTest.toast().equals("The current password is incorrect.")));
            app.activity.getSupportFragmentManager().popBackStackImmediate();

            openItem(app, more, R.string.more_add_withdraw_details, "IdentityVerificationFragment");
            // The identity check makes the backend record an OTP for the doctor's phone. The test
            // polls until one exists, then enters that same code.
            assertTrue("code sent", app.waitFor(() -> app.server.lastOtp(DoctorEarningsTest.DOCTOR_PHONE) != null));
            DoctorEarningsTest.confirmCode(app, app.server.lastOtp(DoctorEarningsTest.DOCTOR_PHONE));
            assertTrue("withdrawal account", app.waitForScreen("MyWithdrawalFragment"));
            ((MyWithdrawalFragment) app.visible("MyWithdrawalFragment")).onBackPressed();
            assertTrue("back on More", app.waitForScreen("MoreFragment"));

            openItem(app, more, R.string.more_contact_us, "ContactUsFragment");
            ContactUsFragment contact = app.visible("ContactUsFragment");
            AppDriver.type(contact.etFirstName, "Rahim");
            AppDriver.type(contact.etLastName, "Uddin");
            AppDriver.type(contact.etEmail, "rahim@example.com");
            AppDriver.type(contact.etSubject, "Receipt");
            contact.getView().findViewById(R.id.btn_submit).performClick();
            // getError returns a CharSequence or null. String.valueOf turns null into the text
            // "null", so a missing error fails the comparison instead of throwing.
            assertEquals("the message is asked for", more.getString(R.string.contact_write_your_message), String.valueOf(contact.etMessage.getError()));
            AppDriver.type(contact.etMessage, "Where is my receipt?");
            // Runs the main-thread work queued by typing before the second submit, so the form
            // reads the new message.
            ShadowLooper.idleMainLooper();
            contact.getView().findViewById(R.id.btn_submit).performClick();
            // The list held by AccountApi is read again on each poll, so the wait below sees
            // messages as they arrive.
            List<JsonObject> sent = app.server.area(AccountApi.class).contactMessages;
            assertTrue("sent", app.waitFor(() -> sent.size() == 1));
            // The stored JSON carries the typed message and subject as sent by the form.
            assertEquals("Where is my receipt?", sent.get(0).get("message").getAsString());
            assertEquals("Receipt", sent.get(0).get("subject").getAsString());
        }
    }

    /** Job 46's profile (the older More's profile dashboard): the registered hours and fee are shown; the bio saved,
     *  the area of expertise picked and a degree added are stored and read back from the stand-in by the profile shown again. */
    @Test
    public void profileReadsBackTheSavedBioAndTheExpertiseEdited() throws Exception {
        // Seeds the doctor's degree, fee and schedule through the REST calls before the app
        // starts, then checks they are shown. Edits the bio, expertise, qualifications and e-mail,
        // and checks each against the backend and the profile.
        try (AppDriver app = new AppDriver()) {
            // Kept so the backend's stored bios, expertises and degree items can be checked after
            // each save.
            DoctorAccountApi account = app.server.area(DoctorAccountApi.class);
            // a degree the doctor stored, which the profile lists
            JsonObject login = new JsonObject();
            login.addProperty("contact", "01898765432");
            login.addProperty("password", "111111");
            JsonObject degree = new JsonObject();
            degree.addProperty("degree_id", "1");
            degree.addProperty("institute", "Sylhet MAG Osmani Medical College");
            degree.addProperty("country_id", "18");
            degree.addProperty("passing_year", "2008");
            degree.addProperty("duration", 5);
            // The login reply carries the bearer token under data.access.token, and the seeding
            // calls below send it.
            String token = PharmacyTest.post("login", null, login).getAsJsonObject("data").getAsJsonObject("access").get("token").getAsString();
            PharmacyTest.post("doctors/degrees", token, degree);
            // the fee and the visiting hours the doctor registered (Mon and Wed, 5:00-9:15 PM)
            JsonObject fee = new JsonObject();
            fee.addProperty("standard_fee", "750");
            fee.addProperty("average_consultation_minutes", 15);
            // Fee 750 and 15 minutes are what the profile is later expected to show as the regular
            // fee and "15 minutes".
            PharmacyTest.post("doctors/consultations", token, fee);
            // Two schedule entries, Mon and Wed, each from 17:00 to 21:15, which the profile shows
            // as "Mon, Wed" and a 12-hour range.
            JsonArray days = new JsonArray();
            for (String day : new String[]{"Mon", "Wed"}) {
                JsonObject schedule = new JsonObject();
                schedule.addProperty("visiting_day", day);
                schedule.addProperty("from_time", "17:00");
                schedule.addProperty("to_time", "21:15");
                days.add(schedule);
            }
            JsonObject schedules = new JsonObject();
            schedules.add("schedules", days);
            PharmacyTest.post("doctors/schedules", token, schedules);
            // The dashboard is opened only after seeding, so the profile's first load reads the
            // seeded data.
            OlderDoctorTest.openDashboard(app);
            assertTrue("profile", app.waitFor(() -> AppSession.getInstance().currentUser != null));
            app.activity.findViewById(R.id.cl_item_5).performClick();
            assertTrue("more", app.waitForScreen("MoreFragment"));
            MoreFragment more = app.visible("MoreFragment");
            openItem(app, more, R.string.more_profile_dashboard, "ProfileDashboardFragment");
            ProfileDashboardFragment profile = app.visible("ProfileDashboardFragment");
            // A non-empty name is the sign that the profile's data has been bound.
            assertTrue("profile shown", app.waitFor(() -> profile.txtName.getText().length() > 0));
            app.save("older-doctor-profile");
            // in More's place, on its own background
            assertTrue("background", profile.getView().getBackground() != null);
            // the degree's row reads: its texts, with the edit control beside them
            View row = profile.llQualifications.getChildAt(0);
            assertEquals("MBBS", ConsultationTest.text(row.findViewById(R.id.txt_field_1)));
            // The edit icon's top lies above the bottom of the second text, so the icon sits
            // beside the texts and not below them.
            assertTrue("edit beside the texts", row.findViewById(R.id.img_edit).getTop() < row.findViewById(R.id.txt_field_2).getBottom());
            ((View) profile.llQualifications.getParent().getParent()).scrollTo(0, profile.llQualifications.getTop() - 40);
            app.save("older-doctor-profile-qualifications");
            // the availability and consultation sections read the registered hours and fee
            assertEquals("Mon, Wed", profile.txtDays.getText().toString());
            // The pattern accepts 05:00 or 5:00 and PM or pm, so 17:00 to 21:15 passes in either
            // 12-hour style.
            assertTrue(ConsultationTest.text(profile.txtTime), ConsultationTest.text(profile.txtTime).matches("0?5:00 (PM|pm) - 0?9:15 (PM|pm)"));
            assertTrue(ConsultationTest.text(profile.txtRegularFee), ConsultationTest.text(profile.txtRegularFee).contains("750"));
            assertEquals("15 minutes", ConsultationTest.text(profile.txtConsultancyDuration));
            ((View) profile.llQualifications.getParent().getParent()).scrollTo(0, ((View) profile.txtTime.getParent()).getTop() - 80);
            app.save("older-doctor-profile-availability");

            profile.getView().findViewById(R.id.img_bio_edit).performClick();
            assertTrue("bio", app.waitForScreen("EditBioFragment"));
            EditBioFragment bio = app.visible("EditBioFragment");
            AppDriver.type(bio.etBio, "Paediatrician in Sylhet for twelve years");
            bio.getView().findViewById(R.id.btn_save).performClick();
            // The wait ends only when the bio is stored under the doctor's key and the edit screen
            // has closed.
            assertTrue("bio stored", app.waitFor(() -> account.bios.containsKey(OlderDoctorTest.DOCTOR) && app.visible("EditBioFragment") == null));
            // the profile shown again reads the bio saved (from the stand-in)
            assertTrue("bio shown", app.waitFor(() -> profile.txtBio.getText().toString().equals("Paediatrician in Sylhet for twelve years")));

            profile.getView().findViewById(R.id.img_area_of_expertise_edit).performClick();
            assertTrue("expertise", app.waitForScreen("EditExpertiseFragment"));
            EditExpertiseFragment expertise = app.visible("EditExpertiseFragment");
            // The last entry is chosen by index; an empty list would give -1 and make get throw.
            int last = expertise.availableExpertises.size() - 1;
            String picked = expertise.availableExpertises.get(last);
            // The spinner's listener is called directly, with no parent or view, using the same
            // value for position and id.
            expertise.spinnerAreaOfExpertise.getOnItemSelectedListener().onItemSelected(null, null, last, last);
            assertTrue("shown", app.waitFor(() -> AppSession.selectedExpertises.contains(picked)));
            app.save("older-doctor-edit-expertise");
            expertise.getView().findViewById(R.id.btn_save).performClick();
            // getOrDefault gives an empty list when the doctor has no stored expertise yet, so
            // contains does not meet a null.
            assertTrue("expertise stored", app.waitFor(() -> account.expertises.getOrDefault(OlderDoctorTest.DOCTOR, Collections.emptyList()).contains(picked)
                    && app.visible("EditExpertiseFragment") == null));
            // The picked expertise may show in either of the two expertise lines, so both are
            // checked.
            assertTrue("expertise shown", app.waitFor(() -> profile.txtExpertise1.getText().toString().endsWith(picked)
                    || profile.txtExpertise2.getText().toString().endsWith(picked)));

            // a degree added from the profile shows on the profile returned to
            profile.getView().findViewById(R.id.btn_add_qualification).performClick();
            assertTrue("degree form", app.waitForScreen("QualificationFragment"));
            QualificationFragment md = app.visible("QualificationFragment");
            // The form's degree, year and duration fields are set by text, not by choosing from a
            // list.
            md.spinnerDegree.setText("MD");
            AppDriver.type(md.etInstituteName, "Chittagong Medical College");
            md.spinnerPassingYear.setText("2014");
            md.spinnerDuration.setText("3 years");
            md.btnSave.performClick();
            // Two degrees means the one seeded by the REST call plus the one saved here; the new
            // row is then expected at child index 1.
            assertTrue("degree stored", app.waitFor(() -> account.items.get(OlderDoctorTest.DOCTOR).get("degrees").size() == 2
                    && app.visible("QualificationFragment") == null));
            assertTrue("degree shown", app.waitFor(() -> profile.llQualifications.getChildCount() == 2
                    && ConsultationTest.text(profile.llQualifications.getChildAt(1).findViewById(R.id.txt_field_1)).equals("MD")));

            // the personal information opened, its e-mail changed and saved: stored and shown on the profile
            profile.getView().findViewById(R.id.img_personal_info_edit).performClick();
            assertTrue("personal information", app.waitForScreen("EditPersonalInfoFragment"));
            EditPersonalInfoFragment info = app.visible("EditPersonalInfoFragment");
            app.save("older-doctor-edit-personal-info");
            // it reads: its title above the fields, the e-mail field labelled, Save below the fields
            int[] title = new int[2], email = new int[2], save = new int[2];
            info.getView().findViewById(R.id.txt_title).getLocationInWindow(title);
            info.etEmailDoctor.getLocationInWindow(email);
            info.getView().findViewById(R.id.btn_save).getLocationInWindow(save);
            assertTrue("title, e-mail, Save", title[1] < email[1] && email[1] < save[1]);
            // the doctor's fields only: none of a patient's (names, e-mail, phone, district, birth date)
            for (View field : new View[]{info.etFirstName, info.etLastName, info.etEmailPatient, info.etPhone, info.spinnerDistrict, info.spinnerYear}) {
                assertFalse("a patient's field", field.isShown());
            }
            // The e-mail field must be the one inside tlEmail, whose hint starts with the e-mail
            // label.
            assertTrue("e-mail labelled", info.tlEmail.getEditText() == info.etEmailDoctor
                    && info.tlEmail.getHint().toString().startsWith(info.getString(R.string.label_email)));
            AppDriver.type(info.etEmailDoctor, "rahim.doctor@example.com");
            info.getView().findViewById(R.id.btn_save).performClick();
            assertTrue("e-mail shown", app.waitFor(() -> app.visible("EditPersonalInfoFragment") == null
                    && profile.txtEmail.getText().toString().equals("rahim.doctor@example.com")));
            // A fresh login returns the user's e-mail, which confirms that the backend stored the
            // change.
            assertEquals("rahim.doctor@example.com", PharmacyTest.post("login", null, login).getAsJsonObject("data").getAsJsonObject("user").get("email").getAsString());
            // the profile hides the bottom bar: back by its arrow to More, which shows it, then the bar's home item
            app.tap(profile.getView().findViewById(R.id.img_back_button));
            // More and its bottom bar must both be back, with the home item inside the window,
            // before that item is tapped.
            assertTrue("More with its bar", app.waitFor(() -> app.visible("ProfileDashboardFragment") == null
                    && app.visible("MoreFragment") != null && OlderDoctorTest.inWindow(app.activity.findViewById(R.id.cl_item_1))));
            app.tap(app.activity.findViewById(R.id.cl_item_1));
            assertTrue("home", app.waitForScreen("DoctorHomeFragment"));
        }
    }
}
