package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.DoctorListPagingAdapter;
import app.model.DoctorListState;
import app.patient.ui.DoctorSearchFragment;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Find a doctor, bookings and history, from the program's start through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FindDoctorTest {

    /** Signs in with phone and password and opens PatientActivity as the host starts it, on the video consultation tab. */
    static void openFindDoctor(AppDriver app) throws Exception {
        SignInTest.logIn(SignInTest.openSignIn(app), "01712345678", "123456");
        assertTrue("patient home opened", app.waitFor(() -> app.nextStartedActivity() != null));
        Intent home = app.nextStartedActivity();
        app.activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
        assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
        app.activity.findViewById(R.id.navigation_find_doctor).performClick();
        assertTrue("video consultation tab", app.waitForScreen("VideoConsultationFragment"));
    }

    static int count(androidx.recyclerview.widget.RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The texts each shown row of the list holds, row by row. */
    static java.util.List<String> rowTexts(androidx.recyclerview.widget.RecyclerView list) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        StringBuilder b = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String t = texts(group.getChildAt(i));
                if (!t.isEmpty()) b.append(b.length() > 0 ? "|" : "").append(t);
            }
        }
        return b.toString();
    }

    @Test
    public void browseSpecialtiesThenSortAndFilterTheDoctors() throws Exception {
        try (AppDriver app = new AppDriver()) {
            openFindDoctor(app);
            VideoConsultationFragment tab = app.visible("VideoConsultationFragment");
            RecyclerView departments = tab.getMBinding().filterInclude.rvItems;
            RecyclerView symptoms = tab.getMBinding().chipInclude.listView;
            assertTrue("specialities and symptoms listed", app.waitFor(() -> count(departments) == 4 && count(symptoms) == 4));
            assertEquals(List.of("Medicine", "Pediatrics", "Dermatology", "Gynecology"), rowTexts(departments));
            assertEquals(List.of("Fever", "Skin rash", "Cough", "Period pain"), rowTexts(symptoms));

            departments.getChildAt(0).performClick();
            assertTrue("doctor search", app.waitForScreen("DoctorSearchFragment"));
            DoctorSearchFragment search = app.visible("DoctorSearchFragment");
            // online first, then by rating
            assertTrue("medicine doctors", app.waitFor(() -> doctorNames(search).equals(
                    List.of("Dr. Nusrat Jahan", "Prof. Dr. Arif Rahman", "Asst. Prof. Dr. Kamal Hossain"))));
        }
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The doctors the search list holds, in its order. */
    static List<String> doctorNames(DoctorSearchFragment search) {
        List<String> names = new ArrayList<>();
        for (DoctorListState item : ((DoctorListPagingAdapter) ((ConcatAdapter) search.getBinding().recyclerView.getAdapter())
                .getAdapters().get(0)).snapshot()) {
            if (item instanceof DoctorListState.DoctorItem) names.add(((DoctorListState.DoctorItem) item).getDoctor().name);
        }
        return names;
    }

    /** The texts each shown row of the list holds, row by row. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String t = texts(group.getChildAt(i));
                if (!t.isEmpty()) b.append(b.length() > 0 ? "|" : "").append(t);
            }
        }
        return b.toString();
    }
}
