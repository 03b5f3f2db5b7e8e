/*
 * Opens the home, then launches a second PatientActivity with a question id, as a notification tap
 * would. It rotates that activity and checks that the restored sheet carries the same question.
 * The test then switches app.activity back to the first activity, whose home binding is still
 * used, and answers the mood from the home's faces. Finally it checks that the home hides the
 * question and the server stored the answer for question 41; app.activity is reassigned at each
 * switch so later lookups use the right activity.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import app.databinding.SimpleHomeBinding;
import app.ui.listeners.BottomSheetMoodSelection;
import com.alsatix.doctime.ui.activities.PatientActivity;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.HomeApi;

/** The home's mood survey (job 13): the chosen mood is posted and stored, and the question leaves the home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class MoodSurveyTest {
    @Test
    public void theChosenMoodIsPostedAndStored() throws Exception {
        try (AppDriver app = new AppDriver()) {
            SimpleHomeBinding home = HomeTest.openHome(app);
            // The mood notification's tap opens its question over a patient activity; turned while the sheet shows,
            // the re-created activity shows the question again.
            FragmentActivity first = app.activity;
            // The question_id extra of 41 makes the new activity show that question at once.
            AccountTest.openStarted(app, new Intent(first, PatientActivity.class).putExtra("question_id", 41));
            assertTrue("the notification's question", app.waitForScreen("BottomSheetMoodSelection"));
            FragmentActivity turned = app.activity;
            turned.recreate();
            // Both earlier instances are excluded by identity, so only the one built by recreate
            // can match; until it is resumed, the supplier returns null.
            Supplier<Activity> recreated = () -> ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                    .filter(a -> a instanceof PatientActivity && a != turned && a != first).findFirst().orElse(null);
            assertTrue("re-created", app.waitFor(() -> recreated.get() != null));
            app.activity = (FragmentActivity) recreated.get();
            // The id check shows that the restored sheet rebuilt the same question rather than a
            // different one.
            assertTrue("the question again", app.waitFor(() -> app.visible("BottomSheetMoodSelection") != null
                    && Integer.valueOf(41).equals(app.<BottomSheetMoodSelection>visible("BottomSheetMoodSelection").question.getId())));
            // The mood faces below belong to the first activity's home, so the driver goes back to
            // it.
            app.activity = first;
            RecyclerView faces = home.includeSmiley.rvSmiley;
            assertTrue("mood faces", app.waitFor(() -> home.smileyGroup.getVisibility() == View.VISIBLE && faces.getChildCount() == 5));
            // The faces in MoodType's order: very sad, sad, normal, happy, very happy.
            faces.getChildAt(3).findViewById(R.id.lottie_holder).performClick();
            assertTrue("mood sheet", app.waitForScreen("BottomSheetMoodSelection"));
            BottomSheetMoodSelection sheet = app.visible("BottomSheetMoodSelection");
            assertEquals("How are you feeling today?", sheet.getBinding().questionText.getText().toString());
            // the question and the faces are on the sheet
            int[] at = new int[2];
            // The position is read again on each poll; a non-negative top and non-zero heights
            // mean the sheet has laid out within view.
            assertTrue("the question and faces shown", app.waitFor(() -> {
                sheet.getBinding().questionText.getLocationOnScreen(at);
                return at[1] >= 0 && sheet.getBinding().questionText.getHeight() > 0 && sheet.getBinding().happyAnimation.getHeight() > 0;
            }));
            app.save("mood-sheet", sheet.getDialog().getWindow().getDecorView());
            sheet.getBinding().confirmButton.performClick();
            // The smiley block going to GONE shows that the home dropped the answered question.
            assertTrue("question answered", app.waitFor(() -> home.includeSmiley.getRoot().getVisibility() == View.GONE));
            assertEquals("happy", app.server.area(HomeApi.class).answer(AccountTest.PHONE, 41));
        }
    }
}
