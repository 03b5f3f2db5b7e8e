package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.data.local.LocalDataRepository;
import app.network2.AppPreferences;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Background work (job 41) as the code enqueues it and WorkManager runs it: the splash's data sync and the sign-in's
 * operating-profile worker store what the stand-in answers; the home's insurance worker reports a failed call.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class BackgroundWorkTest {
    private static WorkInfo latest(String uniqueName) throws Exception {
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(uniqueName).get();
        return work.isEmpty() ? null : work.get(work.size() - 1);
    }

    private static boolean finished(String uniqueName, UUID other) throws Exception {
        WorkInfo info = latest(uniqueName);
        return info != null && !info.getId().equals(other) && info.getState().isFinished();
    }

    @Test
    public void theWorkersStoreWhatTheStandInAnswersAndReportAFailedCall() throws Exception {
        try (AppDriver app = new AppDriver()) {
            HomeTest.openHome(app);
            Context context = RuntimeEnvironment.getApplication();
            assertEquals("https://www.youtube.com/watch?v=dtHowItWorks",
                    new LocalDataRepository(context).getVideoByName("patient_how_it_works").getValue());
            assertTrue("profiles cached", app.waitFor(() -> {
                try {
                    return finished("worker_get_operating_profile", null);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }));
            assertTrue(latest("worker_get_operating_profile").getOutputData().getBoolean("key", false));
            assertEquals("the user's family member", 1, AppPreferences.getOperatingProfileCount(context));

            assertTrue("first insurance check done", app.waitFor(() -> {
                try {
                    return finished("worker_get_active", null);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }));
            UUID first = latest("worker_get_active").getId();
            app.server.stop();
            app.activity.findViewById(R.id.navigation_more).performClick();
            assertTrue(app.waitForScreen("SimpleMoreFragment"));
            app.activity.findViewById(R.id.navigation_dashboard).performClick();
            assertTrue(app.waitForScreen("SimpleHomeFragment"));
            // The worker retries a refused connection three times, 1, 2 and 3 s apart, before it gives up.
            boolean done = false;
            for (int i = 0; i < 5 && !done; i++) {
                done = app.waitFor(() -> {
                    try {
                        return finished("worker_get_active", first);
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                });
            }
            assertTrue("the home checked again", done);
            assertFalse("failure reported", latest("worker_get_active").getOutputData().getBoolean("key", true));
            assertNull(AppPreferences.getActiveInsurance(context));
        }
    }
}
