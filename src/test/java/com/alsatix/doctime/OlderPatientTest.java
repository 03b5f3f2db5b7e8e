/*
 * Robolectric test of the patient dashboard. It signs in a patient with OlderDoctorTest.signIn,
 * then replaces app.activity with a DashboardActivity built from an intent, so later driver calls
 * act on that activity. The test checks the home's loaded lists, stores a district through the
 * home's dialog, and opens three other tabs by their bar items. Last, it saves a new e-mail and
 * district in the profile form and reopens the form to read them back.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.network2.AppPreferences;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.fragments.more.EditPersonalInfoFragment;
import com.alsatix.doctime.ui.fragments.patient.PatientHomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The older patient mode: DashboardActivity for a patient the older sign-in signed in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class OlderPatientTest {

    @Test
    public void homeShowsTheStandInsDoctorsAndOffersAndTheOtherTabsOpen() throws Exception {
        try (AppDriver app = new AppDriver()) {
            OlderDoctorTest.signIn(app, "01712345678", "123456", "patient");
            // The extras h=2 and ab=N are passed exactly as given to the dashboard.
            Intent host = new Intent(app.activity, DashboardActivity.class).putExtra("h", 2).putExtra("ab", "N");
            app.activity = Robolectric.buildActivity(DashboardActivity.class, host).setup().get();
            assertTrue("home", app.waitForScreen("PatientHomeFragment"));
            PatientHomeFragment home = app.visible("PatientHomeFragment");
            // Each flag is set by its own home section, and the checks below need all five.
            assertTrue("loaded", app.waitFor(() -> home.onlineDoctorsLoaded && home.specialFeeLoaded && home.visitsLoaded
                    && home.incompleteVisitsLoaded && home.recentlyViewedLoaded));
            assertEquals("Rahim Uddin", home.txtUserName.getText().toString());
            assertEquals("the stand-in's online doctors", "[Dr. Nusrat Jahan|Medicine, Dr. Farhana Akter|Dermatology, Dr. Shirin Sultana|Gynecology]",
                    FindDoctorTest.rowTexts(home.recyclerViewOnlineDoctor).toString());
            // Each speciality row's texts are joined with "|"; the first row is expected to read
            // Medicine with a count of 3.
            assertEquals("the synced specialities", "Medicine|3", FindDoctorTest.rowTexts(home.recyclerViewSpecialities).get(0));
            assertEquals("the stand-in's special-fee offers", 3, home.bannerAdapter.getItemCount());

            // The stand-in's patient has no district yet: the home asks for one, and the chosen one is stored.
            assertEquals(View.VISIBLE, home.clAddDistrictDialog.getVisibility());
            // Spinner position 0 maps to district id 1, which is stored as Dhaka; position 1, used
            // later, maps to id 2, Chattogram.
            home.spinnerDistrict.setSelection(0);
            assertTrue("chosen", app.waitFor(() -> home.selectedDistrictValue2 == 1));
            home.getView().findViewById(R.id.btn_district_save).performClick();
            assertTrue("district stored", app.waitFor(() -> home.clAddDistrictDialog.getVisibility() == View.GONE));
            assertEquals("Dhaka", AppPreferences.getUser(app.activity).district.getName());
            app.save("older-patient-home");

            // Parallel arrays: each bar item at index i is expected to open the screen named at
            // the same index.
            int[] tabs = {R.id.cl_item_2, R.id.cl_item_3, R.id.cl_item_5};
            String[] screens = {"RecentConsultationFragment", "SpecialtyFragment", "MoreFragment"};
            for (int i = 0; i < tabs.length; i++) {
                app.activity.findViewById(tabs[i]).performClick();
                assertTrue(screens[i], app.waitForScreen(screens[i]));
                app.save("older-patient-" + screens[i]);
            }
            // More's profile edit: the patient's own fields, none of a doctor's
            app.activity.findViewById(R.id.txt_edit_profile).performClick();
            assertTrue("personal information", app.waitForScreen("EditPersonalInfoFragment"));
            EditPersonalInfoFragment info = app.visible("EditPersonalInfoFragment");
            assertTrue("patient's fields only", info.etFirstName.isShown() && info.spinnerDistrict.isShown()
                    && !info.spinnerTitle.isShown() && !info.llFirstName.isShown() && !info.etEmailDoctor.isShown());
            app.save("older-patient-edit-personal-info");
            // a new e-mail and district saved are the profile's when it is opened again
            AppDriver.type(info.etEmailPatient, "rahim.uddin@mail.example");
            info.spinnerDistrict.setSelection(1);
            assertTrue("district chosen", app.waitFor(() -> info.selectedDistrictId == 2));
            info.getView().findViewById(R.id.btn_save).performClick();
            assertTrue("saved", app.waitFor(() -> app.visible("EditPersonalInfoFragment") == null));
            // back on More the bottom bar the form hid shows again, and a finger reaches its More tab
            View moreTab = app.activity.findViewById(R.id.cl_item_5);
            // The bar counts as reachable once the More tab's bottom edge, at its window y plus
            // its height, fits within the root view's height.
            assertTrue("the bottom bar again", app.waitFor(() -> {
                int[] at = new int[2];
                moreTab.getLocationInWindow(at);
                return at[1] + moreTab.getHeight() <= moreTab.getRootView().getHeight();
            }));
            app.tap(moreTab);
            assertTrue("more", app.waitForScreen("MoreFragment"));
            app.activity.findViewById(R.id.txt_edit_profile).performClick();
            assertTrue("reopened", app.waitForScreen("EditPersonalInfoFragment"));
            // A new form instance reads the saved values back, so this checks what was stored and
            // not what is left in the fields.
            EditPersonalInfoFragment reopened = app.visible("EditPersonalInfoFragment");
            assertEquals("rahim.uddin@mail.example", reopened.etEmailPatient.getText().toString());
            assertEquals("Chattogram", String.valueOf(reopened.spinnerDistrict.getSelectedItem()));
        }
    }
}
