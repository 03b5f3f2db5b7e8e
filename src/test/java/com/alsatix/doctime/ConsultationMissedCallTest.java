package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import app.consultation.dialog.MissedConsultationDialog;
import com.alsatix.doctime.ui.activities.PatientActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.ConsultationApi;
import waiting.WaitingFragment;

/** Job 23's missed call: the doctor's call goes unanswered, the missed consultation dialog rejoins the queue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class ConsultationMissedCallTest {

    private static boolean calls(ConsultationApi consultations) {
        try {
            return consultations.doctorCallsFirst(201) == 1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The ringing screen's reports of its ringing that the stand-in answered (the app logs each). */
    private static long ringingReports() {
        return ShadowLog.getLogsForTag("Q#_api").stream().filter(log -> log.msg.equals("ringing api: SUCCESS!")).count();
    }

    @Test
    public void aMissedCallRejoinsTheQueue() throws Exception {
        try (AppDriver app = new AppDriver()) {
            ConsultationApi consultations = app.server.area(ConsultationApi.class);
            System.setProperty("doctime.pusher.host", "127.0.0.1:" + consultations.pusherPort());
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
            ConsultationTest.joinQueue(app);
            // the doctor calls once the waiting screen listens on the queue's channel
            assertTrue("called", app.waitFor(() -> calls(consultations)));
            assertTrue("ringing", app.waitForScreen("ReceiveCallFragment"));

            // nobody answers (once the ringing screen's report has reached the stand-in, which would otherwise mark the call ringing again)
            assertTrue("ringing reported", app.waitFor(() -> ringingReports() == 1));
            int visitId = consultations.latestVisitId();
            assertEquals(1, consultations.doctorMissesCall(201));
            assertTrue("missed dialog", app.waitFor(() -> app.activity.getSupportFragmentManager().findFragmentByTag("missed_consultation") != null
                    && app.visible("ReceiveCallFragment") == null));
            MissedConsultationDialog missed = (MissedConsultationDialog) app.activity.getSupportFragmentManager().findFragmentByTag("missed_consultation");
            assertEquals("missed", consultations.visitStatus(visitId));
            app.save("consultation-missed");

            // another patient joined meanwhile: the rejoined visit waits second, behind them
            consultations.queueOtherPatient(201);
            Object before = app.activity.getSupportFragmentManager().findFragmentByTag("Z");
            missed.getBinding().referNowButton.performClick();
            assertTrue("back in the queue", app.waitFor(() -> "waiting".equals(consultations.visitStatus(visitId))
                    && app.activity.getSupportFragmentManager().findFragmentByTag("Z") != before));
            WaitingFragment waiting = (WaitingFragment) app.activity.getSupportFragmentManager().findFragmentByTag("Z");
            app.waitFor(() -> waiting.queuePosition == 2 && ConsultationTest.text(waiting.getBinding().txtQueuePosition).contains("2"));
            app.save("consultation-rejoined");
            String shown = ConsultationTest.text(waiting.getBinding().txtQueuePosition);
            assertTrue("second in the queue: " + waiting.queuePosition + " '" + shown + "'", waiting.queuePosition == 2 && shown.contains("2"));

            // the doctor finishes the patient ahead and calls the rejoined visit: the ringing screen shows again
            consultations.doctorFinishesFirst(201);
            assertTrue("called again", app.waitFor(() -> calls(consultations)));
            assertTrue("ringing again", app.waitForScreen("ReceiveCallFragment"));
            assertTrue("ringing reported again", app.waitFor(() -> ringingReports() == 2));

            // missed again, and the screen turns while the dialog shows: the re-created activity shows it for the visit,
            // and its rejoin asks for the visit back in the queue
            assertEquals(1, consultations.doctorMissesCall(201));
            assertTrue("missed dialog again", app.waitFor(() -> app.activity.getSupportFragmentManager().findFragmentByTag("missed_consultation") != null
                    && app.visible("ReceiveCallFragment") == null));
            FragmentActivity turned = app.activity;
            turned.recreate();
            assertTrue("re-created", app.waitFor(() -> recreated(turned) != null));
            app.activity = recreated(turned);
            MissedConsultationDialog restored = (MissedConsultationDialog) app.activity.getSupportFragmentManager().findFragmentByTag("missed_consultation");
            assertTrue("missed dialog shown again", app.waitFor(() -> restored.getDialog() != null && restored.getDialog().isShowing()));
            assertEquals(visitId, restored.getVisitData().id);
            // (the re-created activity sends the visit's details again, which queues the visit too: the check is the rejoin it asks for)
            LiveData<?> rejoin = ((PatientActivity) app.activity).getViewModel().observeRejoinQueue();
            Object earlier = rejoin.getValue();
            restored.getBinding().referNowButton.performClick();
            assertTrue("rejoin asked for after the turn", app.waitFor(() -> rejoin.getValue() != earlier));
        }
    }

    /** The PatientActivity the host re-created in that one's place, once it is resumed. */
    private static FragmentActivity recreated(FragmentActivity old) {
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity != old && activity instanceof PatientActivity) return (FragmentActivity) activity;
        }
        return null;
    }
}
