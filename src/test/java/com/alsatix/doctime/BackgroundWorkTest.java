/*
 * Opens the home screen and checks what the work it triggers has stored: a video link in local
 * data, a finished operating-profile run that reported true with one profile counted, and at least
 * one successful insurance run that reported true. Each check reads WorkManager's record of the
 * named unique work.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.data.local.LocalDataRepository;
import app.network2.AppPreferences;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Background work (job 41) as the code enqueues it and WorkManager runs it: the splash's data sync and the sign-in's
 * operating-profile worker store what the stand-in answers; so does the home's insurance worker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class BackgroundWorkTest {
    private static WorkInfo latest(String uniqueName) throws Exception {
        // get() blocks until WorkManager has read its records; the last entry of the returned list
        // is taken as the latest run.
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(uniqueName).get();
        // An empty list means the work was never enqueued under that name, which callers treat as
        // not finished.
        return work.isEmpty() ? null : work.get(work.size() - 1);
    }

    private static boolean finished(String uniqueName, Object other) {
        try {
            WorkInfo info = latest(uniqueName);
            // A run whose id equals other is ignored, so a caller can wait for a newer run; with
            // null any finished run counts. Finished also covers failed and cancelled runs, so
            // callers check the output as well.
            return info != null && !info.getId().equals(other) && info.getState().isFinished();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What each finished run of that work reported under its status key. */
    private static List<Boolean> results(String uniqueName) {
        try {
            List<Boolean> results = new ArrayList<>();
            for (WorkInfo info : WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(uniqueName).get()) {
                // Only successful runs are counted; a run without the key reports false.
                if (info.getState() == WorkInfo.State.SUCCEEDED) results.add(info.getOutputData().getBoolean("key", false));
            }
            return results;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theWorkersStoreWhatTheStandInAnswers() throws Exception {
        try (AppDriver app = new AppDriver()) {
            HomeTest.openHome(app);
            Context context = RuntimeEnvironment.getApplication();
            assertEquals("https://www.youtube.com/watch?v=dtHowItWorks",
                    new LocalDataRepository(context).getVideoByName("patient_how_it_works").getValue());
            // The profile worker runs in the background after sign-in, so its run may still be
            // going when the home is shown.
            assertTrue("profiles cached", app.waitFor(() -> finished("worker_get_operating_profile", null)));
            assertTrue(latest("worker_get_operating_profile").getOutputData().getBoolean("key", false));
            // The count of one matches the single family member the test server answers with.
            assertEquals("the user's family member", 1, AppPreferences.getOperatingProfileCount(context));

            // The home caches the active insurance each time it opens.
            assertTrue("insurance cached", app.waitFor(() -> results("worker_get_active").contains(true)));
        }
    }
}
