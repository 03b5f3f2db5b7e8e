/*
 * Tests the prescription side of the pharmacy in Robolectric, each test inside its own AppDriver.
 * The first test opens the checkout through PharmacyTest and goes to the prescription manager. It
 * picks a family member, answers the image picker with a PNG written to the cache directory, and
 * stores two uploads. It then brings them back to the checkout, removes one, and places an order
 * whose record on the backend must carry the remaining upload's reference. The second test seeds a
 * finished visit, orders its medicines with one drug swapped for another brand, and finds the
 * order in the history after walking back to the patient's bottom bar.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import app.cart.sheet.AlternativeDrugSheet;
import app.constants.HomeMenuSection;
import app.databinding.CheckoutPrescriptionBinding;
import app.databinding.ItemMedicineBinding;
import androidx.fragment.app.FragmentActivity;
import app.databinding.FragmentCheckoutBinding;
import app.databinding.OrderPlacedDialogBinding;
import app.dialog.listeners.OrderPlaceSuccessDialog;
import app.ecommerce.ui.CartFragment;
import app.ecommerce.ui.CheckoutFragment;
import app.ecommerce.ui.OrderHistoryFragment;
import app.ecommerce.ui.PrescriptionCheckoutFragment;
import app.patient.consultationhistory.ConsultationHistoryFragment;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment;
import app.ecommerce.ui.PrescriptionManagementFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import stubs.backend.ConsultationApi;
import stubs.backend.PharmacyApi;

/** Job 31: a prescription uploaded from the checkout for a family member, in a process of its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class PharmacyPrescriptionTest {

    /** The checkout's prescriptions, the mother chosen, her prescription's image picked: the stand-in stores it as hers, the list shows it,
     *  chosen it shows on the checkout, and the order placed goes with it. */
    @Test
    public void job31_uploadPrescriptionForAMember() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Saved before openCheckout signs in, so the checkout shows this address.
            PharmacyTest.saveAddress(AccountTest.PHONE, "123456", "House 7, Road 2, Banani");
            // openCheckout signs in, adds one product and proceeds from the cart.
            CheckoutFragment checkout = PharmacyTest.openCheckout(app, 0);
            FragmentCheckoutBinding before = checkout.getBinding();
            // Only a non-empty amount is required here; the exact price is not part of this test.
            assertTrue("address and price", app.waitFor(() -> before.includeDeliveryAddress.tvAddress.getText().toString().startsWith("House 7")
                    && !PharmacyTest.digits(before.tvPayableAmount).isEmpty()));
            // the title bar on top: "Currently stored" in the window, and its back arrow returns to the checkout
            checkout.getBinding().includePrescription.btnAddPrescription.performClick();
            assertTrue("prescriptions", app.waitForScreen("PrescriptionManagementFragment"));
            PrescriptionManagementFragment first = app.visible("PrescriptionManagementFragment");
            // inWindow is awaited together with the text, so the title bar has to be laid out
            // inside the visible window, not just have its text set.
            assertTrue("titled", app.waitFor(() -> "Currently stored".equals(first.getBinding().tvTitle.getText().toString())
                    && OlderDoctorTest.inWindow(first.getBinding().tvTitle)));
            app.save("pharmacy-prescriptions");
            app.tap(first.getBinding().btnBack);
            // Back must remove the manager and leave the same checkout instance visible, since
            // that instance's binding is used from here on.
            assertTrue("back", app.waitFor(() -> app.visible("PrescriptionManagementFragment") == null && checkout.isVisible()));
            checkout.getBinding().includePrescription.btnAddPrescription.performClick();
            assertTrue("prescriptions", app.waitForScreen("PrescriptionManagementFragment"));
            PrescriptionManagementFragment screen = app.visible("PrescriptionManagementFragment");
            RecyclerView users = screen.getBinding().include12.rvUsers;
            // The users list holds the signed-in user and the family member, in that order.
            assertTrue("the user and the mother", app.waitFor(() -> PharmacyTest.count(users) == 2));
            // Scrolled first because the second row's holder exists only once it is laid out;
            // clicking it then selects her for the upload.
            users.scrollToPosition(1);
            assertTrue("the mother shown", app.waitFor(() -> users.findViewHolderForAdapterPosition(1) != null));
            users.findViewHolderForAdapterPosition(1).itemView.performClick();
            app.tap(screen.getBinding().inBottom.btnAddPrescription);
            // A one-element array, because the lambda can only capture effectively final locals;
            // it keeps the first content-pick request seen.
            ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
            assertTrue("the image picker", app.waitFor(() -> {
                // Each poll takes the next recorded start-for-result and ignores any whose action
                // is not ACTION_GET_CONTENT.
                ShadowActivity.IntentForResult next = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
                if (next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) picker[0] = next;
                return picker[0] != null;
            }));
            // A 64 by 64 white PNG written to the activity's cache directory serves as the picked
            // image; its file Uri becomes the result's data.
            File chosen = new File(app.activity.getCacheDir(), "prescription.png");
            Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.WHITE);
            try (FileOutputStream out = new FileOutputStream(chosen)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Delivers RESULT_OK for the captured intent as a picker would, and the manager then
            // handles it as a picked image.
            Shadows.shadowOf(app.activity).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
            // The new row must name the member chosen above, which shows the upload was stored for
            // her and not for the signed-in user.
            assertTrue("stored for the mother", app.waitFor(() -> FindDoctorTest.texts(screen.getBinding().rvPrescription).contains("For: Karima Begum")));
            // a second one for her
            int one = screen.getBinding().rvPrescription.getAdapter().getItemCount();
            app.tap(screen.getBinding().inBottom.btnAddPrescription);
            ShadowActivity.IntentForResult[] again = new ShadowActivity.IntentForResult[1];
            assertTrue("the image picker again", app.waitFor(() -> {
                ShadowActivity.IntentForResult next = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
                if (next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) again[0] = next;
                return again[0] != null;
            }));
            // The same file is sent again; the second row is awaited by item count rather than by
            // text.
            Shadows.shadowOf(app.activity).receiveResult(again[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
            assertTrue("two stored", app.waitFor(() -> screen.getBinding().rvPrescription.getAdapter().getItemCount() > one));
            // chosen for the order, it goes back to the checkout
            RecyclerView stored = screen.getBinding().rvPrescription;
            // Only attached children are tapped, and a row without cl_root is skipped; each tap
            // marks that upload as chosen.
            for (int i = 0; i < stored.getChildCount(); i++) {
                android.view.View row = stored.getChildAt(i).findViewById(R.id.cl_root);
                if (row != null) app.tap(row);
            }
            app.save("pharmacy-prescriptions-chosen");
            app.tap(screen.getBinding().inBottom.btnContinue);
            // The manager must be gone and the checkout visible again.
            assertTrue("back on the checkout", app.waitForScreen("CheckoutFragment") && app.visible("PrescriptionManagementFragment") == null);
            // both chosen show; the first taken off (its close tapped through the window), the other stays
            RecyclerView chosenRows = checkout.getBinding().includePrescription.rvPrescriptions;
            // Both the adapter count and the attached rows must be two before the first row's
            // close button is bound.
            assertTrue("the two chosen", app.waitFor(() -> PharmacyTest.count(chosenRows) == 2 && chosenRows.getChildCount() == 2));
            // Tapping the first chosen row's close removes that prescription from the checkout.
            app.tap(CheckoutPrescriptionBinding.bind(chosenRows.getChildAt(0)).btnClosePrescriptionImage);
            assertTrue("the chosen prescription", app.waitFor(() -> PharmacyTest.count(checkout.getBinding().includePrescription.rvPrescriptions) == 1
                    && checkout.getBinding().includePrescription.rvPrescriptions.getVisibility() == android.view.View.VISIBLE));
            // the order placed goes with the chosen upload
            String upload = checkout.getPrescriptions().get(0).getPrescriptionRef();
            app.tap(checkout.getBinding().includePaymentMethod.llCashOnDelivery);
            checkout.getBinding().btnPay.performClick();
            assertTrue("order placed", app.waitFor(() -> app.activity.getSupportFragmentManager().findFragmentByTag("APPOINTMENT_SUCCESS") != null));
            String order = ((OrderPlaceSuccessDialog) app.activity.getSupportFragmentManager().findFragmentByTag("APPOINTMENT_SUCCESS"))
                    .getBinding().orderIdValue.getText().toString();
            // Reads the order as the backend recorded it; String.valueOf turns a missing field
            // into the text null, so the assertion fails with both values in its message instead
            // of throwing.
            String sent = String.valueOf(app.server.area(PharmacyApi.class).order(order).get("prescription_refs"));
            // Checks the recorded JSON text for a reference entry equal to the upload's, in the
            // form "reference":"<ref>".
            assertTrue(upload + " with " + sent, sent.contains("\"reference\":\"" + upload + "\""));
        }
    }

    /** A finished visit's "order medicines" (Play services there, location allowed): the medicines the doctor wrote, each with the shop's
     *  product and price; proceeding orders them with the prescription to the saved address, and the order shows in the history. */
    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class)
    public void job31_orderFromTheDoctorsPrescription() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Seeds the backend with a finished consultation for the test user, so the past
            // consultations list has exactly one visit to open.
            app.server.area(ConsultationApi.class).finishedVisit(AccountTest.PHONE, 201, "Fever for three days");
            PharmacyTest.saveAddress(AccountTest.PHONE, "123456", "House 12, Road 5, Dhanmondi");
            // The past consultations are reached through the More menu.
            AccountTest.openMore(app);
            DoctorProfileTest.openMoreItem(app, HomeMenuSection.PAST_CONSULTATIONS);
            assertTrue("past consultations", app.waitForScreen("RecentConsultationsFragment"));
            RecyclerView past = ((RecentConsultationsFragment) app.visible("RecentConsultationsFragment")).getMBinding().pendingRecycler;
            assertTrue("the visit", app.waitFor(() -> past.getChildCount() == 1));
            past.getChildAt(0).performClick();
            assertTrue("visit details", app.waitForScreen("ConsultationHistoryFragment"));
            ConsultationHistoryFragment details = app.visible("ConsultationHistoryFragment");
            // The offer shows only after both the visit and the medicine-order permission have
            // loaded, so all three conditions are awaited.
            assertTrue("order medicines offered", app.waitFor(() -> details.visit != null && details.medicineOrderAllowed != null
                    && details.getBinding().clOrderMedicine.getVisibility() == android.view.View.VISIBLE));
            // Location permissions are granted before the tap, matching the test's case of
            // location allowed; Play services availability comes from the shadow set on this
            // method's Config.
            Shadows.shadowOf(app.activity.getApplication()).grantPermissions(
                    android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            app.tap(details.getBinding().clOrderMedicine);
            app.save("visit-order-medicine");
            // The tap asks for another activity, and startNext then builds it from that intent.
            assertTrue("the shop opened", app.waitFor(() -> app.nextStartedActivity() != null));
            // Keeps the patient activity, since startNext replaces app.activity with the shop's
            // and the history is later reached from the patient screens.
            FragmentActivity patient = app.activity;
            PharmacyTest.startNext(app);
            assertTrue("medicines from the prescription", app.waitForScreen("PrescriptionCheckoutFragment"));
            PrescriptionCheckoutFragment medicines = app.visible("PrescriptionCheckoutFragment");
            RecyclerView rows = medicines.getBinding().rvMedicineList;
            // The prescription lists two drugs, each matched to a shop product.
            assertTrue("the two prescribed drugs", app.waitFor(() -> PharmacyTest.count(rows) == 2));
            assertTrue("Napa, sold by its maker", app.waitFor(() -> row(rows, 0).contains("Napa") && row(rows, 0).contains("Beximco")));
            // The subtotal is checked by containment after digits, so a currency sign or spacing
            // around 72 does not matter; the assertion message shows the text that was read.
            assertTrue(PharmacyTest.digits(medicines.getBinding().tvSubtotal), PharmacyTest.digits(medicines.getBinding().tvSubtotal).contains("72"));
            // another brand of the same generic, from the alternatives sheet, takes Seclo's place
            assertTrue("Seclo", app.waitFor(() -> row(rows, 1).contains("Seclo")));
            // The second row's alternatives button is bound from its holder, which row() has just
            // scrolled into view.
            ItemMedicineBinding.bind(rows.findViewHolderForAdapterPosition(1).itemView).btnAlternatives.performClick();
            assertTrue("alternatives", app.waitFor(() -> app.activity.getSupportFragmentManager().findFragmentByTag("FADB") != null));
            AlternativeDrugSheet sheet = (AlternativeDrugSheet) app.activity.getSupportFragmentManager().findFragmentByTag("FADB");
            RecyclerView brands = sheet.getBinding().rvAlternativeMedicineList;
            // Exactly one other brand is offered for that generic.
            assertTrue("one other brand", app.waitFor(() -> PharmacyTest.count(brands) == 1 && brands.getChildCount() == 1));
            brands.getChildAt(0).performClick();
            // Picking it dismisses the sheet and replaces the second row in place, keeping two
            // rows; the subtotal then drops from 72 to 62.
            assertTrue("replaced", app.waitFor(() -> !sheet.isAdded() && PharmacyTest.count(rows) == 2 && row(rows, 1).contains("Losectil 20")));
            assertTrue(PharmacyTest.digits(medicines.getBinding().tvSubtotal), PharmacyTest.digits(medicines.getBinding().tvSubtotal).contains("62"));
            app.save("pharmacy-prescription-medicines");
            // proceed: checkout with the two medicines and the prescription, cash on delivery, the order placed
            medicines.getBinding().btnProceedNext.performClick();
            assertTrue("checkout", app.waitForScreen("CheckoutFragment"));
            FragmentCheckoutBinding b = ((CheckoutFragment) app.visible("CheckoutFragment")).getBinding();
            // Two medicines and the one prescription carry over; 122 is the 62 subtotal plus the
            // delivery fee of 60 that the cart checkout in PharmacyOrderTest lists.
            assertTrue("medicines, prescription, price and delivery", app.waitFor(() -> PharmacyTest.count(b.includeOrderedItem.rvMedicine) == 2
                    && PharmacyTest.count(b.includePrescription.rvPrescriptions) == 1 && "৳122".equals(PharmacyTest.digits(b.tvPayableAmount))));
            app.save("pharmacy-prescription-checkout");
            app.tap(b.includePaymentMethod.llCashOnDelivery);
            app.save("pharmacy-checkout-cash-on-delivery");
            b.btnPay.performClick();
            assertTrue("order placed", app.waitFor(() -> app.activity.getSupportFragmentManager().findFragmentByTag("APPOINTMENT_SUCCESS") != null));
            OrderPlacedDialogBinding placed = ((OrderPlaceSuccessDialog) app.activity.getSupportFragmentManager()
                    .findFragmentByTag("APPOINTMENT_SUCCESS")).getBinding();
            // The order id is kept so the same order can be found in the history.
            String order = placed.orderIdValue.getText().toString();
            placed.confirmButton.performClick();
            // the pharmacy tab's cart, then its order history
            app.activity = patient;
            // back from the visit's details and the past consultations, as a person goes, to the bottom bar they hide
            android.view.View store = patient.findViewById(R.id.navigation_doctime_store);
            // Two back presses: the first leaves the visit details for the past consultations, and
            // the second leaves those for the screen with the bottom bar.
            patient.onBackPressed();
            assertTrue("past consultations again", app.waitForScreen("RecentConsultationsFragment"));
            patient.onBackPressed();
            assertTrue("the bottom bar", app.waitFor(store::isShown));
            app.tap(store);
            assertTrue("pharmacy tab", app.waitForScreen("EcommerceHomeFragment"));
            // openCart starts a new shop activity from the home fragment's activity.
            CartFragment cart = PharmacyTest.openCart(app, app.visible("EcommerceHomeFragment"));
            cart.getBinding().historyIcon.performClick();
            assertTrue("order history", app.waitForScreen("OrderHistoryFragment"));
            RecyclerView history = ((OrderHistoryFragment) app.visible("OrderHistoryFragment")).getBinding().rvOrderHistory;
            // The history must hold just this one order, identified by its id.
            assertTrue(order, app.waitFor(() -> history.getChildCount() == 1 && FindDoctorTest.texts(history.getChildAt(0)).contains(order)));
        }
    }

    /** The texts of a list's row, scrolled into view. */
    static String row(RecyclerView list, int position) {
        // Scrolling makes the position's holder available after the next layout; until then
        // findViewHolderForAdapterPosition returns null and the method returns an empty string, so
        // a polling caller retries.
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : FindDoctorTest.texts(holder.itemView);
    }
}
