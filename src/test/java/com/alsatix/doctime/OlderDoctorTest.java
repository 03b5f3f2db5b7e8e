package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import api.AuthService;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.fragments.doctor.DoctorConsultationFragment;
import com.alsatix.doctime.ui.fragments.doctor.PatientQueueFragment;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.DoctorSideApi;

/** Job 42, the older doctor side's queue: the doctor signs in, and the host starts the dashboard as for a signed-in doctor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class OlderDoctorTest {
    static final int DOCTOR = 201;

    /** The doctor signs in through the stand-in with the older sign-in's request, and the session is stored as its
     *  callback stores it; the host then starts the dashboard with the extras the older sign-in gives a doctor. */
    static DashboardActivity openDashboard(AppDriver app) throws Exception {
        signIn(app);
        Intent host = new Intent(app.activity, DashboardActivity.class).putExtra("h", 1).putExtra("ab", "X");
        app.activity = Robolectric.buildActivity(DashboardActivity.class, host).setup().get();
        assertTrue("queue", app.waitForScreen("PatientQueueFragment"));
        return (DashboardActivity) app.activity;
    }

    /** The doctor signs in with the older sign-in's request, and the session is stored as its callback stores it. */
    static void signIn(AppDriver app) throws Exception {
        signIn(app, "01898765432", "111111", "doctor");
    }

    /** Whether the view stands whole inside its window (e.g. the bottom bar once a screen shows it again). */
    static boolean inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** The user of that number and role signs in as the older sign-in does. */
    static void signIn(AppDriver app, String phone, String password, String role) throws Exception {
        SignInTest.openSignIn(app);
        Context context = app.activity;
        AuthService.Companion.getInstance(context).loginUser(phone, password, new ApiClient.ResultCallback() {
            @Override
            public void onSuccess(String message, String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    AppPreferences.setUser(context, AppPreferences.gson().fromJson(json.getString("user"), ModelUser.class));
                    JSONObject access = json.getJSONObject("access");
                    AppPreferences.setAuthenticationToken(context, access.getString("auth_type") + " " + access.getString("token"));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onError(String message, String errors) {
                throw new AssertionError(message);
            }
        });
        assertTrue(role + " signed in", app.waitFor(() -> AppPreferences.getUser(context) != null
                && role.equals(AppPreferences.getUser(context).userRole)));
    }

    @Test
    public void queueShowsTheWaitingPatientsTheOnlineSwitchIsStoredAndANewPatientIsHeardOnTheChannel() throws Exception {
        try (AppDriver app = new AppDriver()) {
            DoctorSideApi doctorSide = app.server.area(DoctorSideApi.class);
            doctorSide.patientJoinsQueue("01712345678", DOCTOR, "Fever for three days");
            DashboardActivity dashboard = openDashboard(app);
            PatientQueueFragment queue = app.visible("PatientQueueFragment");
            assertTrue("queue rows", app.waitFor(() -> queue.llQueueList.getChildCount() == 1));
            queue.llQueueList.getChildAt(0).performClick();
            assertEquals("Fever for three days",
                    ((TextView) queue.llQueueList.getChildAt(0).findViewById(R.id.txt_problem_description)).getText().toString());

            assertTrue("online as the stand-in holds it", queue.switchAvailable.isChecked());
            queue.switchAvailable.performClick();
            assertTrue("offline stored", app.waitFor(() -> !doctorSide.isOnline(DOCTOR)));
            app.save("older-doctor-queue");

            assertTrue("queue channel", app.waitFor(() -> dashboard.doctorQueueChannel != null && dashboard.doctorQueueChannel.isSubscribed()));
            doctorSide.patientJoinsQueue("07700900123", DOCTOR, "Headache");
            assertTrue("queue fetched again", app.waitFor(() -> queue.llQueueList.getChildCount() == 2));
            assertEquals("Sara Khan", dashboard.txtAlertMessage.getText().toString());
            assertEquals(app.activity.getString(R.string.heading_patient_in_the_queue, 2), dashboard.txtTitle.getText().toString());

            queue.missedCallLayout.performClick();
            assertTrue("missed calls", app.waitForScreen("MissedCallsFragment"));
            app.save("older-doctor-missed-calls");
            // the title sits between the back icon and the user's picture, not under them
            assertTrue("title clear of the icons", dashboard.txtTitle.getLeft() >= dashboard.imgBackButton.getRight()
                    && dashboard.txtTitle.getRight() <= dashboard.imgUser.getLeft());

            // the consultations tab: this doctor has none finished, and the screen says so under its title
            // the missed calls hide the bottom bar: back (the top bar's arrow) to the queue, which shows it, then its consultations item
            app.tap(dashboard.imgBackButton);
            assertTrue("the queue with its bar", app.waitFor(() -> app.visible("MissedCallsFragment") == null
                    && app.visible("PatientQueueFragment") != null && inWindow(app.activity.findViewById(R.id.cl_item_2))));
            app.tap(app.activity.findViewById(R.id.cl_item_2));
            assertTrue("consultations", app.waitForScreen("DoctorConsultationFragment"));
            DoctorConsultationFragment consultations = app.visible("DoctorConsultationFragment");
            assertTrue("none", app.waitFor(() -> consultations.layoutNoData.getVisibility() == View.VISIBLE));
            assertTrue("says none", AccountTest.shows(consultations.layoutNoData, app.activity.getString(R.string.currently_you_have_no_consultation)));
            app.save("older-doctor-consultations");
        }
    }
}
