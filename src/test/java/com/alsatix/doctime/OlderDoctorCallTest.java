/*
 * Runs the doctor's side of a call against the in-process server. Two patients queue for the same
 * doctor, and the first one's visit is ended on the server before the doctor reaches it. Calling
 * that row brings a refusal toast, and the queue reloads with one row. The remaining patient is
 * then called: the video screen names them and the server marks the visit "calling". A chat
 * message sent from the call is checked both on the server and in the list. Back in the call,
 * declining marks the visit "completed" and opens the post-consultation screen.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.alsatix.doctime.ui.fragments.doctor.ChatFragment;
import com.alsatix.doctime.ui.fragments.doctor.PatientQueueFragment;
import com.alsatix.doctime.ui.fragments.doctor.PostConsultationFragment;
import com.alsatix.doctime.ui.fragments.patient.VideoCallFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.ConsultationApi;
import stubs.backend.DoctorSideApi;

/** Job 43 from the doctor's dashboard (OlderDoctorTest.openDashboard): a queued patient called, chatted with, the call ended. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class OlderDoctorCallTest {

    @Test
    public void aPatientWhoLeftIsNotCalledTheNextIsCalledChattedWithAndTheEndedCallOpensThePostConsultation() throws Exception {
        // The provider answers every data source with empty media info, so the shadow player
        // accepts whatever the ringing plays instead of failing on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());   // the host plays the call's ringing
        try (AppDriver app = new AppDriver()) {
            DoctorSideApi doctorSide = app.server.area(DoctorSideApi.class);
            ConsultationApi consultations = app.server.area(ConsultationApi.class);
            // The id of the visit that is ended on the server before the doctor acts, so this row
            // goes stale in the loaded queue.
            int left = doctorSide.patientJoinsQueue("07700900123", OlderDoctorTest.DOCTOR, "Headache");
            int visitId = doctorSide.patientJoinsQueue("01712345678", OlderDoctorTest.DOCTOR, "Fever for three days");
            OlderDoctorTest.openDashboard(app);
            PatientQueueFragment queue = app.visible("PatientQueueFragment");
            assertTrue("queue rows", app.waitFor(() -> queue.llQueueList.getChildCount() == 2));

            // the first patient's visit ends before the doctor calls: the server refuses the call, the queue shows again
            doctorSide.callEnded(left);
            // Clicking a row expands it, and its call button only has a height once open, which is
            // why the tap waits for that height.
            queue.llQueueList.getChildAt(0).performClick();
            assertTrue("the row open", app.waitFor(() -> queue.llQueueList.getChildAt(0).findViewById(R.id.txt_call).getHeight() > 0));
            app.tap(queue.llQueueList.getChildAt(0).findViewById(R.id.txt_call));
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals("The patient is no longer in the queue.",
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)).getText().toString());
            // Both conditions are needed: the refusal brings the queue back, and it must be
            // reloaded without the ended visit, leaving the second patient alone at row 0.
            assertTrue("queue again", app.waitFor(() -> queue.isVisible() && queue.llQueueList.getChildCount() == 1));

            queue.llQueueList.getChildAt(0).performClick();
            assertTrue("the row open", app.waitFor(() -> queue.llQueueList.getChildAt(0).findViewById(R.id.txt_call).getHeight() > 0));
            // Row 0 is now the second patient, whose visit the server still holds as queued.
            app.tap(queue.llQueueList.getChildAt(0).findViewById(R.id.txt_call));
            assertTrue("video call", app.waitForScreen("VideoCallFragment"));
            VideoCallFragment call = app.visible("VideoCallFragment");
            assertEquals("Rahim Uddin", call.txtPatientName.getText().toString());
            // The server's record, not just the screen, shows the call was placed for this visit.
            assertEquals("calling", consultations.visitStatus(visitId));
            app.save("older-doctor-call");

            call.requireView().findViewById(R.id.img_chat).performClick();
            assertTrue("chat", app.waitForScreen("ChatFragment"));
            ChatFragment chat = app.visible("ChatFragment");
            AppDriver.type(chat.etMessage, "Since when is the fever?");
            chat.requireView().findViewById(R.id.img_send).performClick();
            // Counting on the server separately from the list shows the message was sent, not only
            // drawn locally.
            assertTrue("kept by the server", app.waitFor(() -> consultations.chatCount(visitId) == 1));
            assertTrue("shown in the chat", app.waitFor(() -> chat.recyclerView.getChildCount() == 1 && "Since when is the fever?".equals(
                    ((TextView) chat.recyclerView.getChildAt(0).findViewById(R.id.txt_message)).getText().toString())));
            app.save("older-doctor-chat");
            // The way back to the video sits in the activity's layout, not inside the chat
            // fragment's own view.
            app.activity.findViewById(R.id.iv_back_to_video).performClick();
            assertTrue("back in the call", app.waitFor(call::isVisible));

            // Declining from the doctor's side ends the visit, which is why its status is then
            // expected as "completed".
            call.imgCallDecline.performClick();
            assertTrue("after the call", app.waitForScreen("PostConsultationFragment"));
            assertEquals("completed", consultations.visitStatus(visitId));
            assertEquals("Rahim Uddin", ((PostConsultationFragment) app.visible("PostConsultationFragment")).txtPatientName.getText().toString());
        }
    }
}
