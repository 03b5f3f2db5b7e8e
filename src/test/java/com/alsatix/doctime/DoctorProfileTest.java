/*
 * Drives the app under Robolectric through an AppDriver, from the Find Doctor tab to one offline
 * doctor's profile, where it checks the reviews tab, marks the doctor as a favourite, shares the
 * profile and sets an alert for when the doctor comes online. It then backs out to the More tab
 * and uses openMoreItem to open the favourites list and then the recently viewed list, checking
 * that the same doctor heads each. Every step waits on waitFor or waitForScreen before touching
 * the next view, because fragments, list rows and server replies arrive asynchronously. The
 * app.save calls record the screen at named points.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.MoreItemAdapter;
import app.constants.HomeMenuSection;
import app.dialogs.DoctorOfflineDialog;
import app.doctor.profile.DoctorProfileFragment;
import app.doctor.profile.DoctorReviewFragment;
import app.patient.ui.DoctorSearchFragment;
import app.patienthome.more.SimpleMoreFragment;
import app.recentlyviewed.RecentlyViewedDoctorsFragment;
import com.alsatix.doctime.patienthome.model.ModelMoreItem;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouritesFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** A doctor's profile, favourites and recently viewed doctors, from the program's start through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DoctorProfileTest {
    static {
        // Activities get a display-bound context as on a device (the offline dialog sizes itself to the display).
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    /** Jobs 20 and 21: a doctor's profile and reviews, favourite (stored, listed), share, alert when online, recently viewed. */
    @Test
    public void profileMarksFavouriteSharesAndAlertsThenListsFavouritesAndRecentlyViewed() throws Exception {
        // try-with-resources closes the driver even when an assertion fails part way.
        try (AppDriver app = new AppDriver()) {
            FindDoctorTest.openFindDoctor(app);
            VideoConsultationFragment tab = app.visible("VideoConsultationFragment");
            RecyclerView departments = tab.getMBinding().filterInclude.rvItems;
            // Rows must be bound before the click, so the test waits for exactly four departments;
            // the first laid-out child is then adapter position 0.
            assertTrue("specialities", app.waitFor(() -> FindDoctorTest.count(departments) == 4));
            departments.getChildAt(0).performClick();
            assertTrue("doctor search", app.waitForScreen("DoctorSearchFragment"));
            DoctorSearchFragment search = app.visible("DoctorSearchFragment");
            assertTrue("medicine doctors", app.waitFor(() -> FindDoctorTest.doctorNames(search).size() == 3));
            // Asst. Prof. Dr. Kamal Hossain: offline, instant consultations only
            RecyclerView doctors = search.getBinding().recyclerView;
            // The row is found by name, so the test does not depend on the order the server
            // returns.
            int position = FindDoctorTest.doctorPosition(search, "Asst. Prof. Dr. Kamal Hossain");
            // findViewHolderForAdapterPosition stays null until the scrolled-to row is bound,
            // hence the wait before clicking.
            doctors.scrollToPosition(position);
            assertTrue("row shown", app.waitFor(() -> doctors.findViewHolderForAdapterPosition(position) != null));
            doctors.findViewHolderForAdapterPosition(position).itemView.performClick();

            assertTrue("profile", app.waitForScreen("DoctorProfileFragment"));
            DoctorProfileFragment profile = app.visible("DoctorProfileFragment");
            // The name is filled in once the profile loads, so the test polls until it matches.
            assertTrue("doctor shown", app.waitFor(() -> profile.getBinding().nameText.getText().toString()
                    .equals("Asst. Prof. Dr. Kamal Hossain")));
            // Tab index 2 is the one that shows DoctorReviewFragment, as the next wait checks.
            profile.getBinding().tabLayout.getTabAt(2).select();
            assertTrue("reviews", app.waitForScreen("DoctorReviewFragment"));
            RecyclerView reviews = ((DoctorReviewFragment) app.visible("DoctorReviewFragment")).getBinding().reviewList;
            assertTrue("two reviews", app.waitFor(() -> FindDoctorTest.count(reviews) == 2));
            app.save("doctor-profile");

            profile.getBinding().favoriteImage.performClick();
            // isFavourite only turns true once the request completes, which is why the test waits
            // before reading the toast.
            assertTrue("favourite stored", app.waitFor(() -> profile.isFavourite));
            assertEquals("Doctor added to favourites.", AccountTest.toast());

            profile.getBinding().shareProfileImage.performClick();
            // The share tap starts a chooser, so the shared text is read from the intent wrapped
            // in its EXTRA_INTENT.
            Intent chooser = Shadows.shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            // The text must open with the name line and the degrees line, and end with the profile
            // path carrying the doctor's id.
            assertTrue(shared, shared.startsWith("Asst. Prof. Dr. Kamal Hossain\nMBBS, DCH\n")
                    && shared.endsWith("/doctors/D202"));

            // This doctor is offline, so the tap opens the offline dialog rather than a
            // consultation.
            profile.getBinding().seeDoctorLayout.performClick();
            assertTrue("offline dialog", app.waitForScreen("DoctorOfflineDialog"));
            DoctorOfflineDialog offline = app.visible("DoctorOfflineDialog");
            offline.getBinding().notifyMeText.performClick();
            assertTrue("alert stored", app.waitFor(() -> offline.notifyActive));
            offline.getBinding().closeImage.performClick();
            // Closing the dialog must leave shouldAlert set on the profile and its online-status
            // text shown.
            assertTrue("alert shown", app.waitFor(() -> profile.shouldAlert
                    && profile.getBinding().doctorOnlineStatusText.getVisibility() == View.VISIBLE));

            // The first back press pops the profile back to the search, and the second pops the
            // search back to the tab.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back on the search", app.waitFor(() -> app.visible("DoctorProfileFragment") == null
                    && app.visible("DoctorSearchFragment") != null));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back on the tab", app.waitFor(() -> app.visible("DoctorSearchFragment") == null));
            app.activity.findViewById(R.id.navigation_more).performClick();
            openMoreItem(app, HomeMenuSection.FAVOURITE_DOCTORS);
            assertTrue("favourites", app.waitForScreen("FavouritesFragment"));
            RecyclerView favourites = ((FavouritesFragment) app.visible("FavouritesFragment")).getMBinding().rvEvriTor;
            // Both the adapter count and the laid-out child count must be 1, so exactly one row is
            // bound, and that row names the marked doctor.
            assertTrue("the marked doctor listed", app.waitFor(() -> FindDoctorTest.count(favourites) == 1 && favourites.getChildCount() == 1
                    && FindDoctorTest.rowTexts(favourites).get(0).contains("Asst. Prof. Dr. Kamal Hossain")));
            app.save("favourites");

            // Back returns from the favourites to the More grid before the next item is opened.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            openMoreItem(app, HomeMenuSection.RECENTLY_VIEWED);
            assertTrue("recently viewed", app.waitForScreen("RecentlyViewedDoctorsFragment"));
            RecyclerView viewed = ((RecentlyViewedDoctorsFragment) app.visible("RecentlyViewedDoctorsFragment")).getBinding().recyclerView;
            assertTrue("the opened profile listed", app.waitFor(() -> viewed.getChildCount() > 0
                    && FindDoctorTest.rowTexts(viewed).get(0).contains("Asst. Prof. Dr. Kamal Hossain")));
            app.save("recently-viewed");
        }
    }

    /** Taps the More tab's grid item of that section. */
    static void openMoreItem(AppDriver app, HomeMenuSection section) throws Exception {
        // Waits for the More grid and its adapter, then finds the first item whose identifier is
        // the section, scrolls to it so a holder is bound, and clicks that row. If no item
        // matches, it throws an AssertionError that names the section.
        assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
        RecyclerView grid = ((SimpleMoreFragment) app.visible("SimpleMoreFragment")).getBinding().rvMoreOptions;
        assertTrue("grid", app.waitFor(() -> grid.getAdapter() != null));
        // The adapter's own list is scanned, so index i is also the adapter position.
        List<ModelMoreItem> items = ((MoreItemAdapter) grid.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemIdentifier() == section) {
                grid.scrollToPosition(i);
                // The lambda cannot capture the loop variable, so i is copied into an effectively
                // final local.
                int position = i;
                assertTrue("grid item", app.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null));
                grid.findViewHolderForAdapterPosition(position).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no " + section);
    }
}
