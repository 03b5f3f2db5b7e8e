package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.listeners.BottomSheetIncompleteVisit;
import com.alsatix.doctime.ui.activities.PatientActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.HomeApi;

/** Quick access to an unfinished visit (job 12): a missed visit shows, and rejoining opens its waiting screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class IncompleteVisitTest {
    @Test
    public void aMissedVisitShowsAndRejoinsItsDoctorsQueue() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Dr. Nusrat Jahan (201) is online in the stand-in.
            int visit = app.server.area(HomeApi.class).addVisit(AccountTest.PHONE, 201, "missed", null);
            HomeTest.openHome(app);
            View bar = ((PatientActivity) app.activity).getMissedConsultationView();
            assertTrue("missed visit bar", app.waitFor(() -> bar.getVisibility() == View.VISIBLE));
            bar.performClick();
            assertTrue("unfinished visits", app.waitForScreen("BottomSheetIncompleteVisit"));
            RecyclerView missed = ((BottomSheetIncompleteVisit) app.visible("BottomSheetIncompleteVisit")).getBinding().missedVisitsList;
            assertTrue("the missed visit", app.waitFor(() -> missed.getChildCount() == 1));
            missed.getChildAt(0).findViewById(R.id.ic_right_arrow).performClick();
            assertTrue("waiting screen", app.waitForScreen("WaitingFragment"));
            assertEquals("active", app.server.area(HomeApi.class).state(AccountTest.PHONE, visit));
        }
    }
}
