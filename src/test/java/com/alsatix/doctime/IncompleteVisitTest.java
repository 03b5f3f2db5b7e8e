/*
 * Drives the patient app in Robolectric against the test server, seeding one completed and one
 * missed visit and following the missed one through several screens. It goes from the home's bar
 * to the unfinished-visits sheet, through a screen rotation, to the previous-consultations list
 * and the rejoin dialog, and ends on the waiting screen. After the rotation every view reference
 * is fetched again from the re-created activity, because the earlier references belong to views
 * that were torn down. The last check reads the visit's status back from the server, so the screen
 * flow and the stored state must agree.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import app.databinding.DialogRejoinQueueBinding;
import app.databinding.SimpleHomeBinding;
import app.patient.dashboard.SimpleHomeFragment;
import app.ui.listeners.BottomSheetIncompleteVisit;
import com.alsatix.doctime.ui.activities.PatientActivity;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RejoinQueueDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.ConsultationApi;
import stubs.backend.HomeApi;

/** Quick access to an unfinished visit (job 12): the home's bar is titled, a missed visit shows in the sheet, and rejoining it opens its waiting screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class IncompleteVisitTest {
    @Test
    public void aMissedVisitShowsAndRejoinsItsDoctorsQueue() throws Exception {
        try (AppDriver app = new AppDriver()) {
            HomeApi home = app.server.area(HomeApi.class);
            // The completed visit is seeded alongside so the count checks below prove that only
            // the missed one is offered: two visits exist, but one row is expected.
            home.addVisit(AccountTest.PHONE, 203, "completed", null);
            // Dr. Nusrat Jahan (201) is online in the stand-in.
            int visit = home.addVisit(AccountTest.PHONE, 201, "missed", null);
            SimpleHomeBinding binding = HomeTest.openHome(app);
            View bar = ((PatientActivity) app.activity).getMissedConsultationView();
            // waitFor polls the condition, so the bar may appear after the home's data arrives;
            // the lambda captures only this activity instance's bar.
            assertTrue("missed visit bar", app.waitFor(() -> bar.getVisibility() == View.VISIBLE));
            TextView title = bar.findViewById(R.id.txt_title);
            app.save("home-missed-visit-bar");
            assertTrue("the bar titled", title.getText().toString().trim().length() > 0);
            bar.performClick();
            assertTrue("unfinished visits", app.waitForScreen("BottomSheetIncompleteVisit"));
            BottomSheetIncompleteVisit sheet = app.visible("BottomSheetIncompleteVisit");
            assertTrue("the missed visit", app.waitFor(() -> sheet.getBinding().missedVisitsList.getChildCount() == 1));
            assertTrue("the sheet titled", app.waitFor(() -> "Missed consultation".contentEquals(sheet.getBinding().titleText.getText())));
            View first = sheet.getBinding().missedVisitsList.getChildAt(0);
            Rect shown = new Rect();
            app.save("incomplete-visits", sheet.getDialog().getWindow().getDecorView());
            // getGlobalVisibleRect is true when any part of the row shows; requiring the visible
            // height to equal the row's full height means the row is not cut off at the top or
            // bottom.
            assertTrue("the visit shown when the sheet opens", first.getGlobalVisibleRect(shown) && shown.height() == first.getHeight());

            // the screen turns while the sheet shows: the re-created activity shows it again with the visit, and gives it its listener
            FragmentActivity turned = app.activity;
            // recreate destroys this activity and builds a new instance, so the sheet and the home
            // fragment come back restored rather than kept.
            turned.recreate();
            // recreated returns null until the new instance is resumed, so the poll ends only once
            // that instance is usable; it is then looked up a second time to store it.
            assertTrue("re-created", app.waitFor(() -> recreated(turned) != null));
            app.activity = recreated(turned);
            // Both fragments must be back before their bindings are read, since the sheet and the
            // home are restored on the new activity separately.
            assertTrue("unfinished visits again", app.waitFor(() -> app.visible("BottomSheetIncompleteVisit") != null && app.visible("SimpleHomeFragment") != null));
            BottomSheetIncompleteVisit restored = app.visible("BottomSheetIncompleteVisit");
            assertTrue("the missed visit again", app.waitFor(() -> restored.getBinding().missedVisitsList.getChildCount() == 1));
            // A restored fragment is rebuilt from saved state, so a non-null listener here shows
            // that the new activity assigned it again.
            assertTrue("its listener again", restored.listener != null);
            // The binding taken when the home first opened holds the destroyed home's views, so it
            // is replaced with the restored fragment's binding before the list is read.
            binding = ((SimpleHomeFragment) app.visible("SimpleHomeFragment")).getBinding();
            restored.dismiss();

            // The home's previous consultations list the unfinished visits too; rejoining asks first.
            RecyclerView myDocTime = binding.myDocTimeList;
            // The list holds one row, and clicking it leads to the full consultations screen.
            assertTrue("previous consultations", app.waitFor(() -> myDocTime.getChildCount() == 1));
            myDocTime.getChildAt(0).performClick();
            assertTrue("consultations", app.waitForScreen("RecentConsultationsFragment"));
            RecyclerView recent = ((RecentConsultationsFragment) app.visible("RecentConsultationsFragment")).getMBinding().recentRecycler;
            // clickable is polled because rows bind later; the first row with a click listener is
            // taken as the missed visit's entry.
            assertTrue("the missed visit listed", app.waitFor(() -> clickable(recent) != null));
            clickable(recent).performClick();
            assertTrue("rejoin dialog", app.waitForScreen("RejoinQueueDialog"));
            DialogRejoinQueueBinding rejoin = ((RejoinQueueDialog) app.visible("RejoinQueueDialog")).getBinding();
            // it asks first (title, the doctor's queue), then Cancel and Join queue
            assertTrue("laid out", app.waitFor(() -> rejoin.btnJoinQueue.getHeight() > 0));
            app.save("rejoin-queue", rejoin.getRoot().getRootView());
            // The required order is title, then doctor name, then the buttons, with Cancel and
            // Join queue on one row because their tops are equal.
            assertTrue("the question above its buttons", rejoin.txtTitle.length() > 0
                    && rejoin.txtTitle.getTop() < rejoin.doctorNameText.getTop() && rejoin.doctorNameText.getTop() < rejoin.btnCancel.getTop()
                    && rejoin.btnCancel.getTop() == rejoin.btnJoinQueue.getTop());
            app.tap(rejoin.btnJoinQueue);
            assertTrue("waiting screen", app.waitForScreen("WaitingFragment"));
            app.save("rejoined-waiting");
            // The server must now hold the seeded visit as waiting, which ties the screen just
            // reached to the stored state.
            assertEquals("waiting", app.server.area(ConsultationApi.class).visitStatus(visit));
        }
    }

    /** The PatientActivity the host re-created in that one's place, once it is resumed. */
    private static FragmentActivity recreated(FragmentActivity old) {
        // Scans the activities the lifecycle monitor reports as resumed; the old instance is
        // skipped by identity, so only its replacement can match.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity != old && activity instanceof PatientActivity) return (FragmentActivity) activity;
        }
        // Returns null when no other PatientActivity is resumed yet, which the caller's waitFor
        // treats as not ready.
        return null;
    }

    // Returns the first child with a click listener, or null when the list is empty or no row is
    // clickable yet; only attached children are searched, not the whole adapter.
    private static View clickable(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).hasOnClickListeners()) return list.getChildAt(i);
        return null;
    }
}
