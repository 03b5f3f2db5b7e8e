/*
 * Covers saved delivery addresses from the pharmacy checkout in one test. It seeds one address,
 * then adds a second through the location screen, using a simulated places-search result. It then
 * edits that address, picks the seeded one and deletes the new one. The helpers reopen the
 * saved-locations sheet and wait for a given row count, find a row by address text, wait for a
 * fresh location screen and find the delete sheet by its tag. The final check reads the stored
 * addresses from Room on a background thread.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import addlocation.AddLocationFragment;
import app.address.sheet.BottomSheetDeleteAddress;
import app.address.sheet.BottomSheetSavedLocations;
import app.databinding.AddLocationBinding;
import app.databinding.SavedLocationItemBinding;
import app.ecommerce.ui.CheckoutFragment;
import com.alsatix.doctime.local.room.MyRoomDatabase;
import com.alsatix.doctime.models.address.ModelAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import stubs.backend.AccountApi;

/** Saved addresses (job 10) from the pharmacy checkout: one placed on the map and saved, edited, another picked, the new one deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class, ShadowSupportMapFragment.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations", "com.google.android.gms.maps"})
public class AddressTest {

    @Test
    public void job10_addEditPickAndDeleteASavedAddress() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Seeds one saved address before the checkout opens, so the checkout has an address to
            // show first.
            PharmacyTest.saveAddress("01712345678", "123456", "House 12, Road 5, Dhanmondi");
            CheckoutFragment checkout = PharmacyTest.openCheckout(app, 1);
            // `startsWith` is used because only the start of the shown text is pinned.
            assertTrue("the saved address", app.waitFor(() -> shown(checkout).startsWith("House 12")));

            // a new address: the place searched for is put on the map and saved as home
            app.tap(sheet(app, checkout, 1).getBinding().clAddLocation);
            // With no previous screen, any visible location screen counts.
            AddLocationFragment add = screen(app, null);
            // The location screen's request for a permission is the sign that the map screen has
            // started.
            assertTrue("map ready", app.waitFor(() -> Shadows.shadowOf(app.activity).getLastRequestedPermission() != null));
            AddLocationBinding form = add.getBinding();
            app.save("address-form");
            form.llSearchLoc.performClick();
            // The search is started for a result; capturing it gives the intent the reply must
            // match.
            ShadowActivity.IntentForResult search = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            Place place = new Place("p1", "Gulshan 1", "Road 7, Gulshan 1, Dhaka", new LatLng(23.7806, 90.4163));
            // Replies `RESULT_OK` with a Place under `Autocomplete.EXTRA_PLACE`, the form a place
            // search returns.
            Shadows.shadowOf(app.activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
            // The form shows the place's address text as soon as the result arrives.
            assertEquals("Road 7, Gulshan 1, Dhaka", form.tvAddress.getText());
            form.radioHome.performClick();
            form.btnSaveLocation.performClick();
            // Both must hold: the location screen has closed and the checkout now shows the new
            // address.
            assertTrue("the new address shown", app.waitFor(() -> app.visible("AddLocationFragment") == null
                    && shown(checkout).startsWith("Road 7")));

            // edit it: the form comes filled in, a house number is added
            row(sheet(app, checkout, 2), "Road 7").ivEdit.performClick();
            // The add screen is passed as the previous one, so the wait ignores it if it is still
            // visible and returns only the edit screen.
            AddLocationFragment edit = screen(app, add);
            assertTrue("filled in", app.waitFor(() -> edit.getBinding().tvAddress.getText().equals("Road 7, Gulshan 1, Dhaka")));
            edit.getBinding().tvHousePlotNo.setText("House 9");
            // Choosing "other" is what makes the typed label below the address type.
            app.tap(edit.getBinding().radioOther);   // and labelled by the user
            edit.getBinding().tvSaveAs.setText("Parents house");
            edit.getBinding().btnSaveLocation.performClick();
            // The edited house number joins the shown text, so `contains` is used rather than
            // `startsWith`.
            assertTrue("edited", app.waitFor(() -> app.visible("AddLocationFragment") == null
                    && shown(checkout).contains("House 9")));
            app.save("address-checkout");

            // pick the first one, then delete the other
            BottomSheetSavedLocations both = sheet(app, checkout, 2);
            // The sheet lives in its own dialog window, so that window's decor view is saved
            // rather than the activity's.
            app.save("address-saved-locations", both.getDialog().getWindow().getDecorView());
            // Tapping a row's body, not its edit or delete icon, picks that address for the
            // checkout.
            row(both, "House 12").getRoot().performClick();
            assertTrue("picked", app.waitFor(() -> shown(checkout).startsWith("House 12")));
            // The sheet is opened anew; after the pick it must still list both addresses.
            SavedLocationItemBinding other = row(sheet(app, checkout, 2), "Road 7");
            assertEquals(View.VISIBLE, other.ivDelete.getVisibility());
            assertEquals("the row shows the user's label", "Parents house", other.tvAddressType.getText().toString());
            other.ivDelete.performClick();
            // The delete sheet must be resumed before its binding is read.
            assertTrue("delete sheet", app.waitFor(() -> deleteSheet(app) != null && deleteSheet(app).isResumed()));
            app.save("address-delete", deleteSheet(app).getDialog().getWindow().getDecorView());
            // Pins the exact line the sheet builds: address, then " ," and the house number.
            assertEquals("Road 7, Gulshan 1, Dhaka ,House 9", deleteSheet(app).getBinding().tvAddress.getText().toString());   // no "$"
            app.tap(deleteSheet(app).getBinding().btnDelete);
            AccountApi account = app.server.area(AccountApi.class);
            List<String> left = Collections.singletonList("House 12, Road 5, Dhanmondi");
            // The delete must reach both the backend's list for the account and Room, leaving only
            // the seeded line in each.
            assertTrue("deleted by the stand-in and from the stored list",
                    app.waitFor(() -> account.addressLines(101).equals(left) && stored(app).equals(left)));
        }
    }

    /** The delivery address the checkout shows (its view is made again when a screen opened over it closes). */
    private static String shown(CheckoutFragment checkout) {
        return checkout.getBinding().includeDeliveryAddress.tvAddress.getText();
    }

    // Each call taps Change address, so the sheet always opens fresh. The wait requires the sheet,
    // found by tag in the checkout's child manager, to be resumed and to hold exactly `rows` rows,
    // so it never returns a half-filled list.
    private static BottomSheetSavedLocations sheet(AppDriver app, CheckoutFragment checkout, int rows) throws Exception {
        checkout.getBinding().includeDeliveryAddress.btnChangeAddress.performClick();
        assertTrue("saved addresses", app.waitFor(() -> {
            BottomSheetSavedLocations s = (BottomSheetSavedLocations) checkout.getChildFragmentManager().findFragmentByTag("SavedLocations");
            return s != null && s.isResumed() && s.getBinding().recyclerView.getChildCount() == rows;
        }));
        // The same lookup as in the wait, once it has succeeded.
        return (BottomSheetSavedLocations) checkout.getChildFragmentManager().findFragmentByTag("SavedLocations");
    }

    // Binds each laid-out child and returns the first row whose address contains the text; with no
    // match it throws `AssertionError` and fails the test.
    private static SavedLocationItemBinding row(BottomSheetSavedLocations sheet, String text) {
        for (int i = 0; i < sheet.getBinding().recyclerView.getChildCount(); i++) {
            SavedLocationItemBinding row = SavedLocationItemBinding.bind(sheet.getBinding().recyclerView.getChildAt(i));
            if (row.tvAddress.getText().toString().contains(text)) return row;
        }
        throw new AssertionError("no saved address " + text);
    }

    private static AddLocationFragment screen(AppDriver app, AddLocationFragment previous) throws Exception {
        // Compares by identity, so a new instance of the same screen is told from the one passed
        // in.
        assertTrue("location screen", app.waitFor(() -> app.visible("AddLocationFragment") != null && app.visible("AddLocationFragment") != previous));
        return app.visible("AddLocationFragment");
    }

    private static BottomSheetDeleteAddress deleteSheet(AppDriver app) {
        // The delete sheet sits in the activity's fragment manager, not the checkout's child
        // manager; this is null while it is not shown.
        return (BottomSheetDeleteAddress) app.activity.getSupportFragmentManager().findFragmentByTag("BSDL");
    }

    /** The address lines Room holds. */
    private static List<String> stored(AppDriver app) {
        try {
            // Room refuses queries on the main thread by default, so the DAO is called on another
            // thread and `get()` blocks for the list.
            return Executors.newSingleThreadExecutor().submit(() -> {
                List<String> lines = new ArrayList<>();
                for (ModelAddress a : MyRoomDatabase.Companion.getInstance(app.activity).addressDao().getAddresses()) lines.add(a.getAddressLine1());
                return lines;
            }).get();
        } catch (Exception e) {
            // Any failure of the query ends the test with an `IllegalStateException`.
            throw new IllegalStateException(e);
        }
    }
}
