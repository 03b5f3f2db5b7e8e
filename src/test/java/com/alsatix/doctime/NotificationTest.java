package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import app.login.AuthenticationFragment;
import com.alsatix.doctime.service.CallCancelReceiver;
import com.alsatix.doctime.service.IncomingCallService;
import com.alsatix.doctime.service.NotificationMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;
import stubs.backend.HomeApi;

/**
 * Push messages (job 40) as Firebase Messaging hands them to the app's service while the app is in the background:
 * a routed type (a doctor online, a missed visit) posts its notification and a tap opens the screen NavigateEventHandler
 * routes it to; a type the code does not route posts nothing; an incoming call rings with its notification until
 * declined, and answering opens the call screen. A signed-out user's message is posted the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class NotificationTest {
    /** A data message as Firebase delivers it: the payload's keys in the intent's extras. */
    private static RemoteMessage message(String... keyValues) {
        Bundle extras = new Bundle();
        extras.putString("from", "1234567890");
        for (int i = 0; i < keyValues.length; i += 2) extras.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(extras);
    }

    /** The host reports the app's process as in the background (no screen of it shown). */
    private static void toBackground() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    private static ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The classes of the services the app started (or stopped) since the last call. */
    private static List<String> services(Supplier<Intent> next) {
        List<String> names = new ArrayList<>();
        for (Intent i = next.get(); i != null; i = next.get()) names.add(i.getComponent() == null ? null : i.getComponent().getClassName());
        return names;
    }

    /** Taps the notification: the host starts the activity its content intent holds. */
    private static void tap(AppDriver app, Notification notification) throws Exception {
        Intent intent = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        AccountTest.openStarted(app, intent);
    }

    @Test
    public void aPushPostsANotificationThatOpensItsScreenAndAnUnroutedTypePostsNothing() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Signed out, a message takes the same path: its notification is posted (the user's details only go
            // into its analytics).
            AuthenticationFragment auth = SignInTest.openSignIn(app);
            toBackground();
            NotificationMessagingService service = Robolectric.buildService(NotificationMessagingService.class).create().get();
            service.onMessageReceived(message("type", "missed_visit", "title", "You missed your consultation", "body", "-"));
            assertEquals(1, notifications().size());
            ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            SignInTest.logIn(auth, AccountTest.PHONE, AccountTest.PASSWORD);
            assertTrue("patient home started", app.waitFor(() -> app.nextStartedActivity() != null));
            AccountTest.openStarted(app, app.nextStartedActivity());
            assertTrue("home", app.waitForScreen("SimpleHomeFragment"));

            service.onMessageReceived(message("type", "doctor_online", "title", "Your doctor is online",
                    "body", "Dr. Nusrat Jahan is online now.", "doctor_user_id", "201", "doctor_profession", "Medicine"));
            Notification online = notifications().getNotification(0);
            assertEquals("Your doctor is online", online.extras.getString(Notification.EXTRA_TITLE));
            tap(app, online);
            assertTrue("the doctor's profile", app.waitForScreen("DoctorProfileFragment"));

            service.onMessageReceived(message("type", "missed_visit", "title", "You missed your consultation",
                    "body", "Rejoin the queue while your doctor is online."));
            tap(app, notifications().getNotification(0));
            assertTrue("the consultations", app.waitForScreen("RecentConsultationsFragment"));

            app.server.area(HomeApi.class).addVisit(AccountTest.PHONE, 201, "follow-up", null);
            service.onMessageReceived(message("type", "follow_up", "title", "Your follow-up is due",
                    "body", "Consult your doctor again.", "visit_id", "1", "doctor_profession", "Medicine"));
            tap(app, notifications().getNotification(0));
            assertTrue("the follow-ups", app.waitForScreen("UpcomingFollowUpFragment"));
            assertTrue("the follow-up listed", app.waitFor(() -> ((app.appointment.UpcomingFollowUpFragment) app.visible("UpcomingFollowUpFragment"))
                    .getBinding().recyclerView.getChildCount() == 1));
            // titled as from the home; like the home's list it is no tab, so the bottom navigation is hidden
            assertEquals("Followup consultations", String.valueOf(((app.appointment.UpcomingFollowUpFragment) app.visible("UpcomingFollowUpFragment"))
                    .getBinding().toolbar.getTitle()));
            app.save("push-follow-ups");

            ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            service.onMessageReceived(message("type", "weekly_digest", "title", "Not routed", "body", "-"));
            assertEquals(0, notifications().size());

            // The backend stamps the call in its own zone (GMT+6), as the service reads it.
            String now = LocalDateTime.now(ZoneOffset.ofHours(6)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            int visit = app.server.area(HomeApi.class).addVisit(AccountTest.PHONE, 201, "calling", null);
            service.onMessageReceived(message("call_status", "initiated", "call_started_at", now, "doctor_user_id", "201",
                    "doctor_name", "Dr. Nusrat Jahan", "visit_id", String.valueOf(visit), "call_id", String.valueOf(500 + visit),
                    "patient_person_id", "1", "title", "Incoming call", "body", "Dr. Nusrat Jahan is calling you."));
            Notification call = notifications().getNotification(0);
            assertNotNull("call notification", call);
            // the call's own title and text, not the previous message's
            assertEquals("Incoming call", call.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Dr. Nusrat Jahan is calling you.", String.valueOf(call.extras.getCharSequence(Notification.EXTRA_TEXT)));
            ShadowApplication host = Shadows.shadowOf(RuntimeEnvironment.getApplication());
            assertTrue("ringing", services(host::getNextStartedService).contains(IncomingCallService.class.getName()));
            services(host::getNextStoppedService);
            new CallCancelReceiver().onReceive(RuntimeEnvironment.getApplication(), Shadows.shadowOf(call.deleteIntent).getSavedIntent());
            assertTrue("declined: ringing stopped", services(host::getNextStoppedService).contains(IncomingCallService.class.getName()));
            assertNull("call notification gone", notifications().getNotification(0));
            AccountTest.openStarted(app, Shadows.shadowOf(call.fullScreenIntent).getSavedIntent());
            assertTrue("answered: the call screen", app.waitForScreen("AgoraVideoCallFragment"));
        }
    }
}
