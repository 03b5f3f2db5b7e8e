/*
 * Runs the after-consultation flow end to end against the backend. It seeds a finished visit,
 * delivers a prescription push through the messaging service, follows its dialog to the
 * prescription screen, downloads the PDF and rates the doctor. The review count read at the start
 * is the baseline for every later check: a refused rating and a skipped one must leave it
 * unchanged, and the stored one must raise it by exactly one. The second pass rebuilds the
 * activity from the intent the stored rating started and replays the same push Bundle. backToSkip
 * serves both passes and needs the rating screen to be visible.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import app.patient.ui.PrescriptionFragment;
import app.patient.ui.RatingFragment;
import com.alsatix.doctime.service.NotificationMessagingService;
import com.alsatix.doctime.ui.activities.PatientActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.ConsultationApi;

/** Job 24 from the program's start: the prescription the doctor wrote after the call, its PDF, and the rating. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class ConsultationAfterCallTest {

    @Test
    public void prescriptionPushOpensThePrescriptionItsPdfAndTheRating() throws Exception {
        try (AppDriver app = new AppDriver()) {
            ConsultationApi consultations = app.server.area(ConsultationApi.class);
            // Seeds a completed visit for that phone number's user with doctor 201; the returned
            // id is reused in the push and in the PDF's file name.
            int visitId = consultations.finishedVisit("01712345678", 201, "Fever for three days");
            // The baseline is taken before any rating, so later asserts check the change and hold
            // whatever reviews the backend already has.
            int reviews = consultations.reviewCount(201);
            // Gets an activity of the signed-in app running before the push arrives, so the push's
            // dialog has a screen to show on.
            FindDoctorTest.openFindDoctor(app);

            // the backend's push, as the host hands it to the app's messaging service
            Bundle push = new Bundle();
            push.putString("type", "prescription_uploaded");
            push.putString("title", "Prescription");
            push.putString("body", "Your prescription is ready");
            push.putString("doctor_user_id", "201");
            // Must match the seeded visit; the Bundle carries it as a string like every other key
            // here.
            push.putString("visit_id", String.valueOf(visitId));
            push.putString("doctor_profession", "Doctor");
            push.putString("doctor_name", "Nusrat Jahan");
            // setupService builds the service through its lifecycle, then the message is handed to
            // onMessageReceived directly.
            Robolectric.setupService(NotificationMessagingService.class).onMessageReceived(new RemoteMessage(push));
            // Waits until the latest dialog both shows and holds the primary button, so the tap
            // below cannot land on an earlier or half-built dialog.
            assertTrue("prescription ready", app.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary) != null));
            app.save("consultation-prescription-push", ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // The banner button exists in this layout (the lookup returns a view) but must not be
            // shown on this alert.
            assertFalse("no banner button on the alert", ShadowDialog.getLatestDialog().findViewById(R.id.btn_banner_action).isShown());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();

            assertTrue("prescription screen", app.waitForScreen("PrescriptionFragment"));
            PrescriptionFragment prescription = app.visible("PrescriptionFragment");
            assertTrue("prescription shown", app.waitFor(() -> prescription.getBinding().prescriptionLayout.getVisibility() == View.VISIBLE));
            assertEquals("Nusrat Jahan", prescription.getBinding().tvName.getText().toString());
            app.save("consultation-prescription");
            // getGlobalVisibleRect returns true only if some part of the control is on screen, not
            // merely laid out.
            assertTrue("its download on screen", prescription.getBinding().imgDownload.getText().toString().equals("Download")
                    && prescription.getBinding().imgDownload.getGlobalVisibleRect(new Rect()));

            prescription.getBinding().imgDownload.performClick();
            assertTrue("attachment", app.waitForScreen("AttachmentDialog"));
            app.save("consultation-attachment", app.<app.dialogs.AttachmentDialog>visible("AttachmentDialog").requireDialog().getWindow().getDecorView());
            app.tap(app.<app.dialogs.AttachmentDialog>visible("AttachmentDialog").getBinding().downloadLayout);
            // The file name adds 800 to the visit id: visit 7 gives DT_Attachment_807.pdf under
            // Download/doctime in external storage.
            File pdf = new File(Environment.getExternalStorageDirectory(), "Download/doctime/DT_Attachment_" + (800 + visitId) + ".pdf");
            // the download writes the file as it arrives: wait for its whole header
            assertTrue("downloaded", app.waitFor(() -> {
                try {
                    // Reading may fail or see a partial file while the download is still writing;
                    // any exception maps to false so waitFor keeps polling.
                    return pdf.exists() && new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF");
                } catch (Exception e) {
                    return false;
                }
            }));
            app.dialogs.AttachmentDialog attachment = app.visible("AttachmentDialog");
            // Layout order is checked by coordinates: the title's bottom must not fall below the
            // top of the Download row.
            assertTrue("title first, then Download; the close drawn", attachment.getBinding().title.getBottom() <= attachment.getBinding().downloadLayout.getTop()
                    && attachment.getBinding().closeIcon.getDrawable() != null);
            app.tap(attachment.getBinding().closeIcon);
            assertTrue("attachment closed", app.waitFor(() -> app.visible("AttachmentDialog") == null));

            prescription.getBinding().btnGreat.performClick();
            assertTrue("rating", app.waitForScreen("RatingFragment"));
            RatingFragment rating = app.visible("RatingFragment");
            // the stand-in's locale is Bangla
            assertTrue("texts applied", app.waitFor(() -> rating.getBinding().txtDoctorName.getText().toString().equals("Nusrat Jahan")));
            assertEquals("আপনার অভিজ্ঞতা বর্ণনা করুন", rating.getBinding().txtDescribeExperience.getText().toString());
            assertEquals("এখানে লিখুন", rating.getBinding().etWriteHere.getHint().toString());
            assertEquals("বাদ দিন, আমি পরে করব", rating.getBinding().txtSkip.getText().toString());
            app.save("consultation-rating");
            // Done with no star: the warning names what is missing, nothing is stored
            ShadowToast.reset();
            rating.getBinding().ratingBar.setRating(0f);
            rating.getBinding().btnDone.performClick();
            // The toast uses a custom view, so its text is read from txt_toast_msg inside that
            // view.
            assertTrue("rating required", app.waitFor(() -> ShadowToast.getLatestToast() != null && ConsultationTest.text(
                    ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)).equals("রেটিং দেওয়া আবশ্যক")));
            // An unchanged count shows the refused rating reached no storage.
            assertEquals(reviews, consultations.reviewCount(201));
            // back: the skip dialog asks, with its title, message and both answers; No stays on the rating
            AlertDialog skip = backToSkip(app);
            app.save("consultation-rating-skip", skip.getWindow().getDecorView());
            skip.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // The same fragment instance still visible and a live activity show that No neither
            // navigated nor finished.
            assertTrue("No stays", app.waitFor(() -> !skip.isShowing()) && app.visible("RatingFragment") == rating && !app.activity.isFinishing());
            rating.getBinding().ratingBar.setRating(4f);
            rating.getBinding().btnDone.performClick();
            // The backend read may throw while the request is in flight; that counts as not yet
            // stored and the wait retries.
            assertTrue("rating stored", app.waitFor(() -> {
                try {
                    return consultations.reviewCount(201) == reviews + 1;
                } catch (Exception e) {
                    return false;
                }
            }));

            // the rating again (the app the stored rating opened), back and Yes: it leaves as a skip, nothing stored
            Intent next = app.nextStartedActivity();
            app.activity = Robolectric.buildActivity(PatientActivity.class, next).setup().get();
            // The unchanged Bundle is delivered again, so the flow restarts at the prescription
            // dialog.
            Robolectric.setupService(NotificationMessagingService.class).onMessageReceived(new RemoteMessage(push));
            assertTrue("prescription ready again", app.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary) != null));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
            assertTrue("prescription again", app.waitForScreen("PrescriptionFragment"));
            PrescriptionFragment again = app.visible("PrescriptionFragment");
            assertTrue(app.waitFor(() -> again.getBinding().prescriptionLayout.getVisibility() == View.VISIBLE));
            again.getBinding().btnGreat.performClick();
            assertTrue("rating again", app.waitForScreen("RatingFragment"));
            backToSkip(app).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue("Yes leaves", app.waitFor(app.activity::isFinishing));
            // The extra defaults to false, so a next activity without the consultation flag fails
            // this check.
            assertTrue("as a skip", app.nextStartedActivity().getBooleanExtra("consultation", false));
            // Still baseline plus one: the skip stored nothing.
            assertEquals(reviews + 1, consultations.reviewCount(201));
        }
    }

    /** Back on the rating screen: the skip dialog, its texts (the stand-in's, in Bangla) and both answers shown. */
    private static AlertDialog backToSkip(AppDriver app) throws Exception {
        // the rating screen's own texts first: they arrive off the main thread, the skip dialog's answers with them
        RatingFragment rating = app.visible("RatingFragment");
        // Waits for the skip label before pressing back, since the dialog's answers arrive
        // together with these texts.
        assertTrue("the rating's texts", app.waitFor(() -> rating.getBinding().txtSkip.getText().toString().equals("বাদ দিন, আমি পরে করব")));
        // Back on the rating screen opens the skip dialog instead of leaving.
        app.activity.onBackPressed();
        assertTrue("skip dialog", app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        AlertDialog skip = ShadowAlertDialog.getLatestAlertDialog();
        // Title, message and both button labels are joined with | so one comparison checks all
        // four and their order.
        assertEquals("বের হোন|আপনি কি রেটিং দেওয়া বাদ দিতে চান?|হ্যাঁ|না", Shadows.shadowOf(skip).getTitle() + "|" + Shadows.shadowOf(skip).getMessage()
                + "|" + skip.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "|" + skip.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertTrue("both answers shown", skip.getButton(AlertDialog.BUTTON_POSITIVE).isShown() && skip.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        return skip;
    }
}
