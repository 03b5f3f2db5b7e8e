/*
 * Checks that the splash's data sync, when the server refuses the legal texts it loads, asks
 * WorkManager to retry instead of ending. The server is told to fail that path before launch, and
 * the test then polls the unique work's info until it shows the work enqueued again after at least
 * one run.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.HomeApi;

/**
 * Background work's failure path (job 41): the splash's data sync, whose legal texts the stand-in refuses, answers
 * retry, so WorkManager keeps it enqueued for another run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DataSyncRetryTest {
    @Test
    public void aFailedSyncIsRetried() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Made to fail before launch, so the first sync run already meets the refusal.
            app.server.area(HomeApi.class).fail("/configs/legals");
            app.launch();
            assertTrue("sync answered retry", app.waitFor(() -> {
                try {
                    // The future's get blocks until WorkManager answers; the unique work name is
                    // the one the sync is enqueued under.
                    List<WorkInfo> sync = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                            .getWorkInfosForUniqueWork("worker_data_sync_up").get();
                    // Enqueued with one or more run attempts means the work has run and been put
                    // back for another run, not merely not started yet.
                    return !sync.isEmpty() && sync.get(0).getState() == WorkInfo.State.ENQUEUED && sync.get(0).getRunAttemptCount() >= 1;
                } catch (Exception e) {
                    // The lambda cannot throw checked exceptions, so they are rethrown as an
                    // assertion failure.
                    throw new AssertionError(e);
                }
            }));
        }
    }
}
