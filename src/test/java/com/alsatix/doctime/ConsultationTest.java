/*
 * Drives the patient app under Robolectric through an instant consultation against the test server
 * reached through AppDriver. The static helpers build on each other: openPayment goes through the
 * find-doctor screens to the first online doctor's payment screen, and joinQueue continues from
 * there by paying and sending a minimal details form until the waiting screen shows. text reads a
 * view with Bangla digits turned into ASCII ones, so amounts compare the same in either language.
 * The single test walks the same path by hand, adds its refusal cases, and then asks the server
 * what it stored for the visit.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.ConsultationApi;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.consultation.details.AwaitingInformationFragment;
import app.consultation.details.PatientInfoDialogFragment;
import app.databinding.LayoutProblemVoiceNoteRecordBinding;
import app.databinding.PatientFormBinding;
import app.network2.AppPreferences;
import app.subscription.ui.PromoCodeBottomSheet;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz;
import consultation.payment.ConsultationPaymentFragment;
import org.junit.FixMethodOrder;
import xyz.arifz.materialspinner.MaterialSpinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Instant consultation, payment, queue, call and after the call, from the program's start through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConsultationTest {

    /** Signs in, opens the video consultation tab and taps "see doctor now" on the first online doctor. */
    static ConsultationPaymentFragment openPayment(AppDriver app) throws Exception {
        // Reuses the find-doctor test's steps, which leave the doctor tabs open; the video
        // consultation tab must be the visible one for the lookup below to find it.
        FindDoctorTest.openFindDoctor(app);
        VideoConsultationFragment tab = app.visible("VideoConsultationFragment");
        RecyclerView online = tab.getMBinding().includeAvailableDoctor.availableDoctorsList;
        // The list fills asynchronously, so this wait has to come before getChildAt(0), which
        // returns null while the list has no children.
        assertTrue("online doctors", app.waitFor(() -> online.getChildCount() > 0));
        // The tap goes to the btnTap view inside the first row, not to the row itself.
        online.getChildAt(0).findViewById(R.id.btnTap).performClick();
        assertTrue("payment screen", app.waitForScreen("ConsultationPaymentFragment"));
        // Returned only once waitForScreen has seen it, so callers can read its binding straight
        // away.
        return app.visible("ConsultationPaymentFragment");
    }

    /** Pays the first online doctor's fee and sends the details form: the visit joins the doctor's queue. */
    static void joinQueue(AppDriver app) throws Exception {
        ConsultationPaymentFragment pay = openPayment(app);
        // Waiting for the full fee makes sure the doctor's fee has arrived before paying; no promo
        // code is applied on this path, so the amount is the undiscounted total.
        assertTrue("fee", app.waitFor(() -> text(pay.getBinding().paymentDetails.tvNetAmount).contains("575")));
        // The payment library's static test result is set before the tap so the payment that tap
        // starts ends as paid; its amount matches the fee just checked.
        IntegrateSSLCommerz.testResult = new SSLCTransactionInfoModel("VALID", "T1", "V1", "575.0", "560.0", "BDT", "B1", "0", "VISA-Dutch Bangla", "4111XXXXXXXX1111", "Dutch Bangla Bank", "Bangladesh");
        pay.getBinding().payWith.sslLayer.performClick();
        assertTrue("details form", app.waitForScreen("AwaitingInformationFragment"));
        AwaitingInformationFragment form = app.visible("AwaitingInformationFragment");
        // Only the problem description is filled in, which is enough here to reach the queue,
        // unlike the fuller form the test below sends.
        form.getBinding().describeProblemEditText.setText("Cough");
        form.getBinding().submitButton.performClick();
        // The waiting screen is taken as the sign that the visit joined the queue; callers such as
        // the missed-call test go on from this point.
        assertTrue("in the doctor's queue", app.waitForScreen("WaitingFragment"));
    }

    /** Picks the spinner's item with that text, as a tap in its drop-down does. */
    static void pick(MaterialSpinner spinner, String text) {
        // The spinner's drop-down is the first AutoCompleteTextView found under it, and picking on
        // that view is handed to the earnings test's helper.
        DoctorEarningsTest.pick(AccountTest.views(spinner, AutoCompleteTextView.class).get(0), text);
    }

    /** The view's text, with Bangla digits read as ASCII ones (the app shows amounts in the user's language). */
    static String text(TextView view) {
        StringBuilder b = new StringBuilder();
        for (char c : view.getText().toString().toCharArray()) b.append(c >= '\u09E6' && c <= '\u09EF' ? (char) ('0' + c - '\u09E6') : c);
        return b.toString();
    }

    /** Job 22: the doctor's fee, a refused and an applied promo code, an unpaid payment, then a paid one opens the details form. */
    @Test
    public void instantConsultationFeePromoAndPayment() throws Exception {
        try (AppDriver app = new AppDriver()) {
            ConsultationPaymentFragment pay = openPayment(app);
            // Any "Dr. " prefix is dropped before comparing, so the label passes with or without
            // it.
            assertEquals("Nusrat Jahan", text(pay.getBinding().doctorInfo.doctorName).replace("Dr. ", ""));
            // 500 and 15% VAT
            assertTrue("fee", app.waitFor(() -> text(pay.getBinding().paymentDetails.tvNetAmount).contains("575")));
            app.save("consultation-payment");
            // Only TextViews that are shown count, so a hidden label with the same text would not
            // satisfy this.
            assertTrue("the payment methods named", AccountTest.views(pay.getBinding().payWith.getRoot(), TextView.class).stream()
                    .anyMatch(t -> t.isShown() && t.getText().toString().equals("Pay with bKash")));

            pay.getBinding().promoLayout.getRoot().performClick();
            assertTrue("promo sheet", app.waitForScreen("PromoCodeBottomSheet"));
            PromoCodeBottomSheet promo = app.visible("PromoCodeBottomSheet");
            // The promo sheet has its own dialog window, so that window's decor view is saved
            // instead of the activity's.
            app.save("consultation-promo", promo.requireDialog().getWindow().getDecorView());
            // no code: the error line asks for one (the sheet reads its texts off the main thread, so tap until it answers)
            assertTrue("asks for a code", app.waitFor(() -> {
                // The tap sits inside the waited condition, so it is repeated on every poll until
                // the sheet answers with its error.
                app.tap(promo.getBinding().applyText);
                return promo.getBinding().errorText.isShown() && text(promo.getBinding().errorText).equals("অনুগ্রহ করে প্রোমো কোড দিন।");
            }));
            app.save("consultation-promo-empty", promo.requireDialog().getWindow().getDecorView());
            AppDriver.type(promo.getBinding().promoCodeInput, "NOPE");
            app.tap(promo.getBinding().applyText);
            // The error line must be visible and carry the server's own refusal message for the
            // unknown code.
            assertTrue("refused", app.waitFor(() -> promo.getBinding().errorText.getVisibility() == View.VISIBLE
                    && text(promo.getBinding().errorText).equals("The given code was invalid.")));
            // Once this code is applied, the discount shows on the payment screen behind the
            // sheet, which is why the next wait reads pay and not promo.
            AppDriver.type(promo.getBinding().promoCodeInput, "DOC20");
            app.tap(promo.getBinding().applyText);
            // 20% off 500 is 100: 400 and VAT
            assertTrue("discounted fee", app.waitFor(() -> text(pay.getBinding().paymentDetails.tvNetAmount).contains("460")));

            pay.getBinding().payWith.sslLayer.performClick();
            // This first pay tap is expected to end unpaid; the message is read from the toast's
            // custom view through txt_toast_msg rather than from a plain toast text.
            assertTrue("unpaid", app.waitFor(() -> ShadowToast.getLatestToast() != null
                    && "Payment was not completed".equals(text(ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)))));
            assertTrue("still paying", pay.isVisible());

            // This result carries the discounted amount, so the next tap completes the payment and
            // the details form opens.
            IntegrateSSLCommerz.testResult = new SSLCTransactionInfoModel("VALID", "T1", "V1", "460.0", "450.0", "BDT", "B1", "0", "VISA-Dutch Bangla", "4111XXXXXXXX1111", "Dutch Bangla Bank", "Bangladesh");
            pay.getBinding().payWith.sslLayer.performClick();
            assertTrue("details form", app.waitForScreen("AwaitingInformationFragment"));
            app.save("consultation-details");
            AwaitingInformationFragment form = app.visible("AwaitingInformationFragment");
            // Fails if either the do-not-know-date box or the age-month box is shown on the
            // details form.
            assertFalse("no age or date-of-birth boxes on the form", form.getBinding().patientInfoLayout.cbDoNotKnowDate.isShown()
                    || form.getBinding().patientInfoLayout.etAgeMonth.isShown());
            // The wait is for the reasons of visit to load into the spinner, four of them.
            assertTrue("reasons", app.waitFor(() -> form.getBinding().reasonOfVisitSpinner.Z0.size() == 4));
            // the patient's card opens the patient info dialog on the patient the stand-in holds
            assertTrue("patient card", app.waitFor(() -> form.getBinding().patientHeaderLayout.patientName.length() > 0));
            // The header's cancelButton is what opens the patient info dialog here.
            form.getBinding().patientHeaderLayout.cancelButton.performClick();
            assertTrue("patient info dialog", app.waitForScreen("PatientInfoDialogFragment"));
            PatientInfoDialogFragment dialog = app.visible("PatientInfoDialogFragment");
            assertTrue("the patient", app.waitFor(() -> dialog.getBinding().patientHeader.patientName.getText().toString()
                    .equals(form.getBinding().patientHeaderLayout.patientName.getText().toString())));
            // years without months are refused (months are 1 to 11); with months and a profession the patient is stored
            PatientFormBinding info = dialog.getBinding().patientInfo;
            app.save("consultation-patient-info", dialog.requireDialog().getWindow().getDecorView());
            // getLocationOnScreen fills x at index 0 and y at index 1, so comparing index 1 checks
            // that the submit button sits lower on screen than the top of the form.
            int[] formAt = new int[2], submitAt = new int[2];
            info.getRoot().getLocationOnScreen(formAt);
            dialog.getBinding().submitButton.getLocationOnScreen(submitAt);
            assertTrue("submit after the form", submitAt[1] > formAt[1]);
            info.etAgeYear.setText("41");
            info.etAgeMonth.setText("");
            dialog.getBinding().submitButton.performClick();
            // String.valueOf turns a null error into "null", so the poll keeps going instead of
            // throwing before the error is set.
            assertTrue("months refused", app.waitFor(() -> "Invalid age month".equals(String.valueOf(info.etAgeMonth.getError()))));
            assertTrue("still open", dialog.isAdded());
            info.etAgeMonth.setText("5");
            // Professions load asynchronously; picking before the list has items would find
            // nothing to pick.
            assertTrue("professions", app.waitFor(() -> !info.spProfession.Z0.isEmpty()));
            pick(info.spProfession, "Student");
            // the district and sub-district are asked for too: refused without them, with their errors shown
            dialog.getBinding().submitButton.performClick();
            // Submitting with no district must leave a non-empty error on the district spinner.
            assertTrue("district refused", app.waitFor(() -> info.spDistrict.getError() != null && info.spDistrict.getError().length() > 0));
            assertTrue("districts", app.waitFor(() -> !info.spDistrict.Z0.isEmpty()));
            pick(info.spDistrict, "Chattogram");
            // Sub-districts only fill after a district is picked, so this wait has to follow the
            // district pick.
            assertTrue("sub-districts", app.waitFor(() -> !info.spSubDistrict.Z0.isEmpty()));
            pick(info.spSubDistrict, "Panchlaish");
            dialog.getBinding().submitButton.performClick();
            // The dialog leaves the fragment manager only once the patient is stored, so its
            // detaching is the success signal.
            assertTrue("stored and closed", app.waitFor(() -> !dialog.isAdded()));
            // a report attached from the gallery goes with the details
            RecyclerView files = form.getBinding().attachmentFilesRecyclerView;
            // Before anything is attached, the list holds a single child, the add button.
            assertTrue("add button", app.waitFor(() -> files.getChildCount() == 1));
            files.getChildAt(0).findViewById(R.id.iv_add_item).performClick();
            // The attachment options show in the latest dialog; its first ListView holds them.
            ListView options = AccountTest.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
            for (int i = 0; i < options.getCount(); i++) {
                // Only the option with that exact label is clicked; performItemClick gets i as
                // both position and id.
                if (options.getItemAtPosition(i).toString().equals("Choose from gallery")) options.performItemClick(options.getChildAt(i), i, i);
            }
            // The gallery pick is captured as the next activity started for a result, so it can be
            // answered by hand below.
            ShadowActivity.IntentForResult gallery = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            File report = new File(app.activity.getCacheDir(), "report.png");
            try (FileOutputStream out = new FileOutputStream(report)) {
                // A 64 by 64 bitmap written as PNG into the cache directory stands as the picked
                // report.
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Replaying the captured intent with RESULT_OK and the file's Uri is what the gallery
            // would hand back.
            Shadows.shadowOf(app.activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
            // Two items means the add button plus the one attached report.
            assertTrue("attached", app.waitFor(() -> files.getAdapter().getItemCount() == 2));
            // the problem's voice note: recorded, paused and played back, deleted, recorded again and saved
            LayoutProblemVoiceNoteRecordBinding record = form.getBinding().problemVoiceNoteRecordLayout;
            // The microphone permission is granted before the mic tap, so recording starts rather
            // than a permission request.
            Shadows.shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            form.getBinding().problemVoiceNoteInstructionsLayout.micButton.performClick();
            // A record time label past 00:00 shows that recording has actually been running.
            assertTrue("recording", app.waitFor(() -> record.getRoot().getVisibility() == View.VISIBLE
                    && !text(record.recordTimeLabel).equals("00:00")));
            // The record button stops the recording, after which the player shows with a non-zero
            // length.
            record.recordButton.performClick();
            assertTrue("its length", app.waitFor(() -> record.layoutPlayer.getVisibility() == View.VISIBLE
                    && !text(record.timeLabel).equals("00:00")));
            record.playbackButton.performClick();
            assertTrue("played", app.waitFor(() -> record.playerVisualizer.getCurrentDuration() > 0));
            app.save("consultation-voice-note");
            record.deleteButton.performClick();
            // Deleting hides the recording layout and brings back the instructions layout with the
            // mic button.
            assertTrue("deleted", app.waitFor(() -> record.getRoot().getVisibility() == View.GONE
                    && form.getBinding().problemVoiceNoteInstructionsLayout.getRoot().getVisibility() == View.VISIBLE));
            form.getBinding().problemVoiceNoteInstructionsLayout.micButton.performClick();
            assertTrue("recording again", app.waitFor(() -> !text(record.recordTimeLabel).equals("00:00")));
            record.saveButton.performClick();
            // Saving shows the saved voice note layout with its duration past 00:00.
            assertTrue("saved", app.waitFor(() -> form.getBinding().problemVoiceNoteLayout.getRoot().getVisibility() == View.VISIBLE
                    && !text(form.getBinding().problemVoiceNoteLayout.tvDuration).equals("00:00")));
            form.getBinding().describeProblemEditText.setText("Fever for three days");
            form.getBinding().patientInfoLayout.etName.setText("Karim Hossain");
            form.getBinding().reasonOfVisitSpinner.setText("New problem");
            form.getBinding().weightEditText.setText("62");
            form.getBinding().submitButton.performClick();
            assertTrue("in the doctor's queue", app.waitForScreen("WaitingFragment"));
            app.save("consultation-waiting");
            // the patient's details were stored first; the app keeps the stand-in's answer as the user's
            assertEquals("Karim Hossain", AppPreferences.getUser(app.activity).name);
            // Exactly one attachment, the PNG report, reached the server with the latest visit.
            assertEquals(1, app.server.area(ConsultationApi.class).attachmentCount(app.server.area(ConsultationApi.class).latestVisitId()));
            // the saved voice note went with the visit's details
            List<byte[]> notes = app.server.area(ConsultationApi.class).voiceNotes(app.server.area(ConsultationApi.class).latestVisitId());
            assertEquals(1, notes.size());
            // ISO-8859-1 maps each byte to one char, so the first four bytes read as "RIFF", the
            // start of a WAV file.
            assertEquals("RIFF", new String(notes.get(0), 0, 4, StandardCharsets.ISO_8859_1));
            // Past the standard 44-byte WAV header more than 16000 bytes of sound data must
            // follow.
            assertTrue("a second of sound", notes.get(0).length > 44 + 16000);
        }
    }
}
