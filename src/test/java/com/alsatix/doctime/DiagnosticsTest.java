/*
 * Drives the diagnostics flow end to end under Robolectric, checking screens through their
 * bindings and seeding data through app.server areas and PharmacyTest's HTTP posts.
 * openDiagnostics saves a home address, signs in and opens the diagnostics tab. The test then adds
 * a second address and walks from the tests list to the cart, the price breakdown sheets and
 * checkout, where it switches to the second address, which has fewer labs. It fills in a patient
 * other than the account holder and pays twice: first with no SSLCommerz result set, which must
 * end unpaid, then with a VALID transaction model. app.activity changes with each started
 * activity, so it is set back to the saved patient home before that home's tabs are tapped.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.PagedInvestigationAdapter;
import app.address.DiagnosticHomeFragment;
import app.address.sheet.BottomSheetSavedLocations;
import app.constants.HomeMenuSection;
import app.databinding.DateOfBirthBinding;
import app.databinding.DiagnosticCartItemBinding;
import app.databinding.DiagnosticHistoryDetailsBinding;
import app.databinding.DiagnosticTestItemBinding;
import app.databinding.LabItemBinding;
import app.databinding.LayoutPatientSelection2Binding;
import app.databinding.SimpleDiagnosticBinding;
import app.diagnostic.tests.DiagnosticTestsFragment;
import app.dialogs.AttachmentDialog;
import app.mivivan.MiviVanBottomSheet;
import app.quatalor.QuataLorFragment;
import app.ui.base.BindingAdapter;
import app.ui.listeners.LabChangeBottomSheet;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz;
import diagnostic.cart.DiagnosticCartFragment;
import diagnostic.history.DiagnosticHistoryFragment;
import diagnostic.history.DiagnosticHistoryListFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.DiagnosticsApi;
import stubs.backend.HomeApi;
import xyz.arifz.materialspinner.MaterialSpinner;

/**
 * Diagnostics (jobs 28 and 29) from the diagnostics tab of the home: the tests and packages, the cart priced at each lab, a
 * lab's price breakdown, a test removed, checkout at the chosen lab, another address where that lab doesn't collect (the
 * other labs there re-price the cart), the SSL payment; then More's test reports list the order and open its report.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DiagnosticsTest {
    /** Signs in, saves an address and opens the diagnostics tab. */
    static DiagnosticHomeFragment openDiagnostics(AppDriver app) throws Exception {
        // The address is saved before the home opens so the diagnostics header can show it; the
        // same text is later expected verbatim in the header and on checkout.
        PharmacyTest.saveAddress(AccountTest.PHONE, AccountTest.PASSWORD, "House 12, Road 5, Dhanmondi");
        HomeTest.openHome(app);
        app.activity.findViewById(R.id.navigation_diagnostic).performClick();
        assertTrue("diagnostics tab", app.waitForScreen("DiagnosticHomeFragment"));
        return app.visible("DiagnosticHomeFragment");
    }

    @Test
    public void job28_29_bookTestsAndReadTheReport() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // A second saved address is added up front; its line containing Agrabad is how its row
            // is found in the saved-addresses sheet later, and the test expects only one lab
            // there.
            JsonObject office = new JsonObject();
            office.addProperty("title", "Office");
            office.addProperty("address_line_1", "Agrabad, Chattogram");
            office.addProperty("contact_mobile", AccountTest.PHONE);
            office.addProperty("latitude", 22.3256);
            office.addProperty("longitude", 91.8123);
            JsonObject login = new JsonObject();
            login.addProperty("contact", AccountTest.PHONE);
            login.addProperty("password", AccountTest.PASSWORD);
            // Signs in over HTTP and reads the token from data.access.token of the login reply,
            // then posts the office address with that token; a reply missing any of those keys
            // fails here.
            PharmacyTest.post("users/address", PharmacyTest.post("login", null, login).getAsJsonObject("data").getAsJsonObject("access").get("token").getAsString(), office);
            // Adds a diagnostics home banner that targets the test INV-CBC; tapping it later opens
            // a cart listing the labs for that test.
            app.server.area(HomeApi.class).addBanner(10, "diagnostic-home", "diagnostic-test", "INV-CBC", null);
            DiagnosticHomeFragment home = openDiagnostics(app);
            // app.activity is replaced whenever a started activity is opened, so the patient home
            // is kept here and restored before its own views are used again.
            FragmentActivity patientHome = app.activity;
            SimpleDiagnosticBinding b = home.getBinding();
            assertTrue("popular tests", app.waitFor(() -> b.includeAvailableTests.rvDiagnosticTests.getChildCount() == 4));
            assertTrue("packages", app.waitFor(() -> b.includeAvailablePackages.rvDiagnosticTests.getChildCount() == 2));
            // Row 0 of the popular tests must show both the test's name and its description.
            String popular = FindDoctorTest.texts(b.includeAvailableTests.rvDiagnosticTests.getChildAt(0));
            assertTrue(popular, popular.contains("Complete Blood Count (CBC)") && popular.contains("Counts the cells of the blood."));
            // the saved address (no house number) reads as saved, without a separator after it
            assertTrue("the address", app.waitFor(() -> ConsultationTest.text(b.includeSearch.tvAddress).startsWith("House 12, Road 5, Dhanmondi")));
            // The exact match rules out any text after the address, which the startsWith wait
            // alone would allow.
            assertEquals("House 12, Road 5, Dhanmondi", ConsultationTest.text(b.includeSearch.tvAddress));
            app.save("diagnostic-home");
            // the search header and the tests section come first: the first test starts within the window
            int[] at = new int[2];
            // getLocationInWindow fills at with x then y; the first test's top y must be less than
            // the decor view's height, so the test starts on screen without scrolling.
            b.includeAvailableTests.rvDiagnosticTests.getChildAt(0).getLocationInWindow(at);
            assertTrue("first test at " + at[1], at[1] < app.activity.getWindow().getDecorView().getHeight());
            // the tests section's title and "view all" read without the locale texts
            assertEquals("Available test|View all", ConsultationTest.text(b.includeAvailableTests.tvAvailableTests) + "|" + ConsultationTest.text(b.includeAvailableTests.tvViewAll));
            // Scrolls the nested scroll view so the tests section starts at the top before the
            // second capture.
            home.getView().findViewById(R.id.nested_scroll_view).scrollTo(0, b.includeAvailableTests.getRoot().getTop());
            app.save("diagnostic-home-tests");

            // a test's banner: the labs that do that test
            assertTrue("the banner", app.waitFor(() -> b.imageSlider.findViewById(R.id.img_banner) != null));
            // The banner starts a new activity; openStarted makes it app.activity, and the wait
            // then expects two labs for the banner's test.
            app.tap(b.imageSlider.findViewById(R.id.img_banner));
            AccountTest.openStarted(app, app.nextStartedActivity());
            assertTrue("its labs", app.waitFor(() -> app.visible("DiagnosticCartFragment") != null
                    && ((DiagnosticCartFragment) app.visible("DiagnosticCartFragment")).getBinding().labsList.getChildCount() == 2));
            app.activity = patientHome;

            // View all also starts an activity, which is opened the same way.
            home.getBinding().includeAvailableTests.tvViewAll.performClick();
            AccountTest.openStarted(app, app.nextStartedActivity());
            assertTrue("all tests", app.waitForScreen("DiagnosticTestsFragment"));
            RecyclerView list = ((DiagnosticTestsFragment) app.visible("DiagnosticTestsFragment")).getBinding().testList;
            // The full list holds five tests, one more than the four shown on the home.
            assertTrue("the stand-in's tests", app.waitFor(() -> list.getChildCount() == 5));

            // a test added and removed again, the cart empty: its row offers the add again
            addToCart(app, list, 0);
            ((PagedInvestigationAdapter.InvestigationViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().removeTestIcon.performClick();
            // The holder at position 0 is looked up again on each poll instead of being kept,
            // because the row is rebound after the removal.
            assertTrue("the add icon back", app.waitFor(() -> { DiagnosticTestItemBinding row = ((PagedInvestigationAdapter.InvestigationViewHolder)
                    list.findViewHolderForAdapterPosition(0)).getBinding();
                return row.addTestIcon.getVisibility() == View.VISIBLE && row.removeTestIcon.getVisibility() == View.GONE; }));
            // The first two tests go into the cart, and their prices decide the lab totals checked
            // next.
            addToCart(app, list, 0);
            addToCart(app, list, 1);

            // the cart: each lab that does the tests with its price (the tests, sample collection and tubes)
            ((DiagnosticTestsFragment) app.visible("DiagnosticTestsFragment")).getBinding().cartButton.performClick();
            assertTrue("cart", app.waitForScreen("DiagnosticCartFragment"));
            DiagnosticCartFragment cart = app.visible("DiagnosticCartFragment");
            RecyclerView labs = cart.getBinding().labsList;
            assertTrue("two labs", app.waitFor(() -> labs.getChildCount() == 2));
            // labRows reads each lab as name|price in list order, so the order of the two labs is
            // part of the check.
            assertEquals(Arrays.asList("Ibn Sina Diagnostic|৳1,600", "Popular Diagnostic Centre|৳1,750"), labRows(labs));
            app.save("diagnostic-cart");

            app.tap(lab(labs, 0).btnViewBreakdown);
            assertTrue("price breakdown", app.waitForScreen("MiviVanBottomSheet"));
            MiviVanBottomSheet breakdown = app.visible("MiviVanBottomSheet");
            // opened whole: its sums inside the window, not below it at peek height
            View net = breakdown.getPricingBinding().netTotal;
            assertTrue("the sums inside the window", app.waitFor(() -> { net.getLocationInWindow(at);
                return net.isShown() && at[1] + net.getHeight() <= net.getRootView().getHeight(); }));
            app.save("diagnostic-breakdown", net.getRootView());
            // These are the first lab's subtotal, service charge and net total; the net total
            // matches that lab's row price in the cart.
            assertEquals("৳1,450", ConsultationTest.text(breakdown.getPricingBinding().subTotal));
            assertEquals("৳100", ConsultationTest.text(breakdown.getPricingBinding().serviceCharge));
            assertEquals("৳1,600", ConsultationTest.text(breakdown.getPricingBinding().netTotal));
            // read top down: the lab's name above the sums, Choose lab below them, tapped through the window
            int[] name = new int[2], choose = new int[2];
            breakdown.getBinding().txtLabName.getLocationInWindow(name);
            breakdown.getBinding().btnChooseLab.getLocationInWindow(choose);
            net.getLocationInWindow(at);
            // Compares the three y values: the lab name must lie above the net total, and the net
            // total above Choose lab.
            assertTrue("name, sums, Choose lab", name[1] < at[1] && at[1] < choose[1]);
            app.tap(breakdown.getBinding().btnChooseLab);
            // Choose lab on the sheet only closes it here; the same cart screen stays in use for
            // the next steps.
            assertTrue("closed", app.waitFor(() -> app.visible("MiviVanBottomSheet") == null));
            // the lab list scrolls: the second lab's breakdown opens through the window
            app.tap(lab(labs, 1).btnViewBreakdown);
            assertTrue("the second lab's breakdown", app.waitForScreen("MiviVanBottomSheet"));
            MiviVanBottomSheet second = app.visible("MiviVanBottomSheet");
            // The total is polled because it may still be empty when the sheet first shows.
            assertTrue("its total", app.waitFor(() -> ConsultationTest.text(second.getPricingBinding().netTotal).equals("৳1,750")));
            app.tap(second.getBinding().btnChooseLab);
            assertTrue("closed", app.waitFor(() -> app.visible("MiviVanBottomSheet") == null));

            // remove the second test: the stand-in's cart drops it and the labs price the one left
            RecyclerView chips = cart.getBinding().selectedTestsList;
            ((DiagnosticCartItemBinding) ((BindingAdapter<?, ?>.BindingViewHolder) chips.findViewHolderForAdapterPosition(1)).getBinding()).removeIcon.performClick();
            // Checked right after the tap with no wait: the loading dialog shows and both chips
            // stay, so the list is not trimmed before the server replies.
            assertTrue("kept, loading, until the stand-in answers", cart.isDialogShowing() && chips.getAdapter().getItemCount() == 2);
            // The wait ends only when one chip is left and the first lab's price has moved off
            // ৳1,600, so the rows read next are the re-priced ones.
            assertTrue("one test left", app.waitFor(() -> chips.getAdapter().getItemCount() == 1 && !labRows(labs).get(0).endsWith("৳1,600")));
            assertEquals(Arrays.asList("Ibn Sina Diagnostic|৳500", "Popular Diagnostic Centre|৳550"), labRows(labs));

            // choose a lab: checkout with the lab and the saved address, paid through SSL
            assertEquals("Choose lab", ConsultationTest.text(lab(labs, 0).textChooseLab));
            // Choose lab on the row, unlike the one on the sheet, opens checkout for that lab.
            app.tap(lab(labs, 0).btnChooseLab);
            assertTrue("checkout", app.waitForScreen("QuataLorFragment"));
            QuataLorFragment checkout = app.visible("QuataLorFragment");
            assertTrue("the address", app.waitFor(() -> ConsultationTest.text(checkout.getBinding().incAddress.tvAddress).equals("House 12, Road 5, Dhanmondi")));
            assertEquals("Ibn Sina Diagnostic", ConsultationTest.text(checkout.getBinding().incLabAndTestsDetails.tvLabName));
            // The payable amount is the re-priced cart: ৳500 for the remaining test at the first
            // lab.
            assertEquals("৳500", ConsultationTest.text(checkout.getBinding().incProceedNext.tvPayableAmount));
            // the payable fee the stand-in calculates from the amount sent: the net amount and its VAT
            assertTrue("the payable fee", app.waitFor(() -> ConsultationTest.text(checkout.getBinding().incPaymentDetails.tvNetAmount).equals("৳500")));
            // VAT reads ৳0, so the net amount equals the payable amount.
            assertEquals("৳0", ConsultationTest.text(checkout.getBinding().incPaymentDetails.tvVat));
            // nothing paid from the wallet: the code hides the points row (label and amount) with its group
            assertTrue("points row hidden", app.waitFor(() -> !checkout.getBinding().incPaymentDetails.tvDoctimePoints.isShown()
                    && !checkout.getBinding().incPaymentDetails.tvLabelDoctimePoints.isShown()));
            app.save("diagnostic-checkout");
            app.save("diagnostic-checkout-fees", checkout.getBinding().incPaymentDetails.getRoot());
            assertEquals("Checkout", ConsultationTest.text(checkout.getBinding().incTop.tvTitle));

            // the office in Chattogram, where that lab doesn't collect: other labs there re-price the cart
            checkout.getBinding().incAddress.getRoot().performClick();
            assertTrue("saved addresses", app.waitForScreen("BottomSheetSavedLocations"));
            RecyclerView saved = ((BottomSheetSavedLocations) app.visible("BottomSheetSavedLocations")).getBinding().recyclerView;
            assertTrue("two addresses", app.waitFor(() -> saved.getChildCount() == 2));
            // Clicks whichever of the two rows mentions Agrabad, so the order of the saved
            // addresses does not matter.
            for (int i = 0; i < 2; i++) if (FindDoctorTest.texts(saved.getChildAt(i)).contains("Agrabad")) saved.getChildAt(i).performClick();
            // Picking an address that the chosen lab does not serve brings up the lab-change sheet
            // naming that lab.
            assertTrue("lab change", app.waitForScreen("LabChangeBottomSheet"));
            LabChangeBottomSheet change = app.visible("LabChangeBottomSheet");
            assertEquals("Ibn Sina Diagnostic", change.getBinding().tvLabName.getText().toString());
            app.save("diagnostic-lab-change");
            change.getBinding().btnCheckOtherLabs.performClick();
            // A new cart fragment instance with one lab must appear; comparing it against cart
            // keeps the old cart from satisfying the wait.
            assertTrue("the labs at the office", app.waitFor(() -> app.visible("DiagnosticCartFragment") != null && app.visible("DiagnosticCartFragment") != cart
                    && ((DiagnosticCartFragment) app.visible("DiagnosticCartFragment")).getBinding().labsList.getChildCount() == 1));
            DiagnosticCartFragment there = app.visible("DiagnosticCartFragment");
            // Only the second lab serves the office, still at ৳550 for the one test, and the
            // selected-test count carries over.
            assertEquals(Arrays.asList("Popular Diagnostic Centre|৳550"), labRows(there.getBinding().labsList));
            assertEquals("Selected tests: 1", ConsultationTest.text(there.getBinding().selectedTestsText));

            lab(there.getBinding().labsList, 0).btnChooseLab.performClick();
            // As with the cart, the wait is for a new checkout instance, not the first one.
            assertTrue("checkout at the office", app.waitFor(() -> app.visible("QuataLorFragment") != null && app.visible("QuataLorFragment") != checkout));
            QuataLorFragment atOffice = app.visible("QuataLorFragment");
            assertTrue("the office", app.waitFor(() -> ConsultationTest.text(atOffice.getBinding().incAddress.tvAddress).equals("Agrabad, Chattogram")));
            assertEquals("Popular Diagnostic Centre", ConsultationTest.text(atOffice.getBinding().incLabAndTestsDetails.tvLabName));
            assertEquals("৳550", ConsultationTest.text(atOffice.getBinding().incProceedNext.tvPayableAmount));
            assertTrue("the fee at the office", app.waitFor(() -> ConsultationTest.text(atOffice.getBinding().incPaymentDetails.tvNetAmount).equals("৳550")));
            // for someone else: the section's link, boxes and lists read with their texts, the date of birth's
            // title above its lists (the age's boxes in their place once it is not known); the date and relationship picked
            LayoutPatientSelection2Binding patient = atOffice.getBinding().incPatientInfo;
            DateOfBirthBinding form = patient.patientRequiredInfo;
            patient.tapForSomeoneElse.performClick();
            // The four labels are joined into one string so that a mismatch shows all of them
            // together.
            assertEquals("Tap for someone else|Add this patient to your subscription|I don't know the date of birth|Date of birth",
                    patient.tapForSomeoneElse.getText() + "|" + patient.beneficiaryCheck.getText() + "|" + form.dontKnowDob.getText() + "|" + form.dobTitle.getText());
            assertEquals("Patient name|Day|Month|Year|Relationship", patient.patientNameInput.getHint() + "|" + form.daySpinner.getHint() + "|"
                    + form.monthSpinner.getHint() + "|" + form.yearSpinner.getHint() + "|" + form.relationshipSpinner.getHint());
            // The wait needs the day list laid out (top above zero) before comparing; the title's
            // bottom must then not pass the day list's top.
            assertTrue("the title above the day", app.waitFor(() -> form.daySpinner.getTop() > 0 && form.dobTitle.getBottom() <= form.daySpinner.getTop()));
            assertFalse("no gender warning until a confirm", form.genderInclude.warningText.isShown());
            // Ticking the box swaps the date lists for the age boxes and changes the section title
            // to Age.
            form.dontKnowDob.performClick();
            assertTrue("the age's boxes", app.waitFor(() -> form.metAgeYear.isShown() && !form.daySpinner.isShown()));
            assertEquals("Age (years)|Age (months)|Age", form.metAgeYear.getHint() + "|" + form.metAgeMonth.getHint() + "|" + form.dobTitle.getText());
            // Unticking restores the date lists; the wait also needs adapters on the year and
            // relationship drop-downs, which the picks below depend on.
            form.dontKnowDob.performClick();
            assertTrue("the date lists", app.waitFor(() -> form.daySpinner.isShown() && !form.metAgeYear.isShown() && !form.dontKnowDob.isChecked()
                    && AccountTest.views(form.yearSpinner, AutoCompleteTextView.class).get(0).getAdapter() != null
                    && AccountTest.views(form.relationshipSpinner, AutoCompleteTextView.class).get(0).getAdapter().getCount() > 0));
            // closed by its X and opened again: the gender choice shows, unpicked, and takes the pick below
            form.genderInclude.femaleRadio.performClick();
            app.save("diagnostic-checkout-someone-else", patient.getRoot());
            assertTrue("the X drawn", patient.closeIcon.getDrawable() != null);
            // The close icon hides the form; the wait also needs the patient name to read some
            // text.
            app.tap(patient.closeIcon);
            assertTrue("closed", app.waitFor(() -> patient.patientName.getText().length() > 0 && !form.getRoot().isShown()));
            patient.tapForSomeoneElse.performClick();
            // After reopening, the gender choice shows with female unchecked, so closing cleared
            // the pick.
            assertTrue("the gender choice", app.waitFor(() -> form.genderInclude.getRoot().isShown() && !form.genderInclude.femaleRadio.isChecked()));
            AccountTest.typeInto(patient.patientNameInput, "Nusrat Jahan");
            // confirmed without a gender: "Select a gender", in red, under the choice; gone once picked
            atOffice.getBinding().incProceedNext.btnProceedNext.performClick();
            assertTrue("the gender's warning", app.waitFor(() -> form.genderInclude.warningText.isShown()));
            // getCurrentTextColor is compared as an int with the colour resource as resolved by
            // the activity.
            assertEquals("Select a gender|" + app.activity.getColor(R.color.color_red), form.genderInclude.warningText.getText() + "|"
                    + form.genderInclude.warningText.getCurrentTextColor());
            app.save("diagnostic-checkout-gender-warning", patient.getRoot());
            form.genderInclude.femaleRadio.performClick();
            assertTrue("the warning gone", app.waitFor(() -> !form.genderInclude.warningText.isShown()));
            // Day 14 goes through pickNumber; in a Bangla list, '1' and '4' become U+09E7 and
            // U+09EA.
            pickNumber(form.daySpinner, "14");
            // The month is picked by the adapter's item 2, the third entry, whatever its text
            // says; with day 14 and year 1990 this gives the date of birth 1990-03-14 expected on
            // the order.
            ConsultationTest.pick(form.monthSpinner, String.valueOf(AccountTest.views(form.monthSpinner, AutoCompleteTextView.class).get(0).getAdapter().getItem(2)));
            pickNumber(form.yearSpinner, "1990");
            // The relationship Mother is expected to reach the order as lower-case mother.
            ConsultationTest.pick(form.relationshipSpinner, "Mother");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the labels and boxes settle
            app.save("diagnostic-checkout-patient", patient.getRoot());
            // Clears earlier toasts so the check below only sees a toast shown after this tap.
            ShadowToast.reset();
            // This first attempt must end with the unpaid toast and no success dialog; the payment
            // result model is set only after it.
            atOffice.getBinding().incProceedNext.btnProceedNext.performClick();
            assertTrue("unpaid", app.waitFor(() -> ShadowToast.showedCustomToast("Payment was not completed", R.id.txt_toast_msg)));
            assertTrue("no order dialog", app.visible("LabSuccessDialog") == null);

            // A VALID transaction model whose first amount, 550.0 BDT, matches the payable ৳550;
            // the next proceed then reaches the success dialog.
            IntegrateSSLCommerz.testResult = new SSLCTransactionInfoModel("VALID", "D1", "V1", "550.0", "540.0", "BDT", "B1", "0", "VISA-Dutch Bangla", "4111XXXXXXXX1111", "Dutch Bangla Bank", "Bangladesh");
            atOffice.getBinding().incProceedNext.btnProceedNext.performClick();
            assertTrue("ordered", app.waitForScreen("LabSuccessDialog"));
            // The ordered patient is read back from app.server's DiagnosticsApi area, keyed by the
            // account phone.
            JsonObject orderedFor = app.server.area(DiagnosticsApi.class).latestOrderPatient(AccountTest.PHONE);
            // JsonElement.toString keeps the quotes around string values, so they are stripped
            // before the joined name, gender, date of birth and relationship are compared.
            assertEquals("Nusrat Jahan|Female|1990-03-14|mother", (orderedFor.get("name") + "|" + orderedFor.get("gender") + "|" + orderedFor.get("dob")
                    + "|" + orderedFor.get("relationship")).replace("\"", ""));

            // job 29: the lab uploads its report; More's test reports list the order, its details open the report
            app.server.area(DiagnosticsApi.class).uploadReports(AccountTest.PHONE);
            // The saved patient home becomes app.activity again, so later waits and taps target it
            // rather than the checkout activity.
            app.activity = patientHome;
            patientHome.findViewById(R.id.navigation_more).performClick();
            // openMoreItem opens the More menu's all-test-reports entry.
            DoctorProfileTest.openMoreItem(app, HomeMenuSection.ALL_TEST_REPORTS);
            assertTrue("test reports", app.waitForScreen("DiagnosticHistoryListFragment"));
            RecyclerView orders = ((DiagnosticHistoryListFragment) app.visible("DiagnosticHistoryListFragment")).getBinding().recyclerView;
            // the paid order, the unpaid one placed by the first try, the one done a month ago
            assertTrue("the orders", app.waitFor(() -> orders.getChildCount() == 3));
            String row = FindDoctorTest.texts(orders.getChildAt(0));
            // Row 0 is the paid order at the second lab, shown as Completed.
            assertTrue(row, row.contains("Popular Diagnostic Centre") && row.contains("Completed"));
            app.save("diagnostic-orders");

            orders.getChildAt(0).performClick();
            assertTrue("order details", app.waitForScreen("DiagnosticHistoryFragment"));
            DiagnosticHistoryDetailsBinding details = ((DiagnosticHistoryFragment) app.visible("DiagnosticHistoryFragment")).getBinding();
            // The lab name is polled because the details fill in after the screen shows.
            assertTrue("its lab", app.waitFor(() -> "Popular Diagnostic Centre".equals(details.diagnosticName.getText().toString())));
            assertEquals("Paid", details.paymentStatus.getText().toString());
            // The single report row is awaited before it is tapped.
            assertTrue("its report", app.waitFor(() -> details.recyclerView.getChildCount() == 1));
            details.recyclerView.getChildAt(0).performClick();
            assertTrue("report opens", app.waitForScreen("AttachmentDialog"));
            AttachmentDialog pdf = app.visible("AttachmentDialog");
            // The attachment tag must be a path ending in the order code and the test code
            // INV-CBC.
            assertTrue(pdf.getAttachment().tag, pdf.getAttachment().tag.endsWith("/files/reports/DGO-10003_INV-CBC.pdf"));
        }
    }

    // Taps the row's add icon and waits for its remove icon to show, which marks the test as in
    // the cart. The holder must be bound at that position, or the lookup returns null and the
    // click throws.
    private static void addToCart(AppDriver app, RecyclerView list, int position) throws InterruptedException {
        ((PagedInvestigationAdapter.InvestigationViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding().addTestIcon.performClick();
        assertTrue("added to the cart", app.waitFor(() -> ((PagedInvestigationAdapter.InvestigationViewHolder)
                list.findViewHolderForAdapterPosition(position)).getBinding().removeTestIcon.getVisibility() == View.VISIBLE));
    }

    /** Picks the list's row of that number, in the digits the list shows (Bangla ones in Bangla). */
    static void pickNumber(MaterialSpinner spinner, String number) {
        // Decides the script from the first item's first character: at or above U+09E6, the list
        // is treated as Bangla.
        boolean bangla = String.valueOf(AccountTest.views(spinner, AutoCompleteTextView.class).get(0).getAdapter().getItem(0)).charAt(0) >= '\u09E6';
        StringBuilder b = new StringBuilder();
        // Each ASCII digit c becomes U+09E6 plus (c - '0'), so "1990" turns into four Bangla
        // digits; otherwise the digits pass through unchanged.
        for (char c : number.toCharArray()) b.append(bangla ? (char) ('\u09E6' + c - '0') : c);
        ConsultationTest.pick(spinner, b.toString());
    }

    // Casts the holder at that adapter position; it is null when the row isn't bound, and the call
    // then throws.
    private static LabItemBinding lab(RecyclerView labs, int position) {
        return (LabItemBinding) ((BindingAdapter<?, ?>.BindingViewHolder) labs.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** Each lab's name and price. */
    private static List<String> labRows(RecyclerView labs) {
        List<String> rows = new ArrayList<>();
        // Reads adapter positions 0 to childCount - 1, which match the visible rows only while the
        // list starts at its first row.
        for (int i = 0; i < labs.getChildCount(); i++) rows.add(lab(labs, i).tvName.getText() + "|" + ConsultationTest.text(lab(labs, i).tvPrice));
        return rows;
    }
}
