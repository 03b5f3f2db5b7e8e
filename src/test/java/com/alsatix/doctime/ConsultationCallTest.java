/*
 * Runs a queued video consultation end to end against the backend. Another patient is queued first
 * for doctor 201, this patient joins and moves to first place once the doctor finishes the other,
 * answers the ringing call and joins its channel. The doctor then ends the call, which must mark
 * the visit completed, and writes in the visit's chat, which the patient answers. The pusher host
 * and the camera and audio grants are set before the queue is joined, and the visit id is read
 * only once the call is running.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.ConsultationApi;
import waiting.WaitingFragment;

/** Job 23 from the program's start: the queue, the doctor's call, the video call and its end (one class: the app keeps its session in process singletons). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class ConsultationCallTest {

    @Test
    public void waitInQueueThenReceiveAndEndTheCall() throws Exception {
        try (AppDriver app = new AppDriver()) {
            ConsultationApi consultations = app.server.area(ConsultationApi.class);
            // Points the app's pusher connection at the backend's local port; as a system property
            // it stays set for the rest of the process.
            System.setProperty("doctime.pusher.host", "127.0.0.1:" + consultations.pusherPort());
            // Queuing someone else first makes this patient second.
            consultations.queueOtherPatient(201);
            // Granted up front so checks for camera and microphone succeed with no prompt during
            // the call.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
            ConsultationTest.joinQueue(app);
            WaitingFragment waiting = app.visible("WaitingFragment");
            // another patient is ahead
            assertTrue("second in the queue", app.waitFor(() -> ConsultationTest.text(waiting.getBinding().txtQueuePosition).contains("2")));
            app.save("consultation-queue");
            consultations.doctorFinishesFirst(201);
            // Polls the fragment's queuePosition field; reaching 1 shows the update after the
            // first patient was finished arrived.
            assertTrue("next in the queue", app.waitFor(() -> waiting.queuePosition == 1));

            assertEquals(1, consultations.doctorCallsFirst(201));
            assertTrue("ringing", app.waitForScreen("ReceiveCallFragment"));
            app.save("consultation-ringing");
            app.patient.ui.ReceiveCallFragment ringing = app.visible("ReceiveCallFragment");
            assertEquals("who calls, in words", "Doctor is calling you", ConsultationTest.text(ringing.getBinding().doctorIsCalling));
            app.databinding.ReceiveCallBinding rb = ringing.getBinding();
            // A view is centred when left plus right equals the root width: root 1080 with the
            // view at 440..640 gives 1080, deviation 0; 2 px of slack absorbs rounding.
            assertTrue("the caller centred", Math.abs(rb.callingDoctorImage.getLeft() + rb.callingDoctorImage.getRight() - rb.rootView.getWidth()) <= 2
                    && Math.abs(rb.callingDoctorName.getLeft() + rb.callingDoctorName.getRight() - rb.rootView.getWidth()) <= 2);
            java.util.ArrayList<android.view.View> answer = new java.util.ArrayList<>();
            rb.rootView.findViewsWithText(answer, "Answer", android.view.View.FIND_VIEWS_WITH_TEXT);
            // Exactly one view carries the word, it is shown, and its top lies at or below the
            // video button's bottom, so the label sits under it.
            assertTrue("the answer control shows its word under it", answer.size() == 1 && answer.get(0).isShown()
                    && answer.get(0).getTop() >= rb.videoCallImage.getBottom());
            ringing.getBinding().videoCallImage.performClick();
            assertTrue("video call", app.waitForScreen("AgoraVideoCallFragment"));
            agora.AgoraVideoCallFragment call = app.visible("AgoraVideoCallFragment");
            // Waits on the helper's joined flag, which is set only after the channel join
            // completes, not when the screen appears.
            assertTrue("joined the call's channel", app.waitFor(() -> call.getAgoraHelper() != null && call.getAgoraHelper().joined));
            app.save("consultation-call");
            assertFalse("the leave prompt only when asked", call.getBinding().btnCancelCallYes.isShown());

            // the doctor ends the call
            int visitId = consultations.latestVisitId();
            assertEquals(1, consultations.doctorEndsCall(201));
            // The doctor's end must clear joined on the patient's side.
            assertTrue("call closed", app.waitFor(() -> !call.getAgoraHelper().joined));
            assertEquals("completed", consultations.visitStatus(visitId));

            // after the call the doctor writes in the visit's chat, and the patient answers (job 24's chat)
            consultations.doctorWrites(visitId, "Please tell me your temperature");
            call.getBinding().imgChat.performClick();
            assertTrue("chat", app.waitForScreen("ChatFragment"));
            app.chat.ChatFragment chat = app.visible("ChatFragment");
            assertTrue("the doctor's message", app.waitFor(() -> chat.messages != null && chat.messages.size() == 1
                    && "Please tell me your temperature".equals(chat.messages.get(0).message)));
            chat.getBinding().messageInput.setText("38.5 degrees");
            chat.getBinding().imgSend.performClick();
            // Two messages: the doctor's one plus the patient's reply.
            assertTrue("sent, kept by the stand-in", app.waitFor(() -> consultations.chatCount(visitId) == 2));
            app.save("consultation-chat");
        }
    }
}
