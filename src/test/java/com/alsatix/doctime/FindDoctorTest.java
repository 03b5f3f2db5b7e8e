/*
 * Robolectric tests of finding a doctor. A shared helper signs in and opens the find-doctor tab,
 * then one long test walks through specialities, sorting, search by name, filters, symptoms, all
 * departments and popular specialists. It checks both the data the backend returns and where
 * screens place their views. The static helpers read state in two ways. Some go through adapters
 * (count, doctorNames, doctorPosition), which see every loaded item whether drawn or not. Others
 * go through drawn views (rowTexts, texts, insideWindow, directlyAbove), which see only laid-out
 * children and their window positions. The steps depend on their order: the filter sheet keeps its
 * ticks between openings, and the recently viewed list fills only after a profile has been opened.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.DoctorListPagingAdapter;
import app.doctor.profile.DoctorProfileFragment;
import app.doctor.profile.DoctorReviewFragment;
import app.dialogs.DoctorOfflineDialog;
import app.dialogs.FilterFragment;
import app.dialogs.SortOptionsDialog;
import app.model.DoctorListState;
import app.databinding.ItemPopularSpecialistBindingImpl;
import app.databinding.RecentlyViewedItemBinding;
import app.databinding.FragmentVideoConsultationBinding;
import app.patient.ui.DoctorSearchFragment;
import app.popularspecialists.PopularDoctorsBindingKt;
import app.symptoms.DoctorAdapter;
import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllFragment;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.shadows.ShadowToast;
import stubs.backend.HomeApi;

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
        // Robolectric does not start the next activity by itself, so the test waits for the intent
        // that sign-in started and then builds that activity.
        SignInTest.logIn(SignInTest.openSignIn(app), "01712345678", "123456");
        assertTrue("patient home opened", app.waitFor(() -> app.nextStartedActivity() != null));
        Intent home = app.nextStartedActivity();
        // The class named in the intent's component is loaded by name and built with that same
        // intent, so its extras reach the home. Replacing app.activity makes every later lookup
        // search the home.
        app.activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
        assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
        app.activity.findViewById(R.id.navigation_find_doctor).performClick();
        assertTrue("video consultation tab", app.waitForScreen("VideoConsultationFragment"));
    }

    /** Job 19: no banner card when no banner is for the tab; specialities and symptoms, a speciality's doctors, sorted,
     *  searched by name (and a name that finds none), filtered; a symptom's doctors, all departments (a doctor picked
     *  from its suggestions), popular specialists. */
    @Test
    public void browseSpecialtiesThenSearchSortAndFilterTheDoctors() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // The only banner is placed on "home", so the video consultation tab has none, and its
            // card must collapse to GONE instead of showing empty.
            app.server.area(HomeApi.class).addBanner(7, "home", "doctor-profile", "201", null); // none for this tab
            openFindDoctor(app);
            VideoConsultationFragment tab = app.visible("VideoConsultationFragment");
            assertTrue("no empty banner card", app.waitFor(() -> tab.getMBinding().cvBanner.getVisibility() == View.GONE));
            RecyclerView departments = tab.getMBinding().filterInclude.rvItems;
            RecyclerView symptoms = tab.getMBinding().chipInclude.listView;
            // count returns -1 until an adapter is attached, so this wait also covers the adapters
            // not being set yet.
            assertTrue("specialities and symptoms listed", app.waitFor(() -> count(departments) == 4 && count(symptoms) == 4));
            app.save("find-doctor-tab-top");
            // rowTexts reads the drawn children in screen order, so this also checks that all four
            // rows are laid out.
            assertEquals(List.of("Medicine", "Pediatrics", "Dermatology", "Gynecology"), rowTexts(departments));
            assertEquals(List.of("Fever", "Skin rash", "Cough", "Period pain"), rowTexts(symptoms));

            // The first drawn department, Medicine, opens that speciality's doctor list.
            departments.getChildAt(0).performClick();
            assertTrue("doctor search", app.waitForScreen("DoctorSearchFragment"));
            DoctorSearchFragment search = app.visible("DoctorSearchFragment");
            // the stand-in's default order: online first, then by rating
            assertTrue("medicine doctors", app.waitFor(() -> doctorNames(search).equals(
                    List.of("Dr. Nusrat Jahan", "Prof. Dr. Arif Rahman", "Asst. Prof. Dr. Kamal Hossain"))));

            search.getBinding().txtSort.performClick();
            assertTrue("sort options", app.waitForScreen("SortOptionsDialog"));
            // its close icon, beside "Sort by", closes it
            View close = app.<SortOptionsDialog>visible("SortOptionsDialog").getBinding().closeDialogIcon;
            // A width above zero means the icon has been laid out. Tapping it earlier could miss.
            assertTrue("the close icon", app.waitFor(() -> close.getWidth() > 0 && close.isShown()));
            app.tap(close);
            assertTrue("closed", app.waitFor(() -> app.visible("SortOptionsDialog") == null));
            search.getBinding().txtSort.performClick();
            assertTrue("sort options", app.waitForScreen("SortOptionsDialog"));
            SortOptionsDialog sort = app.visible("SortOptionsDialog");
            RecyclerView options = sort.getBinding().sortOptionsList;
            // Every drawn option must span the dialog root's full width and sit inside the window
            // with its label on one line.
            assertTrue("the options full width, one line each, inside the window", app.waitFor(() -> options.getChildCount() > 1
                    && options.getWidth() == sort.getBinding().getRoot().getWidth() && insideWindow(options)));
            app.save("doctor-sort", sort.requireDialog().getWindow().getDecorView());
            // Row 1 is checked by its text before the tap, so a reordered list fails here and not
            // at the later doctor order.
            assertEquals("Fee: low to high", rowTexts(options).get(1));
            app.tap(options.getChildAt(1).findViewById(R.id.layout_root));
            // Sorting by fee puts the assistant professor first and the professor last.
            assertTrue("cheapest first", app.waitFor(() -> doctorNames(search).equals(
                    List.of("Asst. Prof. Dr. Kamal Hossain", "Dr. Nusrat Jahan", "Prof. Dr. Arif Rahman"))));

            AppDriver.type(search.getBinding().etSearch, "arif");
            assertTrue("found by name", app.waitFor(() -> doctorNames(search).equals(List.of("Prof. Dr. Arif Rahman"))));
            // "zzz" matches no name, so the list empties and the no-results placeholder must show.
            AppDriver.type(search.getBinding().etSearch, "zzz");
            assertTrue("empty state", app.waitFor(() -> doctorNames(search).isEmpty()
                    && search.getBinding().noResultsEmptyPlaceholder.getVisibility() == View.VISIBLE));
            app.save("doctor-search-none");
            assertEquals("No doctor found", texts(search.getBinding().noResultsEmptyPlaceholder));
            // Clearing the field must bring back all three medicine doctors before the filter
            // step.
            AppDriver.type(search.getBinding().etSearch, "");
            assertTrue("all again", app.waitFor(() -> doctorNames(search).size() == 3));

            search.getBinding().txtFilter.performClick();
            assertTrue("filter sheet", app.waitForScreen("FilterFragment"));
            FilterFragment filter = app.visible("FilterFragment");
            app.save("doctor-filter", filter.requireDialog().getWindow().getDecorView());
            // Ticking female doctors and pressing Done leaves only one of the three doctors.
            app.tap(filter.getBinding().checkBoxFemaleDoctor);
            filter.getBinding().buttonDone.performClick();
            assertTrue("female doctors only", app.waitFor(() -> doctorNames(search).equals(List.of("Dr. Nusrat Jahan"))));
            RecyclerView results = search.getBinding().recyclerView;
            // The data already matches, so this waits only for the row to be drawn with that name
            // before the screenshot.
            assertTrue("the result drawn", app.waitFor(() -> results.getHeight() > 0 && results.getChildCount() > 0
                    && texts(results.getChildAt(0)).contains("Dr. Nusrat Jahan")));
            app.save("doctor-search");
            // the same sheet opened again ticks the assistant professor row picked before, not instant consultation
            search.getBinding().txtFilter.performClick();
            // Waiting for a laid-out checkbox avoids tapping the reopened sheet before its layout
            // pass.
            assertTrue("filter sheet again", app.waitFor(() -> app.visible("FilterFragment") != null
                    && app.<FilterFragment>visible("FilterFragment").getBinding().checkBoxTitleAsstProfDoc.getWidth() > 0));
            FilterFragment again = app.visible("FilterFragment");
            app.tap(again.getBinding().checkBoxTitleAsstProfDoc);
            // The tick image shows straight after the tap, before the sheet is closed.
            assertEquals(View.VISIBLE, again.getBinding().imgTickTitleAsstProfDoc.getVisibility());
            again.getBinding().ivCloseDialog.performClick();
            assertTrue("sheet closed", app.waitFor(() -> app.visible("FilterFragment") == null));
            search.getBinding().txtFilter.performClick();
            assertTrue("filter sheet reopened", app.waitFor(() -> app.visible("FilterFragment") != null
                    && app.<FilterFragment>visible("FilterFragment").getBinding().checkBoxTitleAsstProfDoc.getWidth() > 0));
            FilterFragment reopened = app.visible("FilterFragment");
            // Closing with the X and reopening keeps the assistant professor tick, while instant
            // consultation stays unticked.
            assertEquals(View.VISIBLE, reopened.getBinding().imgTickTitleAsstProfDoc.getVisibility());
            assertEquals(View.GONE, reopened.getBinding().imgTickInstantConsultation.getVisibility());
            // Unticking restores the sheet, so the title filter does not carry into later steps.
            app.tap(reopened.getBinding().checkBoxTitleAsstProfDoc); // off again
            reopened.getBinding().ivCloseDialog.performClick();
            assertTrue("sheet closed", app.waitFor(() -> app.visible("FilterFragment") == null));

            // a symptom's doctors (the search by symptom names no speciality)
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back on the tab", app.waitFor(() -> app.visible("DoctorSearchFragment") == null));
            // the tab draws its lists again: the symptoms on screen now
            RecyclerView symptomsNow = ((VideoConsultationFragment) app.visible("VideoConsultationFragment")).getMBinding().chipInclude.listView;
            assertTrue("symptoms drawn again", app.waitFor(() -> symptomsNow.isAttachedToWindow() && symptomsNow.getChildCount() == 4));
            // Child 2 is Cough, the third symptom in the order checked at the start.
            app.tap(symptomsNow.getChildAt(2));
            // Comparing by identity with the first search fragment ends the wait only once a new
            // instance is on screen.
            assertTrue("doctor search by symptom", app.waitFor(() -> app.visible("DoctorSearchFragment") != null
                    && app.visible("DoctorSearchFragment") != search));
            DoctorSearchFragment bySymptom = app.visible("DoctorSearchFragment");
            assertTrue("cough's doctors", app.waitFor(() -> doctorNames(bySymptom).size() == 3));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back on the tab", app.waitFor(() -> app.visible("DoctorSearchFragment") == null));

            // all departments
            tab.getMBinding().filterInclude.tvTitle.performClick();
            // This DoctorSearchFragment is the app.finddoctor class, not the imported
            // app.patient.ui one. The instanceof test is what tells the all-departments screen
            // apart from a doctor list.
            assertTrue("all departments", app.waitFor(() -> app.visible("DoctorSearchFragment") instanceof app.finddoctor.DoctorSearchFragment));
            TabLayout tabs = ((app.finddoctor.DoctorSearchFragment) app.visible("DoctorSearchFragment")).getBinding().tabLayoutFindDoctor;
            assertTrue("the tabs", app.waitFor(() -> tabs.getTabCount() == 2));
            app.save("all-departments");
            assertEquals("Departments|Symptoms", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText());
            // a doctor's name typed in its search: her row tapped in the suggestions opens her profile
            AutoCompleteTextView field = ((app.finddoctor.DoctorSearchFragment) app.visible("DoctorSearchFragment")).getBinding().etSearch;
            AppDriver.type(field, "nusrat");
            // AutoCompleteTextView keeps its suggestions popup in the private field mPopup, so the
            // popup is read by reflection to reach its list view.
            java.lang.reflect.Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            android.widget.ListPopupWindow suggestions = (android.widget.ListPopupWindow) popup.get(field);
            // isLayoutRequested being false means the popup list has finished laying out its rows,
            // so the first child has a position before it is tapped.
            assertTrue("suggestions", app.waitFor(() -> field.isPopupShowing() && suggestions.getListView() != null
                    && suggestions.getListView().getChildCount() > 0 && !suggestions.getListView().isLayoutRequested()));
            View suggestion = suggestions.getListView().getChildAt(0);
            assertTrue(texts(suggestion), texts(suggestion).contains("Nusrat Jahan"));
            app.tap(suggestion);
            assertTrue("her profile from the suggestion", app.waitForScreen("DoctorProfileFragment"));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back on all departments", app.waitFor(() -> app.visible("DoctorProfileFragment") == null
                    && app.visible("DoctorSearchFragment") instanceof app.finddoctor.DoctorSearchFragment));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back on the tab", app.waitFor(() -> app.visible("DoctorSearchFragment") == null));

            // popular specialists: on the tab, then all of them, each row opens the doctor's profile
            RecyclerView popular = tab.getMBinding().sortInclude.recyclerView;
            assertTrue("popular specialists drawn", app.waitFor(() -> popular.getChildCount() > 1));
            // Dr. Nusrat Jahan, online, the doctor then recently viewed
            app.tap(((ItemPopularSpecialistBindingImpl) ((DoctorAdapter.DoctorViewHolder) popular.getChildViewHolder(popular.getChildAt(1)))
                    .binding).cardView);
            assertTrue("profile from the tab", app.waitForScreen("DoctorProfileFragment"));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back on the tab", app.waitFor(() -> app.visible("DoctorProfileFragment") == null));
            // listed below the other sections, her photo with the online dot
            RecyclerView recent = ((VideoConsultationFragment) app.visible("VideoConsultationFragment")).getMBinding().doctorsList;
            assertTrue("recently viewed", app.waitFor(() -> recent.getChildCount() == 1));
            // The tab is looked up again after returning from the profile, so these views are the
            // ones currently on screen.
            View popularSection = ((VideoConsultationFragment) app.visible("VideoConsultationFragment")).getMBinding().sortInclude.getRoot();
            int[] list = new int[2], section = new int[2];
            recent.getLocationInWindow(list);
            popularSection.getLocationInWindow(section);
            // The list's top must be at or below the section's bottom. For example, a section at
            // 400 with height 300 needs the list at 700 or lower.
            assertTrue("below the popular specialists", list[1] >= section[1] + popularSection.getHeight());
            // each section's title directly above its own list
            FragmentVideoConsultationBinding tabViews = ((VideoConsultationFragment) app.visible("VideoConsultationFragment")).getMBinding();
            assertTrue("\"Recently viewed doctors\" above its list", directlyAbove(tabViews.titleText, recent));
            assertTrue("\"My consultation\" above its list", directlyAbove(tabViews.actionText, tabViews.specialistsList));
            assertTrue("\"Popular specialists\", \"View all\", their list", directlyAbove(tabViews.sortInclude.titleText,
                    tabViews.sortInclude.subtitleText) && directlyAbove(tabViews.sortInclude.subtitleText, tabViews.sortInclude.recyclerView));
            // bind wraps the row view that is already drawn, so its photo and online icon are read
            // as laid out.
            RecentlyViewedItemBinding row = RecentlyViewedItemBinding.bind(recent.getChildAt(0));
            assertTrue("her photo and online dot", row.profileImage.getWidth() > 0 && row.onlineStatusIcon.isShown()
                    && row.onlineStatusIcon.getDrawable() != null);
            // With immediate set to true, this scrolls the parents at once so the recently viewed
            // list is in view for the screenshot.
            recent.requestRectangleOnScreen(new android.graphics.Rect(0, 0, recent.getWidth(), recent.getHeight()), true);
            app.save("find-doctor-recently-viewed");
            // "View all" on the tab drawn again after the profile, tapped as a person taps
            app.tap(((VideoConsultationFragment) app.visible("VideoConsultationFragment")).getMBinding().sortInclude.subtitleText);
            assertTrue("all popular specialists", app.waitForScreen("PopularSpecialistsAllFragment"));
            RecyclerView all = ((PopularSpecialistsAllFragment) app.visible("PopularSpecialistsAllFragment")).getMBinding().recyclerView;
            assertTrue("all popular specialists drawn", app.waitFor(() -> all.getChildCount() > 0));
            app.save("popular-specialists");
            ((PopularDoctorsBindingKt.PopularDoctorsAdapter.ViewHolder) all.getChildViewHolder(all.getChildAt(0))).binding.gl3.performClick();
            assertTrue("profile from all popular specialists", app.waitForScreen("DoctorProfileFragment"));
        }
    }

    /** Each row of the list drawn whole inside its window, its text on one line. */
    static boolean insideWindow(RecyclerView list) {
        // Only drawn children are checked. A row fails if its top is above the window or its
        // bottom is past the root view's height.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // Each row is expected to hold a txt_sort TextView. The check needs its label on
            // exactly one line.
            if (at[1] < 0 || at[1] + row.getHeight() > row.getRootView().getHeight()
                    || ((TextView) row.findViewById(R.id.txt_sort)).getLineCount() != 1) return false;
        }
        return true;
    }

    /** The title is drawn and ends above the list's top, and no other view of the list's column lies in between. */
    static boolean directlyAbove(View title, View list) {
        // Title top 100 with height 40 gives a bottom of 140, and a list at 160 passes. A sibling
        // at 130 with height 20 reaches 150, past 140 and above 160, so it lies in between and
        // fails.
        int[] t = new int[2], l = new int[2], v = new int[2];
        title.getLocationInWindow(t);
        list.getLocationInWindow(l);
        int bottom = t[1] + title.getHeight();
        // A title that is hidden, not laid out, or overlapping the list's top fails before any
        // siblings are checked.
        if (!title.isShown() || title.getHeight() == 0 || bottom > l[1]) return false;
        // Only children of the list's own parent are examined. A view from another container lying
        // between is not seen.
        ViewGroup column = (ViewGroup) list.getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            View other = column.getChildAt(i);
            other.getLocationInWindow(v);
            // A sibling counts only if it is shown, has height, starts above the list and reaches
            // below the title's bottom. The title and the list themselves are skipped.
            if (other != title && other != list && other.isShown() && other.getHeight() > 0 && v[1] < l[1]
                    && v[1] + other.getHeight() > bottom) return false;
        }
        return true;
    }

    static int count(RecyclerView list) {
        // It returns -1 rather than 0 with no adapter, so a wait for an empty list is not met
        // before the adapter exists.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The doctors the search list holds, in its order. */
    static List<String> doctorNames(DoctorSearchFragment search) {
        List<String> names = new ArrayList<>();
        // Adapter 0 of the ConcatAdapter is the paging adapter, and snapshot holds the items
        // loaded so far. Only DoctorItem entries give names, and other list states are skipped.
        for (DoctorListState item : ((DoctorListPagingAdapter) ((ConcatAdapter) search.getBinding().recyclerView.getAdapter())
                .getAdapters().get(0)).snapshot()) {
            if (item instanceof DoctorListState.DoctorItem) names.add(((DoctorListState.DoctorItem) item).getDoctor().name);
        }
        return names;
    }

    /** The position of the doctor's row in the search list. */
    static int doctorPosition(DoctorSearchFragment search, String name) {
        // The index counts every snapshot entry, non-doctor states included, so it matches the
        // paging adapter's positions, which come first in the ConcatAdapter.
        List<DoctorListState> items = ((DoctorListPagingAdapter) ((ConcatAdapter) search.getBinding().recyclerView.getAdapter())
                .getAdapters().get(0)).snapshot();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DoctorListState.DoctorItem
                    && ((DoctorListState.DoctorItem) items.get(i)).getDoctor().name.equals(name)) return i;
        }
        // A name not in the snapshot fails the calling test with an AssertionError.
        throw new AssertionError("no " + name);
    }

    /** The texts each shown row of the list holds, row by row. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only the children the RecyclerView has drawn are read, so off-screen rows are missing
        // from the result.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    static String texts(View view) {
        // A TextView returns its own text even when empty, so a lone TextView can give "".
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String t = texts(group.getChildAt(i));
                // Text from nested views is joined depth-first with "|", and empty parts are
                // skipped. A row holding "Fever" and an empty subtitle gives "Fever", and a view
                // that is neither a TextView nor a ViewGroup gives "".
                if (!t.isEmpty()) b.append(b.length() > 0 ? "|" : "").append(t);
            }
        }
        return b.toString();
    }
}
