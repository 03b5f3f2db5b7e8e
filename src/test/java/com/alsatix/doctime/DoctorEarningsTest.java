/*
 * Exercises the doctor dashboard's earnings and withdrawal screens under Robolectric, with two
 * finished visits and one payout of 300 seeded through app.server before the dashboard opens. The
 * single test checks the home's payout sum, the earnings list and the year's payouts. It then
 * passes the identity code check, first with a wrong code, to edit the withdrawal account and save
 * a mobile-banking account. pick drives an AutoCompleteTextView as a tapped row would, and
 * drawnColour reduces a view's drawing to its most frequent pixel colour.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.ui.fragments.doctor.DoctorHomeFragment;
import com.alsatix.doctime.ui.fragments.doctor.EarningsFragment;
import com.alsatix.doctime.ui.fragments.doctor.IdentityVerificationFragment;
import com.alsatix.doctime.ui.fragments.doctor.MyWithdrawalFragment;
import com.alsatix.doctime.ui.fragments.doctor.WithdrawFragment;
import com.alsatix.doctime.utilities.FormatUtils;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.ConsultationApi;
import stubs.backend.DoctorAccountApi;

/** Job 45, the older doctor side's earnings and withdrawal, from the doctor's home tab of DashboardActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class DoctorEarningsTest {
    // The phone whose last one-time code is read from app.server once the identity check starts.
    static final String DOCTOR_PHONE = "01898765432";

    /** Picks the drop-down's row with that text, as a tap on it does. */
    static void pick(AutoCompleteTextView list, String text) {
        // A throwaway ListView on the same adapter gives a real AdapterView for the click callback
        // and reads items by position.
        ListView rows = new ListView(list.getContext());
        rows.setAdapter(list.getAdapter());
        int position = 0;
        while (!text.equals(String.valueOf(rows.getItemAtPosition(position)))) position++;
        // Passing false sets the text without filtering, so no drop-down opens.
        list.setText(text, false);
        // Calls the view's own click listener with the found position as both position and id; a
        // view without a listener throws here.
        list.getOnItemClickListener().onItemClick(rows, null, position, position);
    }

    /** The colour a view draws most of: its background's, around its text. */
    static int drawnColour(View view) {
        // The view must already have a nonzero width and height, which Bitmap.createBitmap
        // requires.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
        }
        // Returns the pixel value with the highest count; on a tie, Collections.max keeps the one
        // met first in HashMap iteration. A tab whose background covers most pixels yields that
        // background colour even with text on it.
        return Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
    }

    /** Types the identity code the stand-in texted to the doctor and confirms it. */
    static void confirmCode(AppDriver app, String code) throws Exception {
        // Works on whichever IdentityVerificationFragment is visible, so it is called only while
        // that screen shows.
        IdentityVerificationFragment identity = app.visible("IdentityVerificationFragment");
        AppDriver.type(identity.dTOtpEditText, code);
        identity.btnConfirm.performClick();
    }

    @Test
    public void earningsOfTheFinishedVisitsThePayoutsOfTheYearAndAWithdrawalAccountBehindTheIdentityCode() throws Exception {
        try (AppDriver app = new AppDriver()) {
            ConsultationApi consultations = app.server.area(ConsultationApi.class);
            // Two finished visits for this doctor, whose fees come to the 1000 expected on the
            // earnings screen.
            consultations.finishedVisit("01712345678", OlderDoctorTest.DOCTOR, "Fever for three days");
            consultations.finishedVisit("01712345678", OlderDoctorTest.DOCTOR, "Cough");
            DoctorAccountApi accounts = app.server.area(DoctorAccountApi.class);
            // A 300 payout, so the home shows 1000 - 300 = 700 still to be paid.
            accounts.payOut(OlderDoctorTest.DOCTOR, "bKash", 300);
            OlderDoctorTest.openDashboard(app);
            // Waits for AppSession's current user to load before the first bottom-bar item is
            // tapped.
            assertTrue("profile", app.waitFor(() -> AppSession.getInstance().currentUser != null));
            app.activity.findViewById(R.id.cl_item_1).performClick();
            assertTrue("home", app.waitForScreen("DoctorHomeFragment"));
            DoctorHomeFragment home = app.visible("DoctorHomeFragment");
            // The regex accepts both 700 and 700.0.
            assertTrue("payout: earned less paid out", app.waitFor(() -> home.txtAmount.getText().toString().matches("700(\\.0)?")));
            // The top bar shows while no withdrawal account is stored; the end of the test expects
            // it gone.
            assertEquals("withdraw details asked for", View.VISIBLE, home.ll_top_bar.getVisibility());

            home.getView().findViewById(R.id.txt_view_all_today_earnings).performClick();
            assertTrue("earnings", app.waitForScreen("EarningsFragment"));
            EarningsFragment earnings = app.visible("EarningsFragment");
            assertTrue("two visits' fees", app.waitFor(() -> earnings.txtNetIncome.getText().toString().equals(FormatUtils.makeCurrencyWithCeiling(1000.0, true))));
            // Both visits fall on one day, which gives a single earnings row.
            assertEquals("one day", 1, earnings.earningsAdapter.getItemCount());
            // Pops the earnings screen to return to the home fragment already held in home.
            app.activity.getSupportFragmentManager().popBackStackImmediate();

            home.txtGoToWithdrawDetails.performClick();
            assertTrue("payouts", app.waitForScreen("WithdrawFragment"));
            WithdrawFragment withdraw = app.visible("WithdrawFragment");
            // Picks the current year so that the payout seeded in this run is listed.
            pick(withdraw.spinnerYear.spinner, String.valueOf(LocalDate.now().getYear()));
            assertTrue("this year's payout", app.waitFor(() -> withdraw.adapter.getItemCount() == 1));
            assertEquals(FormatUtils.makeCurrencyWithCeiling(300.0, true), withdraw.txtTotalWithdrawalValue.getText().toString());
            assertEquals("earned less paid out", FormatUtils.makeCurrencyWithCeiling(700.0, true), withdraw.txtNextPaymentValue.getText().toString());
            app.save("older-doctor-withdrawals");

            withdraw.getView().findViewById(R.id.ll_change_withdraw_details).performClick();
            assertTrue("identity check", app.waitForScreen("IdentityVerificationFragment"));
            assertTrue("code sent", app.waitFor(() -> app.server.lastOtp(DOCTOR_PHONE) != null));
            String code = app.server.lastOtp(DOCTOR_PHONE);
            // Confirms first with a code that differs from the one sent: 222222 when the sent code
            // is 111111, and 111111 otherwise.
            confirmCode(app, code.equals("111111") ? "222222" : "111111");
            assertTrue("wrong code refused", app.waitFor(() -> ShadowToast.getLatestToast() != null
                    && AccountTest.toast().equals("Invalid OTP.")));
            confirmCode(app, code);
            assertTrue("withdrawal account", app.waitForScreen("MyWithdrawalFragment"));
            MyWithdrawalFragment account = app.visible("MyWithdrawalFragment");
            // the bank dropdown has width, a tap opens the stand-in's banks and the pick shows whole; the account's
            // number, name and branch have height within the window
            assertTrue("banks", app.waitFor(() -> account.spnrBanks.spinner.getAdapter() != null && !account.getView().isLayoutRequested()));
            assertTrue("bank dropdown width", account.spnrBanks.spinner.getWidth() > 0);
            app.tap(account.spnrBanks.spinner);
            assertTrue("bank list", account.spnrBanks.spinner.isPopupShowing());
            DoctorRegistrationTest.pick(app, account.spnrBanks.spinner, 0);
            String bank = String.valueOf(account.spnrBanks.spinner.getAdapter().getItem(0));
            assertEquals(bank, account.spnrBanks.getText().toString());
            // The bank text's measured width must fit within the field's width minus its total
            // left and right padding, so the text isn't cut.
            assertTrue("pick whole", account.spnrBanks.spinner.getPaint().measureText(bank) <= account.spnrBanks.spinner.getWidth()
                    - account.spnrBanks.spinner.getTotalPaddingLeft() - account.spnrBanks.spinner.getTotalPaddingRight());
            app.waitFor(() -> !account.getView().isLayoutRequested());
            app.save("older-doctor-withdrawal-account");
            for (View field : new View[]{account.etAccountNumber, account.etBeneficiaryName, account.etBranchName}) {
                android.graphics.Rect seen = new android.graphics.Rect();
                // Each field must have height and be seen whole: its visible rect must be as tall
                // as the view.
                assertTrue("in the window", field.getHeight() > 0 && field.getGlobalVisibleRect(seen) && seen.height() == field.getHeight());
            }
            // the chosen tab (bank) draws apart from the other; a tap on mobile banking draws it as the chosen one
            int chosen = drawnColour(account.btnBankAcc);
            assertNotEquals("chosen tab apart", chosen, drawnColour(account.btnMobileBanking));
            app.tap(account.btnMobileBanking);
            // bankSelected false marks the mobile-banking form; the colours are compared only
            // after layout settles.
            assertTrue("mobile banking form", app.waitFor(() -> !account.bankSelected && !account.getView().isLayoutRequested()));
            assertEquals("mobile banking chosen", chosen, drawnColour(account.btnMobileBanking));
            assertNotEquals("bank not chosen", chosen, drawnColour(account.btnBankAcc));
            app.save("older-doctor-withdrawal-mobile-banking");
            // A provider is picked on the mobile-banking form before the test switches away from
            // it.
            pick(account.spnrMobileBanking.spinner, "bKash");
            // a save tried on the bank tab (refused: no branch) leaves the provider picked on mobile banking
            app.tap(account.btnBankAcc);
            assertTrue("bank form", app.waitFor(() -> account.bankSelected && account.clBank.isShown()));
            // Saving on the bank form with no branch name puts the error_branch_name string on the
            // branch field.
            app.tap(account.getView().findViewById(R.id.btn_save_changes));
            assertTrue("bank form refused", app.waitFor(() -> app.activity.getString(R.string.error_branch_name)
                    .equals(String.valueOf(account.etBranchName.getError()))));
            app.tap(account.btnMobileBanking);
            assertTrue("mobile banking again", app.waitFor(() -> !account.bankSelected && account.clMobileNumber.isShown()));
            // The provider picked earlier survives the switch to the bank tab and back.
            assertEquals("bKash", account.spnrMobileBanking.getText().toString());
            AppDriver.type(account.etMobileNumber, "01811111111");
            app.waitFor(() -> !account.getView().isLayoutRequested());
            // Save is a control of button size in the window, and a tap on it stores the account
            View save = account.getView().findViewById(R.id.btn_save_changes);
            // Asks the parents to scroll the whole button into view immediately, before it is
            // measured.
            save.requestRectangleOnScreen(new android.graphics.Rect(0, 0, save.getWidth(), save.getHeight()), true);
            android.graphics.Rect shown = new android.graphics.Rect();
            // 32 dp is converted to pixels with the display density, for example 48 px at density
            // 1.5; the visible rect must also cover the button's full height.
            assertTrue("save shown", save.getHeight() >= 32 * save.getResources().getDisplayMetrics().density
                    && save.getGlobalVisibleRect(shown) && shown.height() == save.getHeight());
            app.tap(save);
            assertTrue("stored", app.waitFor(() -> accounts.account(OlderDoctorTest.DOCTOR) != null));
            // The stored account keeps the provider as a lower-case service type, along with the
            // typed number.
            assertEquals("bkash", accounts.account(OlderDoctorTest.DOCTOR).get("service_type").getAsString());
            assertEquals("01811111111", accounts.account(OlderDoctorTest.DOCTOR).get("account_number").getAsString());
            assertTrue("back on the payouts", app.waitForScreen("WithdrawFragment"));
            // the payouts (opened again over the account form) hide the bottom bar: back, as a person does, to the home, which shows it
            for (int i = 0; i < 6 && app.visible("DoctorHomeFragment") == null; i++) {
                app.activity.onBackPressed();
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            // inWindow on the first bottom-bar item checks that the bar shows again.
            assertTrue("home with its bar", app.waitFor(() -> app.visible("DoctorHomeFragment") != null
                    && OlderDoctorTest.inWindow(app.activity.findViewById(R.id.cl_item_1))));
            app.save("older-doctor-home");
            app.tap(app.activity.findViewById(R.id.cl_item_1));
            // Tapping the home item again must leave the payouts screen gone and the top bar
            // hidden, now that a withdrawal account is stored.
            assertTrue("no more asked for on the home", app.waitFor(() -> app.visible("WithdrawFragment") == null
                    && app.visible("DoctorHomeFragment") != null
                    && ((DoctorHomeFragment) app.visible("DoctorHomeFragment")).ll_top_bar.getVisibility() == View.GONE));
        }
    }
}
